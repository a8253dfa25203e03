package com.github.galvono.handler;

import java.io.IOException;
import java.util.logging.Level;

/**
 * The JDK's rotating file handler, with a top level above which records are not published.
 */
public class FileHandler extends java.util.logging.FileHandler {

    public FileHandler() throws IOException {
        super();
    }

    public FileHandler(String pattern, int limit, int count) throws IOException {
        super(pattern, limit, count);
    }

    /**
     * Publishes no record above the given level.
     */
    public void setTopLevel(Level topLevel) {
        // This replaces any earlier filter, so the level set by setLevel stays the lower bound and
        // topLevel the upper one.
        setFilter(record -> record.getLevel().intValue() <= topLevel.intValue());
    }
}
