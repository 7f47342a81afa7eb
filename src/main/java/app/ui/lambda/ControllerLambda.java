/*
 * Defers one of three AppUiUtils calls, each taking the same model and action, as a Function2
 * invoked with a Composer and an int. The int is only unboxed. Every case rebuilds the changed
 * mask from the stored value with bit 0 forced on.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.exd.state.ExdTortaRoUiModel;

import app.reflect.AppUiUtils;

public final class ControllerLambda implements Function2 {
    public final int kind;
    public final ExdTortaRoUiModel model;
    public final Function0 action;
    public final int changed;

    /**
     * Mind the argument order: i is the changed mask and i2 the kind. Kind 0 picks
     * ProgressIndicator, kind 1 picks SubtitleText, and any other value picks InfoIcon.
     */
    public ControllerLambda(ExdTortaRoUiModel model, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.model = model;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: a stored changed of 6 gives updateChangedFlags(7); a stored value that
                // already has bit 0 set, such as 7, passes the same 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUiUtils.ProgressIndicator(this.model, this.action, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUiUtils.SubtitleText(this.model, this.action, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUiUtils.InfoIcon(this.model, this.action, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
