/*
 * Info alert style whose icon defaults to the circle-info drawable, the same default NeutralStyle
 * uses; identity rests solely on the icon int.
 */
package app.alerts;

import com.miralio.android.pa.R;


public final class InfoStyle extends AlertStyle {
    public final int icon;

    public InfoStyle() {
        this(R.drawable.uikit_icon_circle_info);
    }

    public InfoStyle(int icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of this type check, InfoStyle() and NeutralStyle() stay unequal despite sharing
        // the default icon.
        if (!(obj instanceof InfoStyle)) {
            return false;
        }
        return this.icon == ((InfoStyle) obj).icon;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.icon);
    }

    @Override
    public final String toString() {
        return "Info(icon=" + this.icon + ")";
    }

    @Override
    public final int icon() {
        return this.icon;
    }
}
