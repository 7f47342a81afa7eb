/*
 * Click action holding one number; equality and hash depend only on that number.
 */
package passcode2;


public final class ActionClickNumber implements ClickAction {
    public final int number;

    public ActionClickNumber(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionClickNumber)) {
            return false;
        }
        ActionClickNumber that = (ActionClickNumber) other;
        return this.number == that.number;
    }

    @Override
    public final int hashCode() {
        // The hash is the number itself, so 7 hashes to 7, and toString gives
        // ClickNumber(number=7).
        return this.number;
    }

    @Override
    public final String toString() {
        return "ClickNumber(number=" + this.number + ")";
    }
}
