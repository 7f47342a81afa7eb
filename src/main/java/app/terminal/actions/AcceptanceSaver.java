/*
 * Builds a one-argument callback that, when given true, stores an acceptance flag in the
 * presenter's preferences. Kind 0 writes RISK_CALCULATOR_ACCEPTED, and every other kind writes
 * ONE_CLICK_TRADING_ACCEPTED.
 */
package app.terminal.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AcceptanceSaver implements Function1 {
    public final int                    kind;
    public final NewOrderFormViewModel presenter;

    public AcceptanceSaver(NewOrderFormViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a Boolean: another type throws ClassCastException and null throws
        // NullPointerException.
        boolean isOk = ((Boolean) obj).booleanValue();
        NewOrderFormViewModel presenter = this.presenter;
        switch (kind) {
            case 0:
                // False leaves the stored flag as it was and does not write false.
                if (isOk) {
                    presenter.config.preferences.putBoolean("RISK_CALCULATOR_ACCEPTED", true);
                }
                return Unit.INSTANCE;
            default:
                if (isOk) {
                    presenter.config.preferences.putBoolean("ONE_CLICK_TRADING_ACCEPTED", true);
                }
                return Unit.INSTANCE;
        }
    }
}
