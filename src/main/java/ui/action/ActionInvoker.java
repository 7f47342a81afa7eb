/*
 * Composable lambda object that draws its captured text with one of three text composables chosen
 * by variant. Variant 0 uses AppUiUtils.TitleText, 1 uses UiHelpers.SectionTitle, and any other
 * value uses UiHelpers.Subtitle. Every branch passes a changed mask derived from the constant 1
 * and returns Unit.
 */
package ui.action;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.helpers.UiHelpers;

import androidx.compose.runtime.Composer;

import app.reflect.AppUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final String text;
    /**
     * Set from the constructor's last argument; any value above 1 goes to the Subtitle branch.
     */
    public final int variant;

    public ActionInvoker(String str, int flags, int variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The mask is built from the constant 1, so the caller's changedArg does not reach
                // the composable.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUiUtils.TitleText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.SectionTitle(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.Subtitle(this.text, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
