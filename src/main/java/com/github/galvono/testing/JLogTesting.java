/*
 * Attaches five handlers to one logger and then sends a run of messages through it, ending with
 * the JLogTester1 sequence. setupLogging is called before the first message so that every handler
 * is attached when records are logged.
 */
package com.github.galvono.testing;

import com.github.galvono.Level;
import com.github.galvono.Logger;
import com.github.galvono.formatter.SimpleFormatter;
import com.github.galvono.formatter.XMLFormatter;
import com.github.galvono.handler.CircularFileHandler;
import com.github.galvono.handler.ConsoleHandler;
import com.github.galvono.handler.FileHandler;

import java.io.IOException;

public class JLogTesting {
    
    private final static Logger lgr = Logger.getLogger(JLogTesting.class.getName());
    
    /**
     * Builds each handler, sets its formatter and levels, and adds it to lgr. The local
     * fileHandler is reused, which works because each handler is added before the variable is
     * reassigned.
     */
    private static void setupLogging() throws IOException {
        FileHandler fileHandler = new FileHandler();
        fileHandler.setFormatter(new SimpleFormatter());
        fileHandler.setLevel(Level.ALL);

        lgr.addHandler(fileHandler);

        // No level is set on this handler, unlike the file handlers around it, so it keeps
        // whatever default FileHandler gives it.
        fileHandler = new FileHandler("%h/logging%g.xml.log", 500, 5);
        fileHandler.setFormatter(new XMLFormatter());
        // Add to the desired logger
        lgr.addHandler(fileHandler);
        
        fileHandler = new FileHandler("%h/specific_logging%g.log", 500, 5);
        fileHandler.setFormatter(new SimpleFormatter());
        // Level and top level are both OFFSPECIFIC, and the circular handler below pairs them the
        // same way with INFO.
        fileHandler.setLevel(Level.OFFSPECIFIC);
        fileHandler.setTopLevel(Level.OFFSPECIFIC);
        // Add to the desired logger
        lgr.addHandler(fileHandler);

        // The console handler also keeps its default level.
        ConsoleHandler consoleHandler = new ConsoleHandler();
        consoleHandler.setFormatter(new SimpleFormatter());
        lgr.addHandler(consoleHandler);

        CircularFileHandler handler = new CircularFileHandler("%h/localhost_recent.log", 10);
        handler.setFormatter(new SimpleFormatter());
        handler.setLevel(Level.INFO);
        handler.setTopLevel(Level.INFO);
        lgr.addHandler(handler);
    }

    public static void main(String[] args) throws IOException {
        setupLogging();
        lgr.info("Testing jlog");
        lgr.severe("Another log entrance 1");
        lgr.warning("Another log entrance 2");
        lgr.info("Another log entrance 3");
        // Three placeholders are matched by three arguments of different types: a string, an int
        // and a Level.
        lgr.debug("Testing {} new {} {}","NEW",4,Level.DEBUG);
        lgr.severe("Another log entrance 5");
        lgr.warning("Another log entrance 6");
        lgr.info("Another log entrance 7");
        lgr.info("Another log entrance 8");
        lgr.info("Another log entrance 9");
        lgr.info("Another log entrance 10");
        lgr.info("Another log entrance 11");
        lgr.info("Another log entrance 12");
        lgr.info("Another log entrance 13");
        lgr.info("Another log entrance 14");
        lgr.info("Another log entrance 15");
        // Five placeholders and five arguments mix strings, a double and a boolean.
        lgr.info("{} {} Another log entrance {} {} {}","A","B","10",11.11,true);
        new JLogTester1().print();
    }
    
}
