/*
 * Composable restart callback that re-runs one of two content functions with the captured host,
 * content and state. Kind 0 calls the host's own Content, and every other kind goes through
 * ActivityIntents.invokeContent. Both branches pass the composer they receive and the saved flags
 * with bit 0 set.
 */
package app.compose.callbacks;

import activities.ActivityIntents;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.ContentModifier;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final KycFeatures host;
    public final Function1 content;
    public final ContentModifier state;
    /**
     * Changed-flags value captured from the first composition, reused on each re-run.
     */
    public final int flags;

    /**
     * The last constructor argument is the kind and the one before it is the flags, reversed from
     * the field order.
     */
    public ComposeContentLambda(KycFeatures host, Function1 content, ContentModifier state, int i, int i2) {
        this.kind = i2;
        this.host = host;
        this.content = content;
        this.state = state;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object imePadding) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Number) imePadding).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is set before updateChangedFlags normalises the value, for example saved
                // flags 6 become 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.host.Content(this.content, this.state, composer2, changedFlags);
                break;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActivityIntents.invokeContent(this.host, this.content, this.state, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
