/*
 * Builds sixteen shared u0_2 text styles once, in the static initializer. Twelve come straight
 * from the u0_2 constructor with two packIntBits values and l_2.e or l_2.f, while body1, caption2,
 * label2 and button2 are derived from an earlier field through u0_2.a with l_2.f.
 */
package app.typography;

import app.dispatch5.u0_2;

import font.j;
import font.l_2;

import app.ui.textstyle2.SpacingSaver;
import app.ui.textstyle2.SpacingValue;

import app.order.ComposeHelpers;

public abstract class TextStyles {
    public static final u0_2 headline1;
    public static final u0_2 headline2;
    public static final u0_2 headline3;
    public static final u0_2 headline4;
    public static final u0_2 subtitle1;
    public static final u0_2 subtitle2;
    public static final u0_2 body1;
    public static final u0_2 body2;
    public static final u0_2 caption1;
    public static final u0_2 caption2;
    public static final u0_2 label1;
    public static final u0_2 label2;
    public static final u0_2 button1;
    public static final u0_2 button2;
    public static final u0_2 overline;
    public static final u0_2 code;

    static {
        // One SpacingValue instance is passed to every directly constructed style below.
        SpacingValue spacingValue = new SpacingValue(0, SpacingSaver.DEFAULT);

        // headline1 to headline4 are built with l_2.f directly, with packIntBits pairs 36/48,
        // 24/32, 20/28 and 16/24, each second value larger than the first.
        headline1 = new u0_2(0L, ComposeHelpers.packIntBits(36), l_2.f, new j(0), 0L, 0, ComposeHelpers.packIntBits(48), spacingValue, 15597553);

        headline2 = new u0_2(0L, ComposeHelpers.packIntBits(24), l_2.f, new j(0), 0L, 0, ComposeHelpers.packIntBits(32), spacingValue, 15597553);
        headline3 = new u0_2(0L, ComposeHelpers.packIntBits(20), l_2.f, new j(0), 0L, 0, ComposeHelpers.packIntBits(28), spacingValue, 15597553);
        headline4 = new u0_2(0L, ComposeHelpers.packIntBits(16), l_2.f, new j(0), 0L, 0, ComposeHelpers.packIntBits(24), spacingValue, 15597553);

        subtitle1 = new u0_2(0L, ComposeHelpers.packIntBits(16), l_2.e, new j(0), 0L, 0, ComposeHelpers.packIntBits(24), spacingValue, 15597553);
        u0_2.a(TextStyles.subtitle1, 0L, 0L, l_2.f, null, 0L, null, 0, 0L, null, 0, 16777211); // not stored

        subtitle2 = new u0_2(0L, ComposeHelpers.packIntBits(14), l_2.e, new j(0), 0L, 0, ComposeHelpers.packIntBits(20), spacingValue, 15597553);

        // Must follow the subtitle2 assignment: read earlier, the static field would still be
        // null. body1 takes subtitle2 as its base and passes l_2.f where subtitle2 was built with
        // l_2.e.
        body1 = u0_2.a(TextStyles.subtitle2, 0L, 0L, l_2.f, null, 0L, null, 0, 0L, null, 0, 16777211);

        // body2, label1, button1 and code alone pass a packDoubleBits value in the fifth slot, and
        // these same four end with 15597425 instead of 15597553.
        body2 = new u0_2(0L, ComposeHelpers.packIntBits(12), l_2.e, new j(0), ComposeHelpers.packDoubleBits(1.2d), 0, ComposeHelpers.packIntBits(16), spacingValue, 15597425);

        caption1 = new u0_2(0L, ComposeHelpers.packIntBits(12), l_2.e, new j(0), 0L, 0, ComposeHelpers.packIntBits(16), spacingValue, 15597553);
        // Like body1, label2 and button2, caption2 depends on the field assigned just before it,
        // so each pair's order must be kept.
        caption2 = u0_2.a(TextStyles.caption1, 0L, 0L, l_2.f, null, 0L, null, 0, 0L, null, 0, 16777211);

        u0_2.a(new u0_2(0L, ComposeHelpers.packIntBits(10), l_2.e, new j(0), 0L, 0, ComposeHelpers.packIntBits(12), spacingValue, 15597553),
                0L, 0L, l_2.f, null, 0L, null, 0, 0L, null, 0, 16777211); // not stored

        // label1 and button1 use the same packDoubleBits(0.3d) and differ in their packIntBits
        // pairs, 16/24 against 14/20.
        label1 = new u0_2(0L, ComposeHelpers.packIntBits(16), l_2.e, new j(0), ComposeHelpers.packDoubleBits(0.3d), 0, ComposeHelpers.packIntBits(24), spacingValue, 15597425);

        label2 = u0_2.a(TextStyles.label1, 0L, 0L, l_2.f, null, 0L, null, 0, 0L, null, 0, 16777211);

        button1 = new u0_2(0L, ComposeHelpers.packIntBits(14), l_2.e, new j(0), ComposeHelpers.packDoubleBits(0.3d), 0, ComposeHelpers.packIntBits(20), spacingValue, 15597425);

        button2 = u0_2.a(TextStyles.button1, 0L, 0L, l_2.f, null, 0L, null, 0, 0L, null, 0, 16777211);

        overline = new u0_2(0L, ComposeHelpers.packIntBits(12), l_2.e, new j(0), 0L, 0, ComposeHelpers.packIntBits(16), spacingValue, 15597553);
        u0_2.a(TextStyles.overline, 0L, 0L, l_2.f, null, 0L, null, 0, 0L, null, 0, 16777211); // not stored

        code = new u0_2(0L, ComposeHelpers.packIntBits(10), l_2.e, new j(0), ComposeHelpers.packDoubleBits(0.5d), 0, ComposeHelpers.packIntBits(12), spacingValue, 15597425);
        u0_2.a(TextStyles.code, 0L, 0L, l_2.f, null, 0L, null, 0, 0L, null, 0, 16777211); // not stored
    }
}
