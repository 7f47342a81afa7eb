/*
 * Click event holding one number; equality and hash depend only on that number.
 */
package passcode2;


public final class ClickNumber implements ClickEvent {
    public final int number;

    public ClickNumber(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickNumber)) {
            return false;
        }
        ClickNumber that = (ClickNumber) other;
        return this.number == that.number;
    }

    @Override
    public final int hashCode() {
        // The hash is the number itself, so 4 hashes to 4, and toString gives
        // ClickNumber(number=4).
        return this.number;
    }

    @Override
    public final String toString() {
        return "ClickNumber(number=" + this.number + ")";
    }
}
