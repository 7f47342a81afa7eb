/*
 * Input action holding one number; equality and hash depend only on that number.
 */
package passcode2;


public final class InputClickNumber implements InputAction {
    public final int number;

    public InputClickNumber(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputClickNumber)) {
            return false;
        }
        InputClickNumber that = (InputClickNumber) other;
        return this.number == that.number;
    }

    @Override
    public final int hashCode() {
        // The hash is the number itself, so 9 hashes to 9, and toString gives
        // ClickNumber(number=9).
        return this.number;
    }

    @Override
    public final String toString() {
        return "ClickNumber(number=" + this.number + ")";
    }
}
