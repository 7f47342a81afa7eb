/*
 * Captures a full set of text arguments and, when invoked with a composer, replays them into one
 * of two renderers chosen by mode. Mode 0 calls Text.renderText, and any other value calls
 * LinkText.LinkifiedText. Both branches pass the same arguments in the same order, including the
 * two changed words and the defaults mask, so only the target differs.
 */
package app.ui.compose;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import links.LinkText;

public final class TextLayoutLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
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
    /**
     * Selects the renderer; it is final, so an instance always uses the same one.
     */
    public final int mode;

    /**
     * The parameter list matches ParamLambda's, with a defaults mask and a mode appended.
     */
    public TextLayoutLambda(d3.g_2 text, t1.r_2 modifier, long color, long fontSize, long fontStyle, o3.k_2 fontWeight, long fontFamily, int maxLines, boolean softWrap, int overflow, int minLines, Map placeholders, Function1 onTextLayout, d3.u0_2 style, int changed, int changed1, int defaults, int mode) {
        this.mode = mode;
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
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        // Both casts run before the switch, so a wrong composer or a non-Integer second argument
        // fails in either mode.
        h1.o_2 composer = (h1.o_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (mode) {
            case 0: {
                t1.r_2 modifier = this.$modifier;
                long color = this.$color;
                long fontSize = this.$fontSize;
                long fontStyle = this.$fontStyle;
                o3.k_2 fontWeight = this.$fontWeight;
                long fontFamily = this.$fontFamily;
                int maxLines = this.$maxLines;
                boolean softWrap = this.$softWrap;
                int overflow = this.$overflow;
                int minLines = this.$minLines;
                Map placeholders = this.$placeholders;
                Function1 onTextLayout = this.$onTextLayout;
                d3.u0_2 style = this.$style;
                // The first changed word gets its lowest bit set (for instance, 2 becomes 3),
                // while the second is passed through h1.b_2.E as stored.
                int changedFlags = h1.b_2.E(this.$$changed | 1);
                int changedFlags1 = h1.b_2.E(this.$$changed1);
                // The defaults mask is passed on exactly as given to the constructor, with no bit
                // added.
                Text.renderText(this.$text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, maxLines, softWrap, overflow, minLines, placeholders, onTextLayout, style, composer, changedFlags, changedFlags1, this.$$default);
                return Unit.INSTANCE;
            }
            // Every mode other than 0 reaches this branch, for example 1 or 5.
            default: {
                t1.r_2 modifier = this.$modifier;
                long color = this.$color;
                long fontSize = this.$fontSize;
                long fontStyle = this.$fontStyle;
                o3.k_2 fontWeight = this.$fontWeight;
                long fontFamily = this.$fontFamily;
                int maxLines = this.$maxLines;
                boolean softWrap = this.$softWrap;
                int overflow = this.$overflow;
                int minLines = this.$minLines;
                Map placeholders = this.$placeholders;
                Function1 onTextLayout = this.$onTextLayout;
                d3.u0_2 style = this.$style;
                int changedFlags = h1.b_2.E(this.$$changed | 1);
                int changedFlags1 = h1.b_2.E(this.$$changed1);
                // Uses the same derived flags and argument order as the mode 0 branch, but sends
                // them to LinkText.LinkifiedText.
                LinkText.LinkifiedText(this.$text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, maxLines, softWrap, overflow, minLines, placeholders, onTextLayout, style, composer, changedFlags, changedFlags1, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
