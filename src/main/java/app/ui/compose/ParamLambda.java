/*
 * Stores every argument of Text.renderTextLayout so the call can be repeated by invoking this
 * function with a composer. The two changed words are handled separately: the first gets bit 0 set
 * before h1.b_2.E, and the second goes through h1.b_2.E as stored.
 */
package app.ui.compose;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final d3.g_2 $text;
    public final t1.r_2 $modifier;
    public final long $color;
    public final long $fontSize;
    public final long $fontStyle;
    public final o3.k_2 $fontWeight;
    public final long $fontFamily;
    public final int $maxLines;
    public final boolean $softWrap;
    public final int $overflow;
    public final int $minLines;
    public final Map $placeholders;
    public final Function1 $onTextLayout;
    public final d3.u0_2 $style;

    public ParamLambda(d3.g_2 text, t1.r_2 modifier, long color, long fontSize, long fontStyle, o3.k_2 fontWeight, long fontFamily, int maxLines, boolean softWrap, int overflow, int minLines, Map placeholders, Function1 onTextLayout, d3.u0_2 style, int changed, int changed1) {
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$maxLines = maxLines;
        this.$softWrap = softWrap;
        this.$overflow = overflow;
        this.$minLines = minLines;
        this.$placeholders = placeholders;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        h1.o_2 composer = (h1.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // OR with 1 sets only the lowest bit of the first word: 6 becomes 7, and 7 stays 7.
        int changedFlags = h1.b_2.E(this.$$changed | 1);
        int changedFlags1 = h1.b_2.E(this.$$changed1);
        // The arguments follow the constructor's order, with the composer and both derived flag
        // words appended last.
        Text.renderTextLayout(this.$text, this.$modifier, this.$color, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$maxLines, this.$softWrap, this.$overflow, this.$minLines, this.$placeholders, this.$onTextLayout, this.$style, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
