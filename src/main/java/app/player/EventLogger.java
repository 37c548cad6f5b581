/*
 * Logging sink with 23 methods, one per level or kind of record, such as severity levels, metrics,
 * spans, breadcrumbs, audit and status. Each takes an event name and variadic arguments and
 * returns nothing, so callers get no result back. Implementations decide which kinds they keep.
 */
package app.player;

public interface EventLogger {
    /**
     * Because args is variadic, every call site builds an Object array, even when the
     * implementation ignores it.
     */
    void logVerbose(String event, Object... args);
    void logDebug(String event, Object... args);
    void logInfo(String event, Object... args);
    void logWarn(String event, Object... args);
    void logError(String event, Object... args);
    void logFatal(String event, Object... args);
    void logTrace(String event, Object... args);
    void logNotice(String event, Object... args);
    void logAlert(String event, Object... args);
    void logEmergency(String event, Object... args);
    void logMetric(String event, Object... args);
    void logEvent(String event, Object... args);
    void logTiming(String event, Object... args);
    void logCounter(String event, Object... args);
    void logGauge(String event, Object... args);
    void logSample(String event, Object... args);
    void logSpan(String event, Object... args);
    void logMarker(String event, Object... args);
    void logBreadcrumb(String event, Object... args);
    void logFlush(String event, Object... args);
    void logReport(String event, Object... args);
    void logAudit(String event, Object... args);
    void logStatus(String event, Object... args);
}
