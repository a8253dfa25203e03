package com.github.galvono.formatter;

/**
 * The JDK's plain text formatter.
 */
public class SimpleFormatter extends java.util.logging.SimpleFormatter {
}
