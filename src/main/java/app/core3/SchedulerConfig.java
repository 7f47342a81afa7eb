/*
 * Holds a clock and per-priority ConfigValue entries and computes retry delays from them, with
 * equality, hashing and text derived from both fields.
 */
package app.core3;

import java.util.HashMap;

import com.google.android.datatransport.runtime.time.Clock;
import app.transport.Priority;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public final long computeBackoffDelay(Priority priority, long timestamp, int attempt) {
        long remaining = timestamp - this.clock.getTime();
        ConfigValue configValue = (ConfigValue)this.values.get(priority);
        long delta = configValue.delta;
        // Base is at least 2, so delta 0 or 1 still gives a usable logarithm base.
        long base = delta > 1L ? delta : 2L;
        // For attempt 1 the log argument is 0, giving negative infinity and a factor of 1. For
        // delta 100 and attempt 2 the factor is log 10000 / log 100 = 2.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * ((long)(attempt - 1))));
        // The delay grows as 3^(attempt-1) times delta times factor, so delta 100 at attempt 2
        // gives 600. It is raised to the time remaining until timestamp, then capped at
        // maxAllowedDelay. Huge powers cast to Long.MAX_VALUE before the cap.
        return Math.min(Math.max(((long)(Math.pow(3.0, ((double)(attempt - 1))) * ((double)delta) * factor)), remaining), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof SchedulerConfig && this.clock.equals(((SchedulerConfig)other).clock) && this.values.equals(((SchedulerConfig)other).values);
    }

    @Override
    public final int hashCode() {
        return (this.clock.hashCode() ^ 0xF4243) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}
