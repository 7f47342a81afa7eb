/*
 * Stateless dismiss action shared through instance. Any Dismiss equals any other, and all hash to
 * one fixed constant, which matches that equality.
 */
package passcode2;

public final class Dismiss implements ClickAction {
    public static final Dismiss instance = new Dismiss();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Dismiss;
    }

    @Override
    public final int hashCode() {
        return 1238131003;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
