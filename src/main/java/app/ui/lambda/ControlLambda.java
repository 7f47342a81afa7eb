/*
 * Wraps a call to ProgressBarItem on AppUiUtils as a Function2 that takes a Composer and an
 * Integer of changed bits. Which constructor is used picks one of two modes. Kind 0 acts as a
 * skippable group body and runs the call only when the composer says it must. Kind 1 always runs
 * the call, with a fixed mask of 1.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.exd.state.ExdTortaRoUiModel;

import app.reflect.AppUiUtils;

public final class ControlLambda implements Function2 {
    public final int kind;
    public final ExdTortaRoUiModel model;
    public final Function0 action;
    public final Function0 secondAction;

    public ControlLambda(ExdTortaRoUiModel model, Function0 function0, Function0 function02) {
        this.kind = 0;
        this.model = model;
        this.action = function0;
        this.secondAction = function02;
    }

    /**
     * The extra int only selects kind 1; its value is discarded.
     */
    public ControlLambda(ExdTortaRoUiModel model, Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.model = model;
        this.action = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if the Integer is null.
                int intValue = num;
                // Example: a value of 2 has low bits 10, so shouldRun is false; 0, 1 or 3 make it
                // true. Bit 0 is passed separately as skipBit.
                boolean shouldRun = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    AppUiUtils.ProgressBarItem(this.model, this.action, this.secondAction, composerImpl, 0);
                } else {
                    // The composer is moved past this group's contents instead of running the
                    // call.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Throws NullPointerException if the Integer is null; its value is not otherwise
                // used.
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUiUtils.ProgressBarItem(this.model, this.action, this.secondAction, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
