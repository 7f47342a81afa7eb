/*
 * Used as a two-argument function that takes a Composer and an Integer. Invoke ignores the
 * Integer's value and hands every captured field to ImageKt.Image, together with a changed mask
 * derived from changed.
 */
package app.dispatch;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one Image call with the captured arguments, so every invoke repeats the same
 * call.
 */
public final class ContentLambda implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment arrangement;
    public final ContentScale scaleMode;
    public final float alpha;
    public final ColorFilter tintFilter;
    /**
     * Not passed as is: invoke sets its lowest bit and runs the result through updateChangedFlags
     * first.
     */
    public final int changed;
    /**
     * Passed to Image unmodified as its final argument.
     */
    public final int defaults;

    public ContentLambda(Painter painterResult, String string2, Modifier modifier2, Alignment arrangement, ContentScale scaleMode, float f, ColorFilter tintFilter, int n, int n2) {
        this.painter = painterResult;
        this.contentDescription = string2;
        this.modifier = modifier2;
        this.arrangement = arrangement;
        this.scaleMode = scaleMode;
        this.alpha = f;
        this.tintFilter = tintFilter;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        // The first argument must be a Composer; any other type throws ClassCastException here.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // For example, changed 4 becomes 5 before updateChangedFlags, while an odd value such as 5
        // is left unchanged by the OR.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the fields' declaration order, with the composer and the computed mask
        // inserted after tintFilter.
        ImageKt.Image(this.painter, this.contentDescription, this.modifier, this.arrangement, this.scaleMode, this.alpha, this.tintFilter, composer, n2, n = this.defaults);
        return Unit.INSTANCE;
    }
}
