/*
 * State variant carrying whether the confirm button is enabled. Equality, hashing and the string
 * form depend only on that flag.
 */
package app.ui.state2;

public final class ActiveState implements State {
    public final boolean confirmButtonEnabled;

    public ActiveState(boolean confirmButtonEnabled) {
        this.confirmButtonEnabled = confirmButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ActiveState)) {
            return false;
        } else {
            ActiveState other = (ActiveState) obj;
            return this.confirmButtonEnabled == other.confirmButtonEnabled;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        if (this.confirmButtonEnabled) {
            // 1231 and 1237 match Boolean.hashCode for true and false, so equal states always hash
            // alike.
            hash = 1231;
        } else {
            hash = 1237;
        }

        return hash;
    }

    @Override
    public final String toString() {
        // The string uses the label Active and the name isConfirmButtonEnabled, not the class and
        // field names.
        return "Active(isConfirmButtonEnabled=" + this.confirmButtonEnabled + ")";
    }
}
