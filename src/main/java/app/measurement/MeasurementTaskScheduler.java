/*
 * Measurement component holding a timer and a main-looper handler that is created on demand. The
 * constructor builds the timer with this scheduler as owner and a ScheduledTask on the host as its
 * callback, and stamps it with the current elapsed realtime. mainHandler stays null until
 * ensureHandler runs, so that call must come before any use of the handler.
 */
package app.measurement;

import android.os.Looper;
import android.os.SystemClock;

import app.multi.MultiTypeHolder;
import unnamed.TaggedDelegate;

public final class MeasurementTaskScheduler extends MeasurementComponent {
    public com.google.android.gms.internal.measurement.g0_2 mainHandler;
    public final TaggedDelegate checkRunnable = new TaggedDelegate(10, this);
    public final ContainerLayout timer;

    public final MultiTypeHolder heartbeatTask;

    public MeasurementTaskScheduler(PrefsHolder measurement) {
        super(measurement);
        ContainerLayout timer = new ContainerLayout();
        timer.owner = this;
        PrefsHolder host = (PrefsHolder) this.host;
        timer.callback = new ScheduledTask(timer, host, 0);
        // Throws if the host has no clock, before any time is read.
        host.clock.getClass();
        // Both timestamps start at the current elapsed time
        timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
        this.timer = timer;
        heartbeatTask = new MultiTypeHolder(18, this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Runs checkState first, then creates the handler only on the first call; later calls keep the
     * existing instance.
     */
    public final void ensureHandler() {
        checkState();
        if (mainHandler == null) {
            mainHandler = new com.google.android.gms.internal.measurement.g0_2(Looper.getMainLooper(), 0, false);
        }
    }
}
