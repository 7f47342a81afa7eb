/*
 * Immutable value of two longs and a flag set, with equality, hashing and text derived from all
 * three fields. flags must not be null, since equals and hashCode call methods on it.
 */
package app.core3;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        // flags is compared with Set.equals, so equal contents in different Set implementations
        // still count as equal.
        return other == this || other instanceof ConfigValue && this.delta == ((ConfigValue)other).delta && this.maxAllowedDelay == ((ConfigValue)other).maxAllowedDelay && this.flags.equals(((ConfigValue)other).flags);
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high 32 bits into its low ones; delta 5
        // folds to 5. Products wrap on int overflow.
        return this.flags.hashCode() ^ ((((int)(delta ^ delta >>> 0x20)) ^ 0xF4243) * 1000003 ^ ((int)(maxDelay ^ maxDelay >>> 0x20))) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConfigValue{delta=");
        builder.append(this.delta);
        builder.append(", maxAllowedDelay=");
        builder.append(this.maxAllowedDelay);
        builder.append(", flags=");
        builder.append(this.flags);
        builder.append("}");
        return builder.toString();
    }
}
