package com.github.galvono.handler;

/**
 * The JDK's handler that writes to the console (stderr).
 */
public class ConsoleHandler extends java.util.logging.ConsoleHandler {
}
