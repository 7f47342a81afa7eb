/*
 * Immutable value of a ticket, an int status and profit, price and volume doubles, with equality
 * over all five fields and a hash built by hand from their bits.
 */
package app.instrument;

import account.benefit.state.BenefitUtilsKt;
import app.coroutines6.UiHelpers;

public final class PositionCloseStatus {
    public final long ticket;
    public final int status;
    public final double profit;
    public final double price;
    public final double volume;

    public PositionCloseStatus(long ticket, int status, double profit, double price, double volume) {
        this.ticket = ticket;
        this.status = status;
        this.profit = profit;
        this.price = price;
        this.volume = volume;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionCloseStatus)) {
            return false;
        }
        PositionCloseStatus status = (PositionCloseStatus) obj;
        if (this.ticket != status.ticket) {
            return false;
        }
        if (this.status != status.status) {
            return false;
        }
        if (Double.compare(this.profit, status.profit) != 0) {
            return false;
        }
        if (Double.compare(this.price, status.price) != 0) {
            return false;
        }
        return Double.compare(this.volume, status.volume) == 0;
    }

    public final int hashCode() {
        long ticketValue = this.ticket;
        // (int)(v ^ (v >>> 32)) gives the same value as Long.hashCode. Example: ticket 5 and
        // status 1 give (5*31+1)*31 = 4836; a ticket of 2^32 + 1 folds to 0 because its high and
        // low words cancel.
        int hash = ((((int) (ticketValue ^ (ticketValue >>> 32))) * 31) + this.status) * 31;
        // Doubles are folded through doubleToLongBits the same way, so this matches
        // Double.hashCode and stays consistent with the Double.compare checks in equals.
        long profitBits = Double.doubleToLongBits(this.profit);
        int result = (((((hash + ((int) (profitBits ^ (profitBits >>> 32)))) * 31) + ((int) (Double.doubleToLongBits(this.price) ^ (Double.doubleToLongBits(this.price) >>> 32)))) * 31) + ((int) (Double.doubleToLongBits(this.volume) ^ (Double.doubleToLongBits(this.volume) >>> 32))));
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PositionCloseStatus(ticket=");
        builder.append(this.ticket);
        builder.append(", status=");
        builder.append(this.status);
        // Ticket and status are appended directly; profit and volume are passed to helper methods
        // together with the labels around them, and price is appended in between.
        BenefitUtilsKt.concatTextDoubleText(builder, ", profit=", this.profit, ", price=");
        return UiHelpers.appendTextDoubleText(builder.append(this.price), this.volume, ", volume=", ")");
    }
}
