/*
 * Draws a Labeled value as a line of text through a.a_2.u. Variant 0 gets the string by asking the
 * label for it with the Context read from the composition, and uses default styling. Any other
 * variant resolves the text via UiUtils.resolveText and adds the current theme palette color and
 * the overline text style.
 */
package app.flow.coroutines;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.common.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme5.Labeled;
import theme.host.ThemeHost;
import app.typography.TextStyles;

public final class ProgressIndicatorLambda implements Function2 {
    public final int variant;
    public final Labeled label;

    public ProgressIndicatorLambda(Labeled label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant 0 resolves the label from the context, any other variant uses the themed style
        switch (this.variant) {
            case 0:
                {
                    h1.o_2 $composer = (h1.o_2) obj;
                    int $changed = ((Number) obj2).intValue();
                    h1.t_2 composer = (h1.t_2) $composer;
                    // Text is drawn only when composer.O returns true; it is given bit 0 and
                    // whether the low two bits differ from 2. Otherwise composer.R is called.
                    if (composer.O($changed & 1, ($changed & 3) != 2)) {
                        // The Context comes from the composition, so the label text follows
                        // whatever Context that composition provides.
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        a.a_2.u(this.label.getLabel(context), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    h1.o_2 $composer = (h1.o_2) obj;
                    int $changed = ((Number) obj2).intValue();
                    h1.t_2 composer = (h1.t_2) $composer;
                    if (composer.O($changed & 1, ($changed & 3) != 2)) {
                        // Unlike variant 0, the color and style are filled in here, and the final
                        // mask argument differs to match.
                        a.a_2.u(UiUtils.resolveText(this.label, composer), null, ThemeHost.currentThemedColors(composer).palette.color, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.overline, composer, 0, 0, 65530);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
