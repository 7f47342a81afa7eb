/*
 * Immutable error-kind AlertIcon carrying one int icon, compared and hashed by that int alone.
 */
package app.alerts;


public final class ErrorAlertIcon extends AlertIcon {
    public final int icon;

    public ErrorAlertIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An ErrorStyle with the same icon still counts as unequal, though its toString reads the
        // same.
        if (!(obj instanceof ErrorAlertIcon)) {
            return false;
        }
        return this.icon == ((ErrorAlertIcon) obj).icon;
    }

    @Override
    public final int hashCode() {
        return this.icon;
    }

    @Override
    public final String toString() {
        return "Error(icon=" + this.icon + ")";
    }
}
