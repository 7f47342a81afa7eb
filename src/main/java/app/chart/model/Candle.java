/*
 * Mutable price bar keyed by time. equals and hashCode read only the final timestamp, so a bar
 * keeps its hash-set identity while high, low, close or x change. Two bars with equal timestamps
 * but different prices count as equal.
 */
package app.chart.model;

public final class Candle {

    public final long timestamp;
    public float high, low;

    /**
     * The constructor never sets x, so it starts at 0.0f.
     */
    public float x, close;
    public final float open;

    public Candle(float high, float low, float open, float close, long timestamp) {
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null ||
                Candle.class != obj.getClass()) {
            return false;
        }

        Candle bar = (Candle) obj;

        return timestamp == bar.timestamp;
    }

    @Override
    public int hashCode() {
        // Folds the two 32-bit halves of the timestamp together: 0x100000002 gives 1 ^ 2 = 3.
        return (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Candle{")
                .append("Timestamp=").append(timestamp)
                .append(", High=").append(high)
                .append(", Low=").append(low)
                .append(", Close=").append(close)
                .append(", Open=").append(open)
                .append(", X=").append(x)
                .append('}')
                .toString();
    }
}
