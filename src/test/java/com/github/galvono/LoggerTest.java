/*
 * Drives a logger into a three-record CircularFileHandler and checks the level filtering, trimming
 * and placeholder filling it gets.
 */
package com.github.galvono;

import com.github.galvono.formatter.SimpleFormatter;
import com.github.galvono.handler.CircularFileHandler;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class LoggerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fillsPlaceholdersAndKeepsBounds() throws Exception {
        Path file = folder.getRoot().toPath().resolve("recent.log");
        CircularFileHandler handler = new CircularFileHandler(file.toString(), 3);
        handler.setFormatter(new SimpleFormatter());
        // DEBUG and INFO bound the band: ALLSPECIFIC falls below the handler level and WARNING
        // above the top level, so neither is published.
        handler.setLevel(Level.DEBUG);
        handler.setTopLevel(Level.INFO);
        Logger logger = Logger.getLogger("test");
        logger.addHandler(handler);
        logger.info("oldest");
        logger.info("{} {} {}", List.of(new Object[]{1, null}, 3), Paths.get("/a/b"));
        logger.log(Level.ALLSPECIFIC, "below");
        logger.warning("above");
        logger.debug("{}", 1, 2);
        logger.info("last");
        List<String> lines = Files.readAllLines(file);
        // SimpleFormatter writes two lines per record, and oldest is pushed out, leaving six
        // lines. The third {} has no param left and stays literal, while debug's extra 2 is
        // dropped.
        assertEquals(6, lines.size());
        assertEquals(List.of("INFO: [[1, null], 3] /a/b {}", "DEBUG: 1", "INFO: last"),
                List.of(lines.get(1), lines.get(3), lines.get(5)));
    }
}
