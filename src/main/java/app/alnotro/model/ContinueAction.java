/*
 * Button state with the continue label, with CONTINUE as a shared instance.
 */
package app.alnotro.model;

import com.miralio.android.pa.R;

public final class ContinueAction extends ButtonLabel {

    public static final ContinueAction CONTINUE =
            new ContinueAction(R.string.change_trading_password_continue_title);

    public ContinueAction(int labelResId) {
        super(labelResId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality ignores labelResId, so any two ContinueAction objects are equal, which matches
        // the constant hashCode below.
        return o instanceof ContinueAction;
    }

    @Override
    public int hashCode() {
        return 1499743169;
    }

    @Override
    public String toString() {
        return "Continue";
    }
}
