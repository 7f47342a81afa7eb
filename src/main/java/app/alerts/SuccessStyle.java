/*
 * Success alert style defaulting to the circle-check drawable; equals, hashCode, toString and
 * icon() all read only the stored icon int.
 */
package app.alerts;

import com.miralio.android.pa.R;


public final class SuccessStyle extends AlertStyle {
    public final int icon;

    public SuccessStyle() {
        this(R.drawable.uikit_icon_circle_check);
    }

    public SuccessStyle(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessStyle)) {
            return false;
        }
        return this.icon == ((SuccessStyle) obj).icon;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode gives back the int itself, so equal styles hash alike and the value
        // matches SuccessAlertIcon's hash for that icon.
        return Integer.hashCode(this.icon);
    }

    @Override
    public final String toString() {
        return "Success(icon=" + this.icon + ")";
    }

    @Override
    public final int icon() {
        return this.icon;
    }
}
