/*
 * Maps each of thirty preset selector values to one field of the object that
 * ThemeHost.currentThemedColors returns for a Composer, covering its colors, colors.states,
 * colors.shimmer, shapes.scheme, elevation.levels and elevation.shadows groups. A caller takes one
 * of the shared index constants and invokes it as a two-argument function with a Composer and a
 * Number. invoke switches on the selector, opens a replace group with a key that belongs to that
 * branch, looks up the theme object through the same composer, and passes the chosen field to
 * m_2.l with false as the second argument, returning that call's result. The selector is the only
 * state, so one instance can be reused for any number of calls.
 */
package app.theme6;

import app.flow13.RetryWithBackoff;
import app.measurement.ShapeScheme;
import theme.host.ThemeHost;
import com.appsflyer.internal.m_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so invoke takes and returns Object and nothing checks
 * the argument types until the casts inside the chosen branch run.
 */
public final class ColorReader implements Function2 {
    /**
     * Shared instances for selectors 0 through 29, where each constant's number equals its
     * selector: index13 reads colors.surface, index20 reads the small shape, and index29 has no
     * case of its own, so it lands in the default branch and reads elevation.shadows.spot.
     */
    public static final ColorReader index0 = new ColorReader(0);
    public static final ColorReader index1 = new ColorReader(1);
    public static final ColorReader index2 = new ColorReader(2);
    public static final ColorReader index3 = new ColorReader(3);
    public static final ColorReader index4 = new ColorReader(4);
    public static final ColorReader index5 = new ColorReader(5);
    public static final ColorReader index6 = new ColorReader(6);
    public static final ColorReader index7 = new ColorReader(7);
    public static final ColorReader index8 = new ColorReader(8);
    public static final ColorReader index9 = new ColorReader(9);
    public static final ColorReader index10 = new ColorReader(10);
    public static final ColorReader index11 = new ColorReader(11);
    public static final ColorReader index12 = new ColorReader(12);
    public static final ColorReader index13 = new ColorReader(13);
    public static final ColorReader index14 = new ColorReader(14);
    public static final ColorReader index15 = new ColorReader(15);
    public static final ColorReader index16 = new ColorReader(16);
    public static final ColorReader index17 = new ColorReader(17);
    public static final ColorReader index18 = new ColorReader(18);
    public static final ColorReader index19 = new ColorReader(19);
    public static final ColorReader index20 = new ColorReader(20);
    public static final ColorReader index21 = new ColorReader(21);
    public static final ColorReader index22 = new ColorReader(22);
    public static final ColorReader index23 = new ColorReader(23);
    public static final ColorReader index24 = new ColorReader(24);
    public static final ColorReader index25 = new ColorReader(25);
    public static final ColorReader index26 = new ColorReader(26);
    public static final ColorReader index27 = new ColorReader(27);
    public static final ColorReader index28 = new ColorReader(28);
    public static final ColorReader index29 = new ColorReader(29);
    /**
     * Set once in the constructor and never changed, so the branch an instance takes is the same
     * on every call, and two instances with equal selectors behave the same.
     */
    public final int selector;

    /**
     * The constructor is public and accepts any int, not just the thirty preset values, so a
     * maintainer can build other instances; any selector that matches no case, whether negative or
     * above 28, behaves exactly like 29.
     */
    public ColorReader(int i) {
        this.selector = i;
    }

    /**
     * Each branch runs the same steps in the same order: cast p0, unbox p1, open the replace group
     * with the branch's key, fetch the theme object through the same composer, then hand one field
     * to m_2.l. This class keeps nothing between calls, so every invocation fetches the theme
     * object again.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The switch runs on the final selector field alone; p1 never takes part in choosing a
        // branch.
        switch (this.selector) {
            case 0: {
                // p0 must be an Composer that is also a Composer, and p1 a non-null Number. Otherwise a cast
                // or the unboxing throws before the theme is read. The int value of p1 is
                // discarded.
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // composer2 is the same object as composer, and both the replace group and the
                // theme lookup below use it, so both work on the composer that arrived as p0.
                Composer composer2 = (Composer) composer;
                // Each branch passes its own literal to startReplaceGroup before the read. No literal repeats
                // within this class.
                composer2.startReplaceGroup(2086109837);
                // colors.shimmer is cast to RetryWithBackoff before minDelay is read; if shimmer
                // holds another type, the cast throws ClassCastException after startReplaceGroup
                // has already been called with this branch's key.
                return m_2.l(composer2, false, ((RetryWithBackoff) ThemeHost.currentThemedColors(composer2).colors.shimmer).minDelay);
            }
            // Uses the same shimmer object as case 0 but reads maxDelay, so selectors 0 and 1
            // return the two delay fields of one RetryWithBackoff.
            case 1: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(552713304);
                return m_2.l(composer2, false, ((RetryWithBackoff) ThemeHost.currentThemedColors(composer2).colors.shimmer).maxDelay);
            }
            case 2: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1805283509);
                // Two casts in a row: colors.states must be an AccountNameCoroutine, and its retry
                // field must be a RetryWithBackoff; a mismatch at either step throws
                // ClassCastException. Case 3 takes the same path and reads maxDelay.
                return m_2.l(composer2, false, ((RetryWithBackoff) ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).retry).minDelay);
            }
            case 3: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(878186819);
                return m_2.l(composer2, false, ((RetryWithBackoff) ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).retry).maxDelay);
            }
            case 4: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-2131760076);
                // Cases 4 through 12 all cast colors.states to AccountNameCoroutine and differ
                // only in the field read and the group key; for example, selector 4 opens the
                // group with -2131760076 and returns highlight, while selector 12 uses 167770443
                // and returns color.
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).highlight);
            }
            case 5: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1396650202);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).border);
            }
            case 6: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1547304537);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).content);
            }
            case 7: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(822593045);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).background);
            }
            case 8: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1473723227);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).disabled);
            }
            case 9: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-981706786);
                // Selector 9 reads the field named value on the states object; it is one of nine
                // fields that cases 4 to 12 read from that one cast object.
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).value);
            }
            case 10: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1272249375);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).hint);
            }
            case 11: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-690077255);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).label);
            }
            case 12: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(167770443);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).colors.states).color);
            }
            case 13: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1298816064);
                // Selectors 13 through 19 read fields straight off colors with no intermediate
                // cast, so only the Composer and Number casts can fail on these branches.
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).colors.surface);
            }
            case 14: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(482839825);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).colors.tertiary);
            }
            case 15: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1652196765);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).colors.onSecondary);
            }
            case 16: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1273876429);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).colors.secondary);
            }
            case 17: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1816114791);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).colors.onTertiary);
            }
            case 18: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1387048634);
                // Selector 18 reads primary and selector 19 reads onPrimary; selector numbers are
                // not grouped by base color and its on-color, because onSecondary (15) and
                // secondary (16) are adjacent while onTertiary (17) comes after tertiary (14).
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).colors.primary);
            }
            case 19: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-965590295);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).colors.onPrimary);
            }
            case 20: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-2106272101);
                // Cases 20 through 24 cast shapes.scheme to ShapeScheme. The selectors run small,
                // extraSmall, medium, extraLarge, large, so a higher selector does not mean a
                // larger shape; selector 23 is extraLarge and 24 is large.
                return m_2.l(composer2, false, ((ShapeScheme) ThemeHost.currentThemedColors(composer2).shapes.scheme).small);
            }
            case 21: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-652547217);
                return m_2.l(composer2, false, ((ShapeScheme) ThemeHost.currentThemedColors(composer2).shapes.scheme).extraSmall);
            }
            case 22: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-948780786);
                return m_2.l(composer2, false, ((ShapeScheme) ThemeHost.currentThemedColors(composer2).shapes.scheme).medium);
            }
            case 23: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1889753892);
                return m_2.l(composer2, false, ((ShapeScheme) ThemeHost.currentThemedColors(composer2).shapes.scheme).extraLarge);
            }
            case 24: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-2066273818);
                return m_2.l(composer2, false, ((ShapeScheme) ThemeHost.currentThemedColors(composer2).shapes.scheme).large);
            }
            case 25: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1729388192);
                // Selectors 25 and 26 read elevation.levels.low and elevation.levels.high
                // directly, with no cast on the levels object.
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).elevation.levels.low);
            }
            case 26: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1585433845);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).elevation.levels.high);
            }
            case 27: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-2066423944);
                // elevation.shadows.ambient is cast to RetryWithBackoff in the same way as
                // colors.shimmer in cases 0 and 1; selector 27 reads minDelay and 28 reads
                // maxDelay.
                return m_2.l(composer2, false, ((RetryWithBackoff) ThemeHost.currentThemedColors(composer2).elevation.shadows.ambient).minDelay);
            }
            case 28: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-269235158);
                return m_2.l(composer2, false, ((RetryWithBackoff) ThemeHost.currentThemedColors(composer2).elevation.shadows.ambient).maxDelay);
            }
            // Catches selector 29 and every value that matched no case above, including negatives
            // and numbers past 29, and reads elevation.shadows.spot without any cast on spot
            // itself.
            default: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(730021785);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).elevation.shadows.spot);
            }
        }
    }
}
