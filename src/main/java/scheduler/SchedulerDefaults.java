package scheduler;

import reactive.TaskScheduler;

/**
 * Abstract holder for a constant default of 0. It has no scheduling logic of its own.
 */
public abstract class SchedulerDefaults extends TaskScheduler {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
