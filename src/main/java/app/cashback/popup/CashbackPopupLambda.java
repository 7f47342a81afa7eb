/*
 * Composable callback that shows the cashback popup for a stored amount, in one of two modes set
 * by the constructor used. Kind 0, built from a dialog, honours the Compose change flags,
 * remembers a CashbackPopupAction for that dialog and hands it to the popup as its action. Kind 1,
 * built from a ready Function0, calls the popup directly with that function. Target holds the
 * dialog or the function depending on kind, so the two must stay consistent.
 */
package app.cashback.popup;

import com.miralio.features.exd.impl.presentation.popups.cashback.views.ExdCashbackPopupDialog;

import androidx.compose.runtime.Composer;



import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reflect.AppUiUtils;

public final class CashbackPopupLambda implements Function2 {
    public final int kind;
    public final double amount;
    public final Object target;

    public CashbackPopupLambda(double d, ExdCashbackPopupDialog exdCashbackPopupDialog) {
        this.kind = 0;
        this.amount = d;
        this.target = exdCashbackPopupDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ExdCashbackPopupDialog exdCashbackPopupDialog = (ExdCashbackPopupDialog) this.target;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low two bits equal to 2 mean the parameters are unchanged and the composer may
                // skip; any other value asks for execution.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    boolean changed = composerImpl.changed(exdCashbackPopupDialog);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new action is built only when the dialog differs from the one last seen or
                    // nothing is remembered yet, so recompositions with the same dialog reuse one
                    // instance.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CashbackPopupAction(exdCashbackPopupDialog, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onAction = (Function0) rememberedValue;
                    AppUiUtils.CashbackPopup(this.amount, onAction, composerImpl, 0);
                } else {
                    // When skipping, the group keeps what it last composed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 expects target to be a Function0; any other object here
                // would fail this cast.
                Function0 function0 = (Function0) this.target;
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUiUtils.CashbackPopup(this.amount, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public CashbackPopupLambda(double d, Function0 function0, int i) {
        this.kind = 1;
        this.amount = d;
        this.target = function0;
    }
}
