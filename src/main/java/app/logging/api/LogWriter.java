/*
 * Single-method sink that takes one log message as a string.
 */
package app.logging.api;

public interface LogWriter {
    void write(String message);
}
