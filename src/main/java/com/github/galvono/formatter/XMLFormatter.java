package com.github.galvono.formatter;

/**
 * The JDK's XML formatter.
 */
public class XMLFormatter extends java.util.logging.XMLFormatter {
}
