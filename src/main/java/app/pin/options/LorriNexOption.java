/*
 * Holds one duration as a long and compares, hashes and prints it through DurationCompanion. Two
 * options are equal exactly when DurationCompanion.areEqual holds for their durations.
 */
package app.pin.options;

import app.time.source.DurationCompanion;

public final class LorriNexOption {
    public final long duration;

    public LorriNexOption(long duration) {
        this.duration = duration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LorriNexOption) && DurationCompanion.areEqual(this.duration, ((LorriNexOption) obj).duration);
    }

    public int hashCode() {
        return DurationCompanion.hash(this.duration);
    }

    public String toString() {
        return "LorriNexOption(duration=" + DurationCompanion.format(this.duration) + ")";
    }
}
