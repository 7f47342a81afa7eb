/*
 * Holds one shared u0_2 value, built once at class load by u0_2.a from u0_2.d and an i_2 made from
 * 0 and f_2.b.
 */
package app.ui.textstyle;

import app.dispatch5.u0_2;
import app.ui.textstyle2.f_2;
import app.ui.textstyle2.i_2;

public abstract class DefaultStyleHolder {
    public static final u0_2 defaultTextStyle;

    static {
        i_2 plainSpacing = new i_2(0, f_2.b);
        defaultTextStyle = u0_2.a(u0_2.d, 0L, 0L, null, null, 0L, null, 0, 0L, plainSpacing, 0, 15204351);
    }
}
