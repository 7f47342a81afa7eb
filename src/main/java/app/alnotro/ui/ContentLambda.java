/*
 * Composable content lambda with two modes. Kind 0 renders the loyalty content directly. Any other
 * kind wraps a remembered kind-0 instance in full-screen themed content. Both modes read the
 * changed bits from the second argument and skip the group when no recomposition is needed.
 */
package app.alnotro.ui;

import androidx.compose.runtime.Composer;

import app.campaigns.model.ScreenContent;
import app.campaigns.model.ScreenStateContract;
import app.chart5.Action;
import unnamed.AppUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.order.ComposeHelpers;
import app.topbar.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ScreenContent state;
    public final ScreenStateContract actions;
    public final AnimationState style;
    public final Action modifier;
    public final Function1 onAction;
    public final int kind;

    public ContentLambda(final ScreenContent state, final ScreenStateContract actions,
                         final AnimationState style, final Action modifier,
                         final Function1 onAction, int kind) {
        this.state = state;
        this.actions = actions;
        this.style = style;
        this.modifier = modifier;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p0B = (Composer) p0;
        // The second argument is the changed bitmask boxed as an Integer, and unboxing it throws
        // if it is null.
        final int p1Int = (int) p1;
        switch (kind) {
            case 0: {
                // Low two bits equal to 2 mean nothing changed, so p1 values of 0, 1 or 3 force
                // execution while 2 lets shouldExecute decide whether to skip.
                boolean changed = (p1Int & 0x3) != 0x2;
                Composer act = (Composer) p0B;
                if (act.shouldExecute(changed, p1Int & 1)) {
                    Action applyAction = null;
                    // The action is forwarded only while style.enabled is true, and otherwise
                    // renderLoyaltyContent receives null and so gets no action.
                    if (style.enabled) {
                        applyAction = modifier;
                    }
                    AppUtils.renderLoyaltyContent(state, actions, applyAction,
                            onAction, act, 0);
                } else {
                    // Skipping has to jump to the group end so that the composer's slot table
                    // stays aligned with the skipped content.
                    act.skipToGroupEnd();
                }
                break;
            }
            default: {
                boolean changed = (p1Int & 0x3) != 0x2;
                Composer act = (Composer) p0B;
                if (act.shouldExecute(changed, p1Int & 1)) {
                    boolean fullScreen = true;
                    // The inner instance is built with kind 0, so it takes the direct branch and
                    // does not wrap itself again. Remembering it keeps the same lambda across
                    // recompositions.
                    ComposableLambda content =
                            ComposableLambdaKt.rememberComposableLambda(-1015828487, true, new ContentLambda(state, actions, style, modifier, onAction, 0), act, 54);
                    ComposeHelpers.ThemedContent(fullScreen, content, act, 54, 0);
                } else {
                    act.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
