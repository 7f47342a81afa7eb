/*
 * Button state with the submit label, with SUBMIT as a shared instance.
 */
package app.alnotro.model;

import com.miralio.android.pa.R;

public final class SubmitAction extends ButtonLabel {

    public static final SubmitAction SUBMIT =
            new SubmitAction(R.string.change_trading_password_submit);

    public SubmitAction(int labelResId) {
        super(labelResId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every SubmitAction equals every other regardless of labelResId, and this is why hashCode
        // returns a constant.
        return o instanceof SubmitAction;
    }

    @Override
    public int hashCode() {
        return -1774299726;
    }

    @Override
    public String toString() {
        return "Submit";
    }
}
