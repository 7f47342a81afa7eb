/*
 * Abstract Scheduler base that adds only a constant defaultValue of zero.
 */
package scheduler;

import io.reactivex.Scheduler;

public abstract class SchedulerDefaults extends Scheduler {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
