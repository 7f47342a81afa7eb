/*
 * Button state with the create-account label, with CREATE_ACCOUNT as a shared instance.
 */
package app.alnotro.model;

import com.miralio.android.pa.R;

public final class CreateAccountAction extends ButtonLabel {

    public static final CreateAccountAction CREATE_ACCOUNT =
            new CreateAccountAction(R.string.change_trading_password_create);

    public CreateAccountAction(int labelResId) {
        super(labelResId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any CreateAccountAction equals any other whatever its labelResId, so hashCode has to be
        // a fixed constant to stay consistent.
        return o instanceof CreateAccountAction;
    }

    @Override
    public int hashCode() {
        return 943453879;
    }

    @Override
    public String toString() {
        return "CreateAccount";
    }
}
