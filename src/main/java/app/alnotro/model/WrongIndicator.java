/*
 * Validation indicator for a failed check: an x icon in the error color, plus a text resource
 * chosen by the caller.
 */
package app.alnotro.model;

import com.miralio.android.pa.R;


public final class WrongIndicator extends ValidationIndicator {

    public final int textResId;

    public WrongIndicator(int textResId) {
        super(R.drawable.uikit_icon_x, R.attr.color_error_main);
        this.textResId = textResId;
    }

    @Override
    public int getTextResId() {
        return textResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WrongIndicator)) {
            return false;
        }
        // Indicators are equal exactly when their text resource ids match, and hashCode returns
        // the same id so both stay consistent.
        return textResId == ((WrongIndicator) o).textResId;
    }

    @Override
    public int hashCode() {
        return textResId;
    }

    @Override
    public String toString() {
        return "Wrong(textResId=" + textResId + ")";
    }
}
