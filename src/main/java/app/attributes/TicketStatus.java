/*
 * Pairs a ticket number with an integer status as a value object. Equality and hashing use both
 * fields.
 */
package app.attributes;

public final class TicketStatus {

    public final long ticket;

    public final int status;

    public TicketStatus(long ticket, int status) {
        this.ticket = ticket;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketStatus)) {
            return false;
        }
        TicketStatus otherStatus = (TicketStatus) other;
        if (ticket != otherStatus.ticket) {
            return false;
        }
        return status == otherStatus.status;
    }

    @Override
    public final int hashCode() {
        long ticket = this.ticket;
        // Folds the long into 32 bits by XORing its high half into its low half; ticket 5 and
        // status 2 give (5 ^ 0) * 31 + 2 = 157.
        return (int) (ticket ^ ticket >>> 32) * 31 + status;
    }

    @Override
    public final String toString() {
        return "Status(ticket=" + ticket + ", status=" + status + ")";
    }
}
