/*
 * Immutable pair of start and end dimensions with value equality, so two Margins that hold the
 * same numbers compare equal and hash alike.
 */
package account.badge;

public final class Margins {
    public final int startDp;
    public final int endDp;

    public Margins(int startDp, int endDp) {
        this.startDp = startDp;
        this.endDp = endDp;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object returns true at once; otherwise the other object must be
        // a Margins whose two fields both match.
        if (this != obj) {
            if (obj instanceof Margins) {
                Margins other = (Margins) obj;
                if (this.startDp == other.startDp && this.endDp == other.endDp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: startDp 8 and endDp 4 give 8 * 31 + 4 = 252.
        return (this.startDp * 31) + this.endDp;
    }

    @Override
    public final String toString() {
        return "Margins(startDp=" + this.startDp + ", endDp=" + this.endDp + ")";
    }
}
