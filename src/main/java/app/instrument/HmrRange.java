/*
 * Serializable value holding a leverage, a start and end, and a flexible flag, compared and hashed
 * over all four fields.
 */
package app.instrument;

import java.io.Serializable;

public final class HmrRange implements Serializable {
    public final long leverage;
    public final long start;
    public final long end;
    public final boolean isFlexible;

    /**
     * start and end are stored as given; the constructor does not check their order.
     */
    public HmrRange(long leverage, long start, long end, boolean isFlexible) {
        this.leverage = leverage;
        this.start = start;
        this.end = end;
        this.isFlexible = isFlexible;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HmrRange)) {
            return false;
        }
        HmrRange range = (HmrRange) other;
        if (this.leverage != range.leverage) {
            return false;
        }
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        return this.isFlexible == range.isFlexible;
    }

    public final int hashCode() {
        // Multiplier-31 fold in field order: leverage, start, end, then the flag.
        int hash = Long.hashCode(this.leverage) * 31;
        hash = (hash + Long.hashCode(this.start)) * 31;
        hash = (hash + Long.hashCode(this.end)) * 31;
        // Boxing isFlexible uses Boolean.hashCode, which gives 1231 for true and 1237 for false.
        return (hash + ((Boolean) this.isFlexible).hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("HmrRange(leverage=").append(this.leverage).append(", start=");
        builder.append(this.start);
        builder.append(", end=").append(this.end).append(", isFlexible=");
        return builder.append(this.isFlexible).append(")").toString();
    }
}
