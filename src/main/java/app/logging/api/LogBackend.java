/*
 * Log destination taking level, tag, code, detail and message, plus per-name ErrorPolicy lookups.
 */
package app.logging.api;

public interface LogBackend {
    ErrorPolicy getFallbackPolicy(String name);

    ErrorPolicy getPolicy(String name);

    void log(LogLevel logLevel, String tag, int code, String detail, String message);
}
