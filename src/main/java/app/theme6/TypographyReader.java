/*
 * Maps each of thirty preset selector values to one field of the typography or motion group of the
 * object that ThemeHost.currentThemedColors returns for a Composer. A caller picks one of the
 * shared index constants and invokes it with a Composer and a Number. invoke switches on the
 * selector, opens a replace group with the branch's own key, fetches the theme object through the
 * same composer, and passes the chosen field to m_2.l with false as its second argument, returning
 * that result. Nothing but the final selector is stored, so the constants can be shared freely.
 */
package app.theme6;

import app.flow13.RetryWithBackoff;
import theme.host.ThemeHost;
import com.appsflyer.internal.m_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Like its sibling in this package, this implements the raw Function2 interface, so invoke
 * receives plain Objects and the argument types are enforced only by casts inside the branch that
 * runs.
 */
public final class TypographyReader implements Function2 {
    /**
     * Constants for selectors 0 through 29, where the number in each name equals its selector:
     * index3 reads typography.titleLarge, index24 reads motion.fade, and index29 reaches the
     * default branch and reads motion.emphasized.
     */
    public static final TypographyReader index0 = new TypographyReader(0);
    public static final TypographyReader index1 = new TypographyReader(1);
    public static final TypographyReader index2 = new TypographyReader(2);
    public static final TypographyReader index3 = new TypographyReader(3);
    public static final TypographyReader index4 = new TypographyReader(4);
    public static final TypographyReader index5 = new TypographyReader(5);
    public static final TypographyReader index6 = new TypographyReader(6);
    public static final TypographyReader index7 = new TypographyReader(7);
    public static final TypographyReader index8 = new TypographyReader(8);
    public static final TypographyReader index9 = new TypographyReader(9);
    public static final TypographyReader index10 = new TypographyReader(10);
    public static final TypographyReader index11 = new TypographyReader(11);
    public static final TypographyReader index12 = new TypographyReader(12);
    public static final TypographyReader index13 = new TypographyReader(13);
    public static final TypographyReader index14 = new TypographyReader(14);
    public static final TypographyReader index15 = new TypographyReader(15);
    public static final TypographyReader index16 = new TypographyReader(16);
    public static final TypographyReader index17 = new TypographyReader(17);
    public static final TypographyReader index18 = new TypographyReader(18);
    public static final TypographyReader index19 = new TypographyReader(19);
    public static final TypographyReader index20 = new TypographyReader(20);
    public static final TypographyReader index21 = new TypographyReader(21);
    public static final TypographyReader index22 = new TypographyReader(22);
    public static final TypographyReader index23 = new TypographyReader(23);
    public static final TypographyReader index24 = new TypographyReader(24);
    public static final TypographyReader index25 = new TypographyReader(25);
    public static final TypographyReader index26 = new TypographyReader(26);
    public static final TypographyReader index27 = new TypographyReader(27);
    public static final TypographyReader index28 = new TypographyReader(28);
    public static final TypographyReader index29 = new TypographyReader(29);
    /**
     * The only instance state, set in the constructor and never changed afterwards; it alone
     * decides which field invoke returns.
     */
    public final int selector;

    /**
     * Any int is accepted. Values 0 through 28 pick a matching case, and every other value,
     * negative or above 28, takes the same default branch as 29.
     */
    public TypographyReader(int i) {
        this.selector = i;
    }

    /**
     * Every branch performs the same five steps in the same order, with only the group key and the
     * theme field differing. The theme object is fetched anew on each call, because this class
     * caches nothing.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the selector chooses the branch; p1 is unboxed on every path, but its value never
        // feeds into the switch or the field that is read.
        switch (this.selector) {
            case 0: {
                // At runtime p0 must be an Composer that is also a Composer, and p1 must be a non-null
                // Number. Otherwise a cast throws ClassCastException or unboxing throws
                // NullPointerException before any theme read. The int value of p1 is computed and
                // discarded, so it never changes the result.
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // composer2 is the same reference as composer, so the replace group and the theme
                // lookup below both use the Composer that arrived as p0.
                Composer composer2 = (Composer) composer;
                // Each branch passes its own literal to startReplaceGroup before reading. No two branches in this
                // class pass the same literal.
                composer2.startReplaceGroup(-219889710);
                // typography.titleSmall is cast to AccountNameCoroutine, and selectors 0, 1 and 2
                // read its label, value and color fields. titleLarge and titleMedium, read in
                // cases 3 and 8, are passed on directly with no such cast.
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).typography.titleSmall).label);
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1294556180);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).typography.titleSmall).value);
            }
            case 2: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1740969982);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).typography.titleSmall).color);
            }
            case 3: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1894102067);
                // Selectors 3 through 10 pass typography fields on as they stand, with no cast.
                // They are in no size order: 3 is titleLarge, 4 headlineMedium, 5 headlineLarge, 6
                // displaySmall, 7 headlineSmall, 8 titleMedium, 9 displayLarge, 10 displayMedium.
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).typography.titleLarge);
            }
            case 4: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1530206908);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).typography.headlineMedium);
            }
            case 5: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-407203632);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).typography.headlineLarge);
            }
            case 6: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-414717722);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).typography.displaySmall);
            }
            case 7: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1180246988);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).typography.headlineSmall);
            }
            case 8: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1324036019);
                // titleMedium is read as a whole here, unlike titleSmall in cases 0 to 2, so a
                // change to how titleSmall is typed touches only those three branches.
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).typography.titleMedium);
            }
            case 9: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-2052170451);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).typography.displayLarge);
            }
            case 10: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(416887068);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).typography.displayMedium);
            }
            case 11: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1063579684);
                // motion.easing must be a RetryWithBackoff, or the cast throws ClassCastException
                // after the group key has already gone to startReplaceGroup; selector 11 reads
                // minDelay and 12 reads maxDelay.
                return m_2.l(composer2, false, ((RetryWithBackoff) ThemeHost.currentThemedColors(composer2).motion.easing).minDelay);
            }
            case 12: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1207534031);
                return m_2.l(composer2, false, ((RetryWithBackoff) ThemeHost.currentThemedColors(composer2).motion.easing).maxDelay);
            }
            case 13: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-564424524);
                // Two casts in a row: motion.durations must be an AccountNameCoroutine, and its
                // retry field must be a RetryWithBackoff. Selector 13 reads minDelay, and 14
                // follows the same path for maxDelay.
                return m_2.l(composer2, false, ((RetryWithBackoff) ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).retry).minDelay);
            }
            case 14: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1232764262);
                return m_2.l(composer2, false, ((RetryWithBackoff) ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).retry).maxDelay);
            }
            case 15: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-2062946091);
                // Cases 15 through 23 cast motion.durations to AccountNameCoroutine and read one
                // field each: highlight, border, content, background, disabled, value, hint, label
                // and color, in that order. For example, selector 19 opens the group with
                // -717916476 and returns disabled.
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).highlight);
            }
            case 16: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(2073010799);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).border);
            }
            case 17: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1975480464);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).content);
            }
            case 18: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1398948012);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).background);
            }
            case 19: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-717916476);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).disabled);
            }
            case 20: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1779503893);
                // Selector 20 reads the field named value on the durations object, one of the nine
                // plain fields that cases 15 to 23 reach through the same cast.
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).value);
            }
            case 21: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1690217206);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).hint);
            }
            case 22: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(1731981616);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).label);
            }
            case 23: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-1477625762);
                return m_2.l(composer2, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composer2).motion.durations).color);
            }
            case 24: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-515967671);
                // Selectors 24 through 28 read motion fields directly with no cast, in this order:
                // fade, accelerate, decelerate, standard, linear.
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).motion.fade);
            }
            case 25: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(250791640);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).motion.accelerate);
            }
            case 26: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(83653324);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).motion.decelerate);
            }
            case 27: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(93370486);
                // Selector 27 reads motion.standard; like its neighbours here, it goes straight to
                // m_2.l, so only the Composer and Number casts can fail on this path.
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).motion.standard);
            }
            case 28: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-357671600);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).motion.linear);
            }
            // Handles selector 29 and every selector that no case above matches, including
            // negatives, and returns motion.emphasized with no cast on the field.
            default: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-499459953);
                return m_2.l(composer2, false, ThemeHost.currentThemedColors(composer2).motion.emphasized);
            }
        }
    }
}
