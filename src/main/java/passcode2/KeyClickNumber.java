/*
 * Key action holding one number; equality and hash depend only on that number.
 */
package passcode2;


public final class KeyClickNumber implements KeyAction {
    public final int number;

    public KeyClickNumber(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyClickNumber)) {
            return false;
        }
        KeyClickNumber that = (KeyClickNumber) other;
        return this.number == that.number;
    }

    @Override
    public final int hashCode() {
        // The hash is the number itself, so 5 hashes to 5, and toString gives
        // ClickNumber(number=5).
        return this.number;
    }

    @Override
    public final String toString() {
        return "ClickNumber(number=" + this.number + ")";
    }
}
