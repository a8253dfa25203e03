package com.github.galvono;

/**
 * The JDK's logging levels, plus DEBUG and two specific levels just inside ALL and OFF.
 */
public class Level extends java.util.logging.Level {

    /**
     * Same value as the JDK's FINE, so a handler set to FINE or lower publishes DEBUG.
     */
    public static final Level DEBUG = new Level("DEBUG", 500);
    public static final Level ALLSPECIFIC = new Level("ALLSPECIFIC", Integer.MIN_VALUE + 1);
    /**
     * A handler set to OFF publishes nothing, so this is the highest level a handler can still
     * publish.
     */
    public static final Level OFFSPECIFIC = new Level("OFFSPECIFIC", Integer.MAX_VALUE - 1);

    protected Level(String name, int value) {
        super(name, value);
    }
}
