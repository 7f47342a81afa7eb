/*
 * Restart callback that calls ComposableHost.render again with the stored host and action, given a
 * Composer and an Integer. ComposableHost.render creates it with tag 0 on its early-return path
 * and tag 1 at the normal group end.
 */
package app.compose6;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionWrapper implements Function2 {
    public final int tag;
    public final ComposableHost host;
    public final Function0 action;

    public ActionWrapper(ComposableHost host, Function0 action, int extra, int tag) {
        this.tag = tag;
        this.host = host;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.tag;
        Composer composer = (Composer) obj;
        Integer n = (Integer) obj2;
        n.intValue();
        // Both tags take the same path: the composer and the flags from updateChangedFlags(7) go
        // to render, and Unit is returned.
        switch (tag) {
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(7);
                host.render(action, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(7);
                host.render(action, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
