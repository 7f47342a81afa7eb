/*
 * Function2 that draws a VerticalSpacer with the captured timeout and modifier each time Compose
 * invokes it with a Composer.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose.modifier.Modifier2;

import app.order.SpacerComposables;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda implements Function2 {
    public final Modifier2 content;
    public final int flags;
    public final long timeout;

    public ComposeLambda(long timeout, Modifier2 content, int flags) {
        this.timeout = timeout;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The caller's changed value is unboxed and ignored; the mask passed on is the captured
        // flags with the lowest bit set, run through updateChangedFlags.
        SpacerComposables.VerticalSpacer(this.timeout, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
