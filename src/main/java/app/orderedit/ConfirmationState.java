/*
 * Immutable value recording whether confirmation is enabled, with equality and hashing based only
 * on that flag.
 */
package app.orderedit;

public final class ConfirmationState {
    public final boolean isEnabled;

    public ConfirmationState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConfirmationState)) {
            return false;
        } else {
            ConfirmationState other = (ConfirmationState) obj;
            return this.isEnabled == other.isEnabled;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        if (this.isEnabled) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the
            // hash matches that of the boxed flag.
            hash = 1231;
        } else {
            hash = 1237;
        }

        return hash;
    }

    @Override
    public final String toString() {
        // The string prints the label Confirmation rather than the class name.
        return "Confirmation(isEnabled=" + this.isEnabled + ")";
    }
}
