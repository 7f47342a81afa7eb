/*
 * AlertButtonState variant wrapping a single boolean, compared and hashed by that flag alone, so
 * there are exactly two distinct states.
 */
package app.model;

public final class ShownButtonVisible implements AlertButtonState {
    public final boolean isButtonShown;

    public ShownButtonVisible(boolean isButtonShown) {
        this.isButtonShown = isButtonShown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownButtonVisible)) {
            return false;
        }
        return this.isButtonShown == ((ShownButtonVisible) obj).isButtonShown;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives one of two fixed values, so the true and false states hash
        // differently.
        return Boolean.hashCode(this.isButtonShown);
    }

    @Override
    public final String toString() {
        return "Shown(isButtonShown=" + this.isButtonShown + ")";
    }
}
