/*
 * Immutable candle value holding open, close, low and high prices, an int volume and a long time,
 * with equality, hash and text over all six fields. copy builds a new candle, taking selected
 * fields from an existing one according to a bit mask.
 */
package app.instrument;

public final class Candle {
    public final double open;
    public final double close;
    public final double low;
    public final double high;
    public final int volume;
    public final long time;

    public Candle(double open, double close, double low, double high, int volume, long time) {
        this.open = open;
        this.close = close;
        this.low = low;
        this.high = high;
        this.volume = volume;
        this.time = time;
    }

    // Only open (bit 1), volume (bit 0x10) and time (bit 0x20) fall back to the candle's own values.
    public static Candle copy(Candle candle, double open, double close, double low, double high, int volume, long time, int mask) {
        // Close, low and high always come from the arguments. Example: mask 49 (1|16|32) with
        // close 2.5, low 1, high 3 keeps the source candle's open, volume and time and takes 2.5,
        // 1 and 3.
        if ((mask & 1) != 0) {
            open = candle.open;
        }
        double openValue = open;
        if ((mask & 16) != 0) {
            volume = candle.volume;
        }
        int volValue = volume;
        if ((mask & 32) != 0) {
            time = candle.time;
        }
        return new Candle(openValue, close, low, high, volValue, time);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candle)) {
            return false;
        }
        Candle candle = (Candle) other;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // Double.hashCode so equal candles hash alike.
        if (Double.compare(this.open, candle.open) != 0) {
            return false;
        }
        if (Double.compare(this.close, candle.close) != 0) {
            return false;
        }
        if (Double.compare(this.low, candle.low) != 0) {
            return false;
        }
        if (Double.compare(this.high, candle.high) != 0) {
            return false;
        }
        if (this.volume != candle.volume) {
            return false;
        }
        return this.time == candle.time;
    }

    public final int hashCode() {
        // Folds all six fields in declaration order with multiplier 31; int overflow simply wraps.
        int hash = (Double.hashCode(this.open) * 31) + Double.hashCode(this.close);
        return ((((((hash * 31) + Double.hashCode(this.low)) * 31) + Double.hashCode(this.high)) * 31) + this.volume) * 31
                + Long.hashCode(this.time);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Candle(open=").append(this.open).append(", close=");
        builder.append(this.close);
        builder.append(", low=").append(this.low).append(", high=");
        return builder.append(this.high).append(", volume=").append(this.volume).append(", time=").append(this.time)
                .append(")").toString();
    }
}
