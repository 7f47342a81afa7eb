/*
 * Logging contract keyed by a tag string, with one method per level from trace to error; the error
 * and warning variants also take a Throwable, and one logWarning overload takes only the cause.
 */
package app.logging;

public interface Logger3 {
    void logDebug(String tag, String message);
    void logErrorWithCause(String tag, String message, Throwable cause);
    void logInfo(String tag, String message);
    void logTrace(String tag, String message);
    void logVerbose(String tag, String message);
    void logWarning(String tag, String message);
    void logWarning(String tag, Throwable cause);
    void logWarningWithCause(String tag, String message, Throwable cause);
}
