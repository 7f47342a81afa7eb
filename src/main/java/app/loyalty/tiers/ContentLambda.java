/*
 * Wraps the tier screen as a two-argument function on a Composer and an Integer, with two modes
 * fixed by the constructor. The constructor taking a Modifier2 sets kind 1, which calls
 * AldaRioContent.TierScreenScaffold again with all the stored values. The constructor taking a
 * ComposeState sets kind 0, which lays out a transparent top app bar whose content is a remembered
 * ScreenContentLambda built from the same scope, pager, click action and dismiss callback.
 */
package app.loyalty.tiers;

import chart.Action;

import composable.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.lambda.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.account.events.PagesContent;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sync2.ComposeState;
import androidx.compose.runtime.Composer;

import app.compose.lambdas2.ScreenContentLambda;

import app.slider.PagerState;

import app.topbar.AnimationState;
import app.topbar.MotionState;
import app.topbar.TopAppBars;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final PagesContent scope;
    public final TopAppBarScrollBehavior owner;
    public final AnimationState styles;
    public final PagerState modifier;
    public final Action onClick;
    public final Function1 onDismiss;
    /**
     * Typed as Object because kind 0 stores a ComposeState here and kind 1 a Modifier2; invoke
     * casts it back for its kind.
     */
    public final Object state;

    /**
     * The trailing int is ignored.
     */
    public ContentLambda(PagesContent scope, TopAppBarScrollBehavior owner, AnimationState styles, PagerState modifier, Action onClick, Function1 onDismiss, Modifier2 state, int unused) {
        kind = 1;
        this.scope = scope;
        this.owner = owner;
        this.styles = styles;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    ComposeState state = (ComposeState)this.state;
                    Composer composer = (Composer)o1;
                    int intValue = (Integer)o2;
                    // The bar is laid out only when composer.shouldExecute agrees, and otherwise
                    // the group is skipped. For example, an Integer of 2 has low bits 2, so the
                    // first argument is false and the second 0; an Integer of 3 gives true and 1.
                    boolean z1 = (intValue & 3) != 2;
                    int i = intValue & 1;
                    Composer composerImpl = (Composer)composer;
                    if (composerImpl.shouldExecute(z1, i)) {
                        long value = ColorValue.Transparent;
                        MotionState motionState = (MotionState)this.owner.primary;
                        // The content lambda is remembered under a fixed key so the same instance
                        // can be reused across recompositions; ScreenContentLambda is built with
                        // kind 1.
                        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-1443722022, true, new ScreenContentLambda(this.scope, state, modifier, this.onClick, onDismiss, 1), composerImpl, 54);
                        TopAppBars.TopAppBarLayout(value, motionState, ModifierCompanion.Default, false, styles, lambda, composerImpl, 199686, 0);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier2 state = (Modifier2)this.state;
                    Composer composer = (Composer)o1;
                    ((Integer)o2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AldaRioContent.TierScreenScaffold(scope, owner, styles, modifier, onClick, onDismiss, state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public ContentLambda(TopAppBarScrollBehavior owner, AnimationState styles, PagesContent scope, ComposeState state, PagerState modifier, Action onClick, Function1 onDismiss) {
        kind = 0;
        this.owner = owner;
        this.styles = styles;
        this.scope = scope;
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }
}
