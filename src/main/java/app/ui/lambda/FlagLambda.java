/*
 * Defers a CacheLoader.render call with a stored boolean. The int given to invoke is only unboxed.
 * The stored mask is passed with bit 0 set, so 4 becomes updateChangedFlags(5).
 */
package app.ui.lambda;

import app.compose.util.CacheLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlagLambda implements Function2 {
    public final boolean flag;
    public final int changed;

    /**
     * Mind the order: the mask comes first and the boolean second.
     */
    public FlagLambda(int i, boolean z) {
        this.flag = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CacheLoader.render(this.flag, composer, flags);
        return Unit.INSTANCE;
    }
}
