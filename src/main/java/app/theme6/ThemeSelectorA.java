/*
 * Maps thirty shared instances, each holding an index from 0 to 29, to colour fields of the object
 * returned by theme.host.ThemeHost.currentThemedColors. A caller passes one of the constants where
 * a Function2 is expected. On each call, invoke checks the argument types, passes a per-branch
 * integer literal to app.sentry.X, and walks a field path under the n, s or b group of the current
 * colours. It then hands that value to m_2.l together with the Composer and false, and returns the
 * result. No state is shared between instances, and index never changes after construction, so one
 * constant can be reused for any number of calls.
 */
package app.theme6;

import app.flow13.RetryWithBackoff;
import androidx.compose.runtime.Composer;
import com.appsflyer.internal.m_2;
import kotlin.jvm.functions.Function2;

/**
 * Each constant name spells the field path its branch reads. COLOR_N_I_D has index 0, and case 0
 * reads n.i.d. COLOR_S_D_F has index 13, and case 13 reads s.d.f. Keep the name, the constructor
 * argument and the case label in step when adding or moving a colour.
 */
public final class ThemeSelectorA implements Function2 {
    /**
     * Indices 0 to 4 read fields of n.i, cast to AccountNameCoroutine, in the order d, h, g, i, c.
     */
    public static final ThemeSelectorA COLOR_N_I_D = new ThemeSelectorA(0);
    public static final ThemeSelectorA COLOR_N_I_H = new ThemeSelectorA(1);
    public static final ThemeSelectorA COLOR_N_I_G = new ThemeSelectorA(2);
    public static final ThemeSelectorA COLOR_N_I_I = new ThemeSelectorA(3);
    public static final ThemeSelectorA COLOR_N_I_C = new ThemeSelectorA(4);
    /**
     * Indices 5 to 12 read fields that sit directly on the n group, with no extra cast.
     */
    public static final ThemeSelectorA COLOR_N_G = new ThemeSelectorA(5);
    public static final ThemeSelectorA COLOR_N_E = new ThemeSelectorA(6);
    public static final ThemeSelectorA COLOR_N_D = new ThemeSelectorA(7);
    public static final ThemeSelectorA COLOR_N_C = new ThemeSelectorA(8);
    public static final ThemeSelectorA COLOR_N_F = new ThemeSelectorA(9);
    public static final ThemeSelectorA COLOR_N_H = new ThemeSelectorA(10);
    public static final ThemeSelectorA COLOR_N_A = new ThemeSelectorA(11);
    public static final ThemeSelectorA COLOR_N_B = new ThemeSelectorA(12);
    /**
     * Indices 13 to 21 read fields of s.d, cast to ColorPalette.
     */
    public static final ThemeSelectorA COLOR_S_D_F = new ThemeSelectorA(13);
    public static final ThemeSelectorA COLOR_S_D_B = new ThemeSelectorA(14);
    public static final ThemeSelectorA COLOR_S_D_E = new ThemeSelectorA(15);
    public static final ThemeSelectorA COLOR_S_D_A = new ThemeSelectorA(16);
    public static final ThemeSelectorA COLOR_S_D_D = new ThemeSelectorA(17);
    public static final ThemeSelectorA COLOR_S_D_H = new ThemeSelectorA(18);
    public static final ThemeSelectorA COLOR_S_D_G = new ThemeSelectorA(19);
    public static final ThemeSelectorA COLOR_S_D_I = new ThemeSelectorA(20);
    public static final ThemeSelectorA COLOR_S_D_C = new ThemeSelectorA(21);
    /**
     * Indices 22 and 23 go one step deeper, through b.i and then its j field cast to
     * RetryWithBackoff. Indices 24 to 29 read fields of b.i itself.
     */
    public static final ThemeSelectorA COLOR_B_I_J_A = new ThemeSelectorA(22);
    public static final ThemeSelectorA COLOR_B_I_J_B = new ThemeSelectorA(23);
    public static final ThemeSelectorA COLOR_B_I_F = new ThemeSelectorA(24);
    public static final ThemeSelectorA COLOR_B_I_B = new ThemeSelectorA(25);
    public static final ThemeSelectorA COLOR_B_I_E = new ThemeSelectorA(26);
    public static final ThemeSelectorA COLOR_B_I_A = new ThemeSelectorA(27);
    public static final ThemeSelectorA COLOR_B_I_D = new ThemeSelectorA(28);
    /**
     * Index 29 has no case label of its own and is served by the default branch, which reads
     * b.i.h.
     */
    public static final ThemeSelectorA COLOR_B_I_H = new ThemeSelectorA(29);
    /**
     * This is the only input that selects the branch in invoke. It is final and written once in
     * the constructor, so an instance always returns the same field path.
     */
    public final int index;

    /**
     * The constructor is public and does not check its argument, so any int is accepted. For
     * example, new ThemeSelectorA(99) falls through to the default branch and behaves like
     * COLOR_B_I_H.
     */
    public ThemeSelectorA(int index) {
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
            // All thirty branches follow the same steps, and only the integer given to
            // app.sentry.X and the field path differ. A change to one step therefore usually
            // belongs in every case.
            case 0: {
                // The int read from changed on the next line is discarded. It picks no branch and
                // is passed to neither app.sentry.X nor m_2.l.
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                // Each branch passes its own fixed integer literal before the colour is read. Keep
                // the literal paired with its case when reordering branches.
                app.sentry.X(-1607844075);
                // currentThemedColors is called with the same Composer, and then n.i is cast to
                // AccountNameCoroutine. If n.i holds another type, this cast throws
                // ClassCastException before m_2.l runs.
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).n.i).d);
            }
            case 1: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-622141252);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).n.i).h);
            }
            case 2: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-826527653);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).n.i).g);
            }
            case 3: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(218550145);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).n.i).i);
            }
            case 4: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-169419345);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).n.i).c);
            }
            case 5: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(282707994);
                // From here through case 12 the field sits directly on n, so there is no
                // intermediate cast. Besides the argument casts, the only failure left is a null
                // n, which throws NullPointerException on the field read.
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).n.g);
            }
            case 6: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1503312169);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).n.e);
            }
            case 7: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1956675357);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).n.d);
            }
            case 8: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1723738567);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).n.c);
            }
            case 9: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-371962975);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).n.f);
            }
            case 10: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-209470310);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).n.h);
            }
            case 11: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1792655776);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).n.a);
            }
            case 12: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1733683281);
                return m_2.l(ci, false, theme.host.ThemeHost.currentThemedColors(ci).n.b);
            }
            case 13: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1703935960);
                // Cases 13 to 21 cast s.d to ColorPalette, and they throw ClassCastException if
                // s.d holds another type.
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).f);
            }
            case 14: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(937378942);
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).b);
            }
            case 15: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1088033277);
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).e);
            }
            case 16: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(363321785);
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).a);
            }
            case 17: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1932994487);
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).d);
            }
            case 18: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1440978046);
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).h);
            }
            case 19: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(812978115);
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).g);
            }
            case 20: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1149348515);
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).i);
            }
            case 21: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-291500817);
                return m_2.l(ci, false, ((ColorPalette)theme.host.ThemeHost.currentThemedColors(ci).s.d).c);
            }
            case 22: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(629826024);
                // Two casts happen here: b.i to AccountNameCoroutine, then its j field to
                // RetryWithBackoff, and either one can throw. A null j throws NullPointerException
                // when a or b is read from it.
                return m_2.l(ci, false, ((RetryWithBackoff)((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).b.i).j).a);
            }
            case 23: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1766666762);
                return m_2.l(ci, false, ((RetryWithBackoff)((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).b.i).j).b);
            }
            case 24: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1421259047);
                // Cases 24 to 28 stop at b.i and read its fields directly, matching the B_I_
                // constant names.
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).b.i).f);
            }
            case 25: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-1220876467);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).b.i).b);
            }
            case 26: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(-952563572);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).b.i).e);
            }
            case 27: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1057853256);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).b.i).a);
            }
            case 28: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1417474520);
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).b.i).d);
            }
            // The default branch serves index 29 and also every value outside 0 to 28, negatives
            // included. An out-of-range index therefore returns b.i.h instead of failing.
            default: {
                Composer c = (Composer)composer;
                ((Number)changed).intValue();
                Composer ci = (Composer)c;
                app.sentry.X(1172176721);
                // The value from m_2.l is returned unchanged, typed only as Object.
                return m_2.l(ci, false, ((AccountNameCoroutine)theme.host.ThemeHost.currentThemedColors(ci).b.i).h);
            }
        }
    }
}
