/*
 * Immutable value with a single enabled flag; equality, hash code and text form all derive from
 * that flag alone, so Confirmation(true) equals any other Confirmation(true).
 */
package app.account.confirmation;

public final class Confirmation {
    public final boolean isEnabled;

    public Confirmation(boolean z) {
        this.isEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Confirmation)) {
            return false;
        }
        return this.isEnabled == ((Confirmation) obj).isEnabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    public final String toString() {
        return "Confirmation(isEnabled=" + this.isEnabled + ")";
    }
}
