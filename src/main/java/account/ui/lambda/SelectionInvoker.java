/*
 * Composable lambda object that draws from a captured SelectionModel and Function0. Variant 0
 * calls CacheLoader.renderEntries, and any other value calls CacheLoader.renderHeader. Both
 * branches pass a mask derived from the constant 9 and return Unit.
 */
package account.ui.lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.util.CacheLoader;
import androidx.compose.runtime.Composer;
import selection.SelectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionInvoker implements Function2 {
    public final SelectionModel owner;
    public final Function0 block;
    /**
     * Taken straight from the constructor argument, so any value other than 0 goes to
     * renderHeader.
     */
    public final int variant;

    public SelectionInvoker(SelectionModel model, Function0 function0, int flags, int variant) {
        this.variant = variant;
        this.owner = model;
        this.block = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The changed mask comes from the constant 9 rather than from changedArg, so the
                // caller's flags do not reach the renderer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                CacheLoader.renderEntries(this.owner, this.block, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                CacheLoader.renderHeader(this.owner, this.block, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
