/*
 * Validation indicator for a passed check: a check icon in the success color, plus a text resource
 * chosen by the caller.
 */
package app.alnotro.model;

import com.miralio.android.pa.R;


public final class CorrectIndicator extends ValidationIndicator {

    public final int textResId;

    public CorrectIndicator(int textResId) {
        super(R.drawable.uikit_icon_check, R.attr.color_success_main);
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
        if (!(o instanceof CorrectIndicator)) {
            return false;
        }
        // Two indicators are equal when their text resource ids match, and hashCode returns that
        // same id so it stays consistent with equals.
        return textResId == ((CorrectIndicator) o).textResId;
    }

    @Override
    public int hashCode() {
        return textResId;
    }

    @Override
    public String toString() {
        return "Correct(textResId=" + textResId + ")";
    }
}
