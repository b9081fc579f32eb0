/*
 * Replacement output that Logger forwards to, with one method per level.
 */
package app.logging.impl;

public interface LogPrinter {
    void info(String tag, String msg);

    void error(String tag, String msg);

    void debug(String tag, String msg);
}
