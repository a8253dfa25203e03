/*
 * Runs JLogTesting in a child JVM whose home is a temporary folder, so %h patterns resolve there,
 * then inspects the files it leaves for expected content.
 */
package com.github.galvono.testing;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JLogTestingTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @Test
    public void writesEveryLog() throws Exception {
        // The classpath is relative, so the test must run from the project root; stderr is
        // discarded so console output cannot fill the pipe and stall the child.
        Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Duser.home=" + home.getRoot(), "-cp", "target/classes", JLogTesting.class.getName())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, run.waitFor());
        Path dir = home.getRoot().toPath();
        for (String name : home.getRoot().list()) {
            // Leftover lock files, or XML logs without their closing tag, would mean handlers were
            // not closed at exit.
            assertFalse(name, name.endsWith(".lck"));
            assertTrue(name, !name.endsWith(".xml.log") || Files.readString(dir.resolve(name)).endsWith("</log>\n"));
        }
        String all = Files.readString(dir.resolve("java0.log"));
        for (String text : new String[]{"DEBUG: Testing NEW new 4 DEBUG", "DEBUG: Path testing: /home",
                "ALL: JLogTester1 log record 50", "ALLSPECIFIC: ", "OFFSPECIFIC: ",
                "List<Object>: [5, 6.6, TEST, false, [null, null, null, null], [5, 6.6, TEST, false, java.lang.Object@"}) {
            assertTrue(text, all.contains(text));
        }
        List<String> specific = Files.readAllLines(dir.resolve("specific_logging0.log"));
        // Skipping the first line, which carries the timestamp, leaves only the one expected
        // message.
        assertEquals(List.of("OFFSPECIFIC: Testing offspecific logging"), specific.subList(1, specific.size()));
        List<String> recent = Files.readAllLines(dir.resolve("localhost_recent.log"));
        // Twenty lines are ten two-line records; every message line, at odd indexes, must be INFO.
        assertEquals(20, recent.size());
        for (int i = 1; i < recent.size(); i += 2) {
            assertTrue(recent.get(i).startsWith("INFO: "));
        }
        assertTrue(recent.get(19).startsWith("INFO: Object[]: [[AA, BB], [aa, bb, false], [First, Second, Third, Fourth, null], false,"));
    }
}
