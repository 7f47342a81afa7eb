/*
 * Builds three shared defaults when the class initialises: a q2.p_2 from
 * RateAppBinder.measureBlock, a q2.y1_2 from IntrinsicBlocks.intrinsicBlock, and defaultTextStyle,
 * an h1.w2_2 around AldaRioProvider(9).
 */
package app.ui.compose;

import kotlin.LazyKt;
import aldario.AldaRioProvider;

public abstract class ThemeDefaults {
    public static final q2.p_2 defaultMeasure = new q2.p_2(RateAppBinder.measureBlock);
    public static final q2.y1_2 defaultIntrinsicMeasure = new q2.y1_2(IntrinsicBlocks.intrinsicBlock);
    public static final h1.w2_2 defaultTextStyle;

    static {
        LazyKt.lazy(new AldaRioProvider(8));
        AldaRioProvider provider = new AldaRioProvider(9);
        defaultTextStyle = new h1.w2_2(provider);
    }
}
