/*
 * Validation indicator for a check that has not been evaluated yet: a point icon in the secondary
 * text color, plus a text resource chosen by the caller.
 */
package app.alnotro.model;

import com.miralio.android.pa.R;


public final class NotValidatedIndicator extends ValidationIndicator {

    public final int textResId;

    public NotValidatedIndicator(int textResId) {
        super(R.drawable.uikit_icon_point, R.attr.color_text_secondary);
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
        if (!(o instanceof NotValidatedIndicator)) {
            return false;
        }
        // Equality depends only on the text resource id, and hashCode returns that id, so equal
        // indicators hash alike.
        return textResId == ((NotValidatedIndicator) o).textResId;
    }

    @Override
    public int hashCode() {
        return textResId;
    }

    @Override
    public String toString() {
        return "NotValidated(textResId=" + textResId + ")";
    }
}
