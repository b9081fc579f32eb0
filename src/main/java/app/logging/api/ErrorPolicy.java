/*
 * Two outcomes a LogBackend reports for a name through getPolicy and getFallbackPolicy.
 */
package app.logging.api;

public enum ErrorPolicy {
        OnErrorDiscard,
        OnErrorRecover
}
