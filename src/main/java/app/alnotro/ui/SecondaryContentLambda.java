/*
 * Composable content lambda that, when recomposition is needed, remembers a ComposeScreenLambda of
 * kind 8 built from the captured state, style, actions and onAction. It renders that lambda inside
 * themed content, with showBanner as the first argument of the themed content.
 */
package app.alnotro.ui;

import androidx.compose.runtime.Composer;

import app.campaigns.model.ScreenContent;
import app.campaigns.model.ScreenStateContract;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.order.ComposeHelpers;
import app.topbar.AnimationState;
import app.ui.compose.ComposeScreenLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecondaryContentLambda implements Function2 {
    public final boolean showBanner;
    public final ScreenContent state;
    public final AnimationState style;
    public final ScreenStateContract actions;
    public final Function1 onAction;

    public SecondaryContentLambda(final boolean showBanner, final ScreenContent state, final AnimationState style,
                                  final ScreenStateContract actions, final Function1 onAction) {
        this.showBanner = showBanner;
        this.state = state;
        this.style = style;
        this.actions = actions;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p0B = (Composer) p0;
        final int p1Int = (int) p1;
        // Low two bits equal to 2 mean no input changed; any other pattern, for example p1 of 0 or
        // 3, sets changed and forces execution.
        boolean changed = (p1Int & 0x3) != 0x2;
        Composer act = (Composer) p0B;
        if (act.shouldExecute(changed, p1Int & 1)) {
            // showBanner is not passed into the inner lambda and only reaches ThemedContent, so
            // changing it does not alter what the inner screen lambda captures.
            ComposableLambda content =
                    ComposableLambdaKt.rememberComposableLambda(-428366216, true, new ComposeScreenLambda(8, state, style, actions, onAction), act, 54);
            ComposeHelpers.ThemedContent(showBanner, content, act, 0x30, 0);
        } else {
            // Skipping moves the composer to the group end so that its slot table stays aligned
            // with the content it did not run.
            act.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
