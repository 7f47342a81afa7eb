/*
 * Warning alert style whose icon defaults to the alert-triangle drawable; the single icon int
 * drives equals, hashCode, toString and icon().
 */
package app.alerts;

import com.miralio.android.pa.R;


public final class WarningStyle extends AlertStyle {
    public final int icon;

    public WarningStyle() {
        this(R.drawable.uikit_icon_alert_triangle);
    }

    public WarningStyle(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires a WarningStyle, so a WarningAlertIcon with the same icon is not equal though
        // both print identically.
        if (!(obj instanceof WarningStyle)) {
            return false;
        }
        return this.icon == ((WarningStyle) obj).icon;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.icon);
    }

    @Override
    public final String toString() {
        return "Warning(icon=" + this.icon + ")";
    }

    @Override
    public final int icon() {
        return this.icon;
    }
}
