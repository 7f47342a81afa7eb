/*
 * Compose content block taking a Composer and changed flags. The one-argument constructor selects
 * a branch that draws the backdrop layer for an AnimationState; the two-argument one selects a
 * branch that runs AnimatedBackdrop.content again for the same host.
 */
package app.compose.draw;

import app.lambda.o0_2;

import app.loyalty.tiers.GraphicsLayerOffsetLambda;

import app.topbar.AnimationState;

import app.ui.compat.l_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import theme.host.ThemeHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawCallback implements Function2 {
    /**
     * Set to 1 by the one-argument constructor and 0 by the two-argument one; nothing else sets
     * it.
     */
    public final int classId;
    public final AnimationState host;

    public DrawCallback(AnimationState host) {
        this.classId = 1;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 is cast before the switch, so it must be an Integer or null in both branches; the
        // default branch unboxes it and fails on null.
        Integer changed = (Integer) p2;
        switch (this.classId) {
            case 0:
                {
                    // calls the backdrop composable again for this host
                    AnimatedBackdrop.content(this.host, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedValue = changed;
                    // For changed 2 the low bits give false and 0, for changed 3 true and 1;
                    // shouldExecute uses both to choose between drawing and skipToGroupEnd.
                    boolean changedFlag = (changedValue & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changedFlag, changedValue & 1)) {
                        AnimationState state = this.host;
                        boolean stateChanged = composerImpl.changed(state);
                        Object cached = composerImpl.rememberedValue();
                        // the layer block is created again only when the state changed or nothing is cached
                        if (stateChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new GraphicsLayerOffsetLambda(state, 4);
                            // Stored in the slot so that the next recomposition with the same
                            // state reuses this instance.
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function1 layerBlock = (Function1) cached;
                        l_2.a(androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.a(t1.o_2.d, layerBlock),
                                ThemeHost.colors(composerImpl).background.color, o0_2.a).F0(androidx.compose.foundation.layout.c_2.c), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * marker is ignored; choosing this overload only sets classId to 0.
     */
    public DrawCallback(AnimationState host, int marker) {
        this.classId = 0;
        this.host = host;
    }
}
