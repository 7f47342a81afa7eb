/*
 * Compose content for ExdDetailsFragment, with variant selecting one of three bodies. Variant 0
 * wraps the screen in ExdLegacyTheme and passes it a remembered lambda of variant 1. Variant 1
 * draws fragment.Content, and the default variant calls Content directly with re-marked flags.
 */
package exd.details;

import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composer.ComposeHelpers;
import androidx.compose.runtime.Composer;
import theme.ExdLegacyThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsContent implements Function2 {
    public final int variant;
    public final ExdDetailsFragment fragment;

    /**
     * The int argument is ignored and variant is always 2.
     */
    public DetailsContent(ExdDetailsFragment fragment, int i) {
        this.variant = 2;
        this.fragment = fragment;
    }

    /**
     * The byte only tells this overload apart from the other one. Here the int becomes the
     * variant.
     */
    public DetailsContent(ExdDetailsFragment fragment, int i, byte b) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0: {
                int iIntValue = num;
                // the low bits of the changed flags decide whether the group may be skipped
                boolean changed = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    ExdDetailsFragment this$0 = this.fragment;
                    // The key 736920759 and the flags 54 identify and describe the remembered
                    // inner lambda. The inner lambda uses variant 1, so the theme draws
                    // fragment.Content inside it.
                    ExdLegacyThemeKt.ExdLegacyTheme(false, ComposableLambdaKt.rememberComposableLambda(736920759, true, new DetailsContent(this$0, 1, (byte) 0), composerImpl, 54), composerImpl, 48, 1);
                } else {
                    // When the body is skipped, skipToGroupEnd lets the composer move past this
                    // group's content.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int iIntValue = num;
                boolean changed = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    this.fragment.Content(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                num.getClass();
                // Passing 1 through updateChangedFlags yields the flags handed to Content, unlike
                // variant 1, which passes 0.
                int i = ComposeHelpers.updateChangedFlags(1);
                this.fragment.Content(composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
