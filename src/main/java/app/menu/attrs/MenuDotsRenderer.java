/*
 * Compose callback that draws AccountWidgets.MiniAccountLabel with the captured visibility flag.
 * The int constructor argument is not stored, and the changed flag passed on is always 1
 * normalised by updateChangedFlags.
 */
package app.menu.attrs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import widgets.AccountWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuDotsRenderer implements Function2 {

    public final boolean visible;

    public MenuDotsRenderer(int i, boolean z) {
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AccountWidgets.MiniAccountLabel(this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
