/*
 * Defers one of two composable calls that share a long value, a modifier, a boolean and a pair of
 * changed and defaults masks. Kind 0 replays AppHelpers.ImageContent for a resource image. Kind 1
 * replays TopAppBars.TopAppBarLayout. Three untyped slots carry the remaining arguments, and
 * invoke casts them back according to kind. The int given to invoke is only unboxed.
 */
package app.ui.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.util.AppHelpers;

import imaging.ImageLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model2.ResourceImage;

import modifiers.Modifier2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.topbar.AnimationState;
import app.topbar.MotionState;
import app.topbar.TopAppBars;

public final class ItemLambda implements Function2 {
    // selects which composable call this lambda forwards to
    public final int kind;
    /**
     * Passed unchanged: it is the second argument of ImageContent in kind 0 and the first of
     * TopAppBarLayout in kind 1.
     */
    public final long value;
    /**
     * first, second and third change type with kind. For kind 0 they hold the image, layout and
     * String. For kind 1 they hold the motion state, animation state and composable lambda. Wrong
     * pairings throw ClassCastException in invoke.
     */
    public final Object first;
    public final Modifier2 modifier;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Kind 1 constructor: i becomes the changed mask and i2 the defaults mask, the same as in the
     * kind 0 constructor.
     */
    public ItemLambda(long j, MotionState motionState, Modifier2 modifier, boolean z, AnimationState animationState, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 1;
        this.value = j;
        this.first = motionState;
        this.modifier = modifier;
        this.flag = z;
        this.second = animationState;
        this.third = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    public ItemLambda(ResourceImage resourceImage, long j, Modifier2 modifier, ImageLayout imageLayout, String str, boolean z, int i, int i2) {
        this.kind = 0;
        this.first = resourceImage;
        this.value = j;
        this.modifier = modifier;
        this.second = imageLayout;
        this.third = str;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ResourceImage resourceImage = (ResourceImage) this.first;
                ImageLayout imageLayout = (ImageLayout) this.second;
                String str = (String) this.third;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: changed 8 and defaults 0 give updateChangedFlags(9) and 0; the stored
                // defaults mask is never altered.
                AppHelpers.ImageContent(resourceImage, this.value, this.modifier, imageLayout, str, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Reached only for kind 1, the only other value a constructor sets.
            default:
                MotionState motionState = (MotionState) this.first;
                AnimationState animationState = (AnimationState) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TopAppBars.TopAppBarLayout(this.value, motionState, this.modifier, this.flag, animationState, composableLambda, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
