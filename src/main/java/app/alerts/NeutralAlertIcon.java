/*
 * Immutable neutral-kind AlertIcon wrapping one int icon, with equality and hash taken from that
 * int.
 */
package app.alerts;


public final class NeutralAlertIcon extends AlertIcon {
    public final int icon;

    public NeutralAlertIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeutralAlertIcon)) {
            return false;
        }
        return this.icon == ((NeutralAlertIcon) obj).icon;
    }

    @Override
    public final int hashCode() {
        return this.icon;
    }

    @Override
    public final String toString() {
        // Same output shape as NeutralStyle.toString, so logs alone cannot tell the two types
        // apart.
        return "Neutral(icon=" + this.icon + ")";
    }
}
