/*
 * Implements all 23 EventLogger methods with empty bodies, so any logging call returns at once
 * with no output and no side effects. It can be passed wherever an EventLogger is required to
 * switch logging off. Callers still pay the cost of building their varargs array and evaluating
 * their arguments, because that happens before the call.
 */
package app.player;

public class NoOpEventLogger implements EventLogger {
    /**
     * The parameter is named tag here but event in the interface. Java matches overrides by
     * signature only, so the rename has no effect.
     */
    @Override
    public void logVerbose(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logDebug(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logInfo(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logWarn(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logError(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logFatal(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logTrace(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logNotice(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logAlert(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logEmergency(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logMetric(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logEvent(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logTiming(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logCounter(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logGauge(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logSample(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logSpan(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logMarker(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logBreadcrumb(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logFlush(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logReport(String tag, Object... args) {
        // no-op
    }

    @Override
    public void logAudit(String tag, Object... args) {
        // no-op
    }

    /**
     * If EventLogger gains a method without a default body, this class stops compiling until a
     * matching override is added.
     */
    @Override
    public void logStatus(String tag, Object... args) {
        // no-op
    }
}
