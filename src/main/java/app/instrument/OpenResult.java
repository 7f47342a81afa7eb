/*
 * Immutable value of a ticket, a price and a time, compared by all three.
 */
package app.instrument;

public final class OpenResult {
    public final long ticket;
    public final double price;
    public final long time;

    /**
     * Argument order is price, ticket, time, which differs from the field and toString order of
     * ticket, price, time.
     */
    public OpenResult(double price, long ticket, long time) {
        this.ticket = ticket;
        this.price = price;
        this.time = time;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenResult)) {
            return false;
        }
        OpenResult result = (OpenResult) other;
        if (this.ticket != result.ticket) {
            return false;
        }
        // Double.compare treats NaN prices as equal and 0.0 and -0.0 as different, consistent with
        // Double.hashCode.
        if (Double.compare(this.price, result.price) != 0) {
            return false;
        }
        return this.time == result.time;
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.ticket) * 31;
        return ((hash + Double.hashCode(this.price)) * 31) + Long.hashCode(this.time);
    }

    public final String toString() {
        return new StringBuilder("OpenResult(ticket=").append(this.ticket).append(", price=").append(this.price)
                .append(", time=").append(this.time).append(")").toString();
    }
}
