/*
 * Entry action holding one number; equality and hash depend only on that number.
 */
package passcode2;


public final class EntryClickNumber implements EntryAction {
    public final int number;

    public EntryClickNumber(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryClickNumber)) {
            return false;
        }
        EntryClickNumber that = (EntryClickNumber) other;
        return this.number == that.number;
    }

    @Override
    public final int hashCode() {
        // The hash is the number itself, so 3 hashes to 3, and toString gives
        // ClickNumber(number=3).
        return this.number;
    }

    @Override
    public final String toString() {
        return "ClickNumber(number=" + this.number + ")";
    }
}
