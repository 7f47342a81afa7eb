/*
 * Maps thirty shared instances, indices 0 to 29, to colour fields reached through the h and d
 * groups of theme.host.ThemeHost.currentThemedColors. Each call to invoke checks the argument
 * types and passes a per-branch integer literal to app.sentry.X. It then reads one field path and
 * returns what m_2.l gives back for the Composer, false and that field. The class has the same
 * shape as ThemeSelectorA but reads different groups: h.i, h, d.i.j, d.i and d. index is final and
 * no other state exists, so a constant can be reused freely across calls.
 */
package app.theme6;

import app.flow13.RetryWithBackoff;
import androidx.compose.runtime.Composer;
import com.appsflyer.internal.m_2;
import kotlin.jvm.functions.Function2;

/**
 * Constant names mirror their field paths. COLOR_H_I_I has index 0, and case 0 reads h.i.i.
 * COLOR_D_B has index 29 and is served by the default branch, which reads d.b. Renaming or
 * renumbering a constant without moving its case breaks that match.
 */
public final class ThemeSelectorB implements Function2 {
    /**
     * Indices 0 to 3 read fields of h.i, cast to AccountNameCoroutine, in the order i, h, g, c.
     */
    public static final ThemeSelectorB COLOR_H_I_I = new ThemeSelectorB(0);
    public static final ThemeSelectorB COLOR_H_I_H = new ThemeSelectorB(1);
    public static final ThemeSelectorB COLOR_H_I_G = new ThemeSelectorB(2);
    public static final ThemeSelectorB COLOR_H_I_C = new ThemeSelectorB(3);
    /**
     * Indices 4 to 10 read fields stored directly on h, with no cast.
     */
    public static final ThemeSelectorB COLOR_H_G = new ThemeSelectorB(4);
    public static final ThemeSelectorB COLOR_H_E = new ThemeSelectorB(5);
    public static final ThemeSelectorB COLOR_H_D = new ThemeSelectorB(6);
    public static final ThemeSelectorB COLOR_H_C = new ThemeSelectorB(7);
    public static final ThemeSelectorB COLOR_H_F = new ThemeSelectorB(8);
    public static final ThemeSelectorB COLOR_H_A = new ThemeSelectorB(9);
    public static final ThemeSelectorB COLOR_H_B = new ThemeSelectorB(10);
    /**
     * Indices 11 and 12 read a and b from d.i.j, reached through an AccountNameCoroutine cast and
     * then a RetryWithBackoff cast.
     */
    public static final ThemeSelectorB COLOR_D_I_J_A = new ThemeSelectorB(11);
    public static final ThemeSelectorB COLOR_D_I_J_B = new ThemeSelectorB(12);
    /**
     * Indices 13 to 21 read fields of d.i, cast to AccountNameCoroutine.
     */
    public static final ThemeSelectorB COLOR_D_I_E = new ThemeSelectorB(13);
    public static final ThemeSelectorB COLOR_D_I_A = new ThemeSelectorB(14);
    public static final ThemeSelectorB COLOR_D_I_D = new ThemeSelectorB(15);
    public static final ThemeSelectorB COLOR_D_I_H = new ThemeSelectorB(16);
    public static final ThemeSelectorB COLOR_D_I_C = new ThemeSelectorB(17);
    public static final ThemeSelectorB COLOR_D_I_G = new ThemeSelectorB(18);
    public static final ThemeSelectorB COLOR_D_I_F = new ThemeSelectorB(19);
    public static final ThemeSelectorB COLOR_D_I_I = new ThemeSelectorB(20);
    public static final ThemeSelectorB COLOR_D_I_B = new ThemeSelectorB(21);
    /**
     * Indices 22 to 29 read fields stored directly on d.
     */
    public static final ThemeSelectorB COLOR_D_F = new ThemeSelectorB(22);
    public static final ThemeSelectorB COLOR_D_E = new ThemeSelectorB(23);
    public static final ThemeSelectorB COLOR_D_D = new ThemeSelectorB(24);
    public static final ThemeSelectorB COLOR_D_C = new ThemeSelectorB(25);
    public static final ThemeSelectorB COLOR_D_G = new ThemeSelectorB(26);
    public static final ThemeSelectorB COLOR_D_H = new ThemeSelectorB(27);
    public static final ThemeSelectorB COLOR_D_A = new ThemeSelectorB(28);
    /**
     * Index 29 has no explicit case and lands in the default branch.
     */
    public static final ThemeSelectorB COLOR_D_B = new ThemeSelectorB(29);
    /**
     * This is the sole branch selector for invoke. It is set once in the constructor and never
     * changes, so each instance always reads the same field.
     */
    public final int index;

    /**
     * The constructor accepts any int without checks. An index such as -1 or 30 reaches the
     * default branch and returns d.b, the same result as COLOR_D_B.
     */
    public ThemeSelectorB(int index) {
        this.index = index;
    }

    // Each instance resolves one themed colour, chosen by its index.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The theme colours are looked up again on every call rather than kept, so the result
        // follows whatever theme is current for the given composer. composer must be a
        // Composer and changed a Number. Otherwise the casts in every branch throw
        // ClassCastException, and a null changed throws NullPointerException.
        switch (this.index) {
            // Every branch repeats the same steps, and only the literal passed to app.sentry.X and
            // the field path vary. Edits to the common steps need to be made in all thirty cases.
            case 0: {
                // The int read from changed just after this line is discarded. It does not affect
                // which field is read and is not forwarded anywhere.
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                // The literal is fixed per case and is passed before the colour lookup. Keep it
                // with its case if branches are moved.
                app.sentry.X(731565872);
                // currentThemedColors is called again with this Composer, and h.i is cast to
                // AccountNameCoroutine. A value of another type makes the cast throw
                // ClassCastException, and a null h throws NullPointerException.
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).h.i).i);
            }
            case 1: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1884730127);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).h.i).h);
            }
            case 2: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1182146741);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).h.i).g);
            }
            case 3: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(2005621603);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).h.i).c);
            }
            case 4: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1586669810);
                // Cases 4 to 10 read straight from h without any intermediate cast, so only a null
                // h can fail here beyond the argument casts.
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).h.g);
            }
            case 5: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1112129443);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).h.e);
            }
            case 6: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(778197329);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).h.d);
            }
            case 7: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(264241531);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).h.c);
            }
            case 8: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(634721493);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).h.f);
            }
            case 9: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1148539860);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).h.a);
            }
            case 10: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1231177093);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).h.b);
            }
            case 11: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(152821201);
                // This path casts d.i to AccountNameCoroutine and its j field to RetryWithBackoff.
                // Either cast can throw ClassCastException, and a null j throws
                // NullPointerException when a or b is read.
                return m_2.l(ci, false, ((RetryWithBackoff)((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).j).a);
            }
            case 12: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1728867617);
                return m_2.l(ci, false, ((RetryWithBackoff)((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).j).b);
            }
            case 13: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(520123792);
                // Cases 13 to 21 read fields of d.i after one AccountNameCoroutine cast, matching
                // the D_I_ constant names.
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).e);
            }
            case 14: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1701762890);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).a);
            }
            case 15: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1343132277);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).d);
            }
            case 16: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(680090417);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).h);
            }
            case 17: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1533343169);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).c);
            }
            case 18: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1914740410);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).g);
            }
            case 19: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-991873349);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).f);
            }
            case 20: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1297121835);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).i);
            }
            case 21: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1539204889);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).d.i).b);
            }
            case 22: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1231088996);
                // Cases 22 to 28 and the default read fields directly on d, with no intermediate
                // cast.
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).d.f);
            }
            case 23: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(594760493);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).d.e);
            }
            case 24: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-934651719);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).d.d);
            }
            case 25: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(312587727);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).d.c);
            }
            case 26: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1087435339);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).d.g);
            }
            case 27: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-696594916);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).d.h);
            }
            case 28: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1956032150);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).d.a);
            }
            // The default branch handles index 29 and any value outside 0 to 28, so an unexpected
            // index yields d.b rather than an exception.
            default: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(222819077);
                // m_2.l's result is returned unchanged, typed only as Object.
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).d.b);
            }
        }
    }
}
