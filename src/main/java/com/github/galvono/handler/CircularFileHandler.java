package com.github.galvono.handler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.ErrorManager;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Keeps the last records in a file, rewritten after each record, oldest first.
 */
public class CircularFileHandler extends Handler {

    private final Path path;
    private final int count;
    private final Deque<String> records = new ArrayDeque<>();

    /**
     * @param pattern the file, where %h stands for the user's home
     * @param count how many records the file keeps
     */
    public CircularFileHandler(String pattern, int count) {
        // Every %h is replaced, and no other pattern token is expanded.
        this.path = Paths.get(pattern.replace("%h", System.getProperty("user.home")));
        this.count = count;
    }

    /**
     * Publishes no record above the given level.
     */
    public void setTopLevel(Level topLevel) {
        // This replaces any earlier filter; with setLevel as the lower bound, only records between
        // the two levels pass.
        setFilter(record -> record.getLevel().intValue() <= topLevel.intValue());
    }

    @Override
    public synchronized void publish(LogRecord record) {
        if (!isLoggable(record)) {
            return;
        }
        // A formatter must be set first, because records are stored as formatted text.
        records.add(getFormatter().format(record));
        // With count 0 or less, every record is removed at once and the file is written empty.
        if (records.size() > count) {
            records.remove();
        }
        try {
            // The whole file is rewritten each time; if the write fails, the record is still kept
            // in memory.
            Files.writeString(path, String.join("", records));
        } catch (IOException e) {
            reportError(null, e, ErrorManager.WRITE_FAILURE);
        }
    }

    /**
     * Nothing is buffered, because each publish has already written the file.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
