/*
 * Immutable value wrapping one int, requalificationsDays; equality, hashing and the string form
 * all derive from that field alone.
 */
package app.state4;


public final class ExdOptInPopupScreenState {
    public final int requalificationsDays;

    public ExdOptInPopupScreenState(int requalificationsDays) {
        this.requalificationsDays = requalificationsDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other classes, so both return false. For example,
        // two states holding 30 compare equal and share a hash code.
        if (!(obj instanceof ExdOptInPopupScreenState)) {
            return false;
        }
        return this.requalificationsDays == ((ExdOptInPopupScreenState) obj).requalificationsDays;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.requalificationsDays);
    }

    @Override
    public final String toString() {
        return "ExdOptInPopupScreenState(requalificationsDays=" + this.requalificationsDays + ")";
    }
}
