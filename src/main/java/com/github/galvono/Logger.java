package com.github.galvono;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Logs messages with {} placeholders to the handlers that every logger shares.
 */
public class Logger {

    /**
     * The handlers of every logger, closed when the program ends.
     */
    private static final List<Handler> HANDLERS = new CopyOnWriteArrayList<>();

    static {
        // Closing at exit lets file handlers remove their .lck files and lets XML logs get their
        // closing tail.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> HANDLERS.forEach(Handler::close)));
    }

    private final String name;

    private Logger(String name) {
        this.name = name;
    }

    /**
     * Each call returns a new logger, but all of them publish to the same shared handlers.
     */
    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    /**
     * Adds a handler that every logger publishes to.
     */
    public void addHandler(Handler handler) {
        // A handler added through any logger reaches every logger, and adding it twice publishes
        // each record twice.
        HANDLERS.add(handler);
    }

    public void severe(String msg, Object... params) {
        log(Level.SEVERE, msg, params);
    }

    public void warning(String msg, Object... params) {
        log(Level.WARNING, msg, params);
    }

    public void info(String msg, Object... params) {
        log(Level.INFO, msg, params);
    }

    public void debug(String msg, Object... params) {
        log(Level.DEBUG, msg, params);
    }

    /**
     * Puts each param into the next {} of msg and publishes the record to every handler.
     */
    public void log(java.util.logging.Level level, String msg, Object... params) {
        StringBuilder message = new StringBuilder();
        int from = 0;
        for (Object param : params) {
            int at = msg.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            message.append(msg, from, at).append(toText(param));
            from = at + 2;
        }
        // Appends the text after the last filled placeholder, or all of msg when nothing was
        // filled.
        LogRecord record = new LogRecord(level, message.append(msg.substring(from)).toString());
        record.setLoggerName(name);
        for (Handler handler : HANDLERS) {
            handler.publish(record);
        }
    }

    /**
     * Writes arrays and collections element by element, anything else with String.valueOf.
     */
    private static String toText(Object value) {
        if (value instanceof Collection) {
            // Collections are printed like arrays, and nested values recurse, e.g. a list of [1,
            // null] and 3 gives "[[1, null], 3]".
            value = ((Collection<?>) value).toArray();
        }
        if (value == null || !value.getClass().isArray()) {
            return String.valueOf(value);
        }
        StringJoiner text = new StringJoiner(", ", "[", "]");
        for (int i = 0; i < Array.getLength(value); i++) {
            text.add(toText(Array.get(value, i)));
        }
        return text.toString();
    }
}
