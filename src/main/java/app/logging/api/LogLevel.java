package app.logging.api;

/**
 * Log Level
 */
public enum LogLevel {
    /**
     * Debug
     */
    LevelDebug,

    /**
     * Info
     */
    LevelInfo,

    /**
     * Warning
     */
    LevelWarning,

    /**
     * Error
     */
    LevelError,

    /**
     * None
     */
    LevelNone
}
