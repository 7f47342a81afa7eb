/*
 * Builds a no-argument callback that sets the presenter's stateHolder back to
 * ChartSettings.Regular. Kind 0 stops there, and every other kind also sends Unit on alertEvents.
 */
package app.terminal.actions;

import app.ui.actions.ChartSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegularModeSetter implements Function0 {
    public final int                    kind;
    public final NewOrderFormViewModel  presenter;

    public RegularModeSetter(NewOrderFormViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        switch (index) {
            case 0:
                this.presenter.stateHolder.setValue(ChartSettings.Regular);
                return Unit.INSTANCE;
            default:
                // The state is reset before the alert is sent, so whatever handles the alert
                // already sees Regular.
                this.presenter.stateHolder.setValue(ChartSettings.Regular);
                presenter.alertEvents.send(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
