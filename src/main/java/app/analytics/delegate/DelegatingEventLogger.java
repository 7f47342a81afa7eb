/*
 * Wraps another EventLogger and forwards every interface call to it unchanged, passing the same
 * arguments and returning its result as is. The wrapper keeps no state and adds no checks,
 * buffering or threading, so ordering, thread-safety and failure behaviour are exactly those of
 * the wrapped logger. Any exception thrown by the target reaches the caller directly.
 */
package app.analytics.delegate;

import android.os.Bundle;

import app.measurement.EventLogger;

import java.util.List;
import java.util.Map;

public final class DelegatingEventLogger extends AbstractEventLogger {
    /**
     * Target of every call; assigned once in the constructor and never replaced, so all calls on
     * one wrapper reach the same logger.
     */
    public final EventLogger eventLogger;

    /**
     * The argument is stored without a null check, so a null target lets construction succeed but
     * makes each later call throw NullPointerException.
     */
    public DelegatingEventLogger(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override // app.measurement.EventLogger
    public final List getEntries(String first, String second) {
        return this.eventLogger.getEntries(first, second);
    }

    @Override // app.measurement.EventLogger
    public final Map getEntryMap(String first, String second, boolean flag) {
        return this.eventLogger.getEntryMap(first, second, flag);
    }

    @Override // app.measurement.EventLogger
    public final void putEntry(Bundle bundle) {
        this.eventLogger.putEntry(bundle);
    }

    @Override // app.measurement.EventLogger
    public final void clearEntry(String first, String second, Bundle bundle) {
        this.eventLogger.clearEntry(first, second, bundle);
    }

    @Override // app.measurement.EventLogger
    public final void begin(String value) {
        this.eventLogger.begin(value);
    }

    @Override // app.measurement.EventLogger
    public final void logEvent(String first, String second, Bundle bundle) {
        this.eventLogger.logEvent(first, second, bundle);
    }

    @Override // app.measurement.EventLogger
    public final void end(String value) {
        this.eventLogger.end(value);
    }

    @Override // app.measurement.EventLogger
    public final int getMaxEntries(String value) {
        return this.eventLogger.getMaxEntries(value);
    }

    @Override // app.measurement.EventLogger
    public final String getCurrentName() {
        return this.eventLogger.getCurrentName();
    }

    @Override // app.measurement.EventLogger
    public final String getCurrentClass() {
        return this.eventLogger.getCurrentClass();
    }

    @Override // app.measurement.EventLogger
    public final long generateId() {
        return this.eventLogger.generateId();
    }

    @Override // app.measurement.EventLogger
    public final String getAppId() {
        return this.eventLogger.getAppId();
    }

    @Override // app.measurement.EventLogger
    public final String getInstanceId() {
        return this.eventLogger.getInstanceId();
    }
}
