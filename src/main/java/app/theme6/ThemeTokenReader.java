/*
 * Thirty preset readers each return one typography or component token from the theme current at
 * the call, as a two-argument function. invoke switches on the final index fixed at construction,
 * and every branch runs the same steps. It casts the arguments, opens a replace group under the
 * branch's own constant key, and looks up the current theme through ThemeHost with that composer.
 * It then returns the result of m_2.l for the composer, false and one field. Indices 0 to 20 read
 * from typography.primary, secondary, tertiary or quaternary, each cast to TypographyTokens.
 * Indices 21 to 28 and the default read from components.retry or components.accountName.
 */
package app.theme6;

import com.appsflyer.internal.m_2;
import app.flow13.RetryWithBackoff;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import theme.host.ThemeHost;

/**
 * Instances are immutable, so each public reader field is shared by every caller that passes it as
 * a function.
 */
public final class ThemeTokenReader implements Function2 {

    /**
     * Shared instances for indices 0 to 29. Index 29 has no explicit case and is served by the
     * default branch.
     */
    public static final ThemeTokenReader reader0 = new ThemeTokenReader(0);
    public static final ThemeTokenReader reader1 = new ThemeTokenReader(1);
    public static final ThemeTokenReader reader2 = new ThemeTokenReader(2);
    public static final ThemeTokenReader reader3 = new ThemeTokenReader(3);
    public static final ThemeTokenReader reader4 = new ThemeTokenReader(4);
    public static final ThemeTokenReader reader5 = new ThemeTokenReader(5);
    public static final ThemeTokenReader reader6 = new ThemeTokenReader(6);
    public static final ThemeTokenReader reader7 = new ThemeTokenReader(7);
    public static final ThemeTokenReader reader8 = new ThemeTokenReader(8);
    public static final ThemeTokenReader reader9 = new ThemeTokenReader(9);
    public static final ThemeTokenReader reader10 = new ThemeTokenReader(10);
    public static final ThemeTokenReader reader11 = new ThemeTokenReader(11);
    public static final ThemeTokenReader reader12 = new ThemeTokenReader(12);
    public static final ThemeTokenReader reader13 = new ThemeTokenReader(13);
    public static final ThemeTokenReader reader14 = new ThemeTokenReader(14);
    public static final ThemeTokenReader reader15 = new ThemeTokenReader(15);
    public static final ThemeTokenReader reader16 = new ThemeTokenReader(16);
    public static final ThemeTokenReader reader17 = new ThemeTokenReader(17);
    public static final ThemeTokenReader reader18 = new ThemeTokenReader(18);
    public static final ThemeTokenReader reader19 = new ThemeTokenReader(19);
    public static final ThemeTokenReader reader20 = new ThemeTokenReader(20);
    public static final ThemeTokenReader reader21 = new ThemeTokenReader(21);
    public static final ThemeTokenReader reader22 = new ThemeTokenReader(22);
    public static final ThemeTokenReader reader23 = new ThemeTokenReader(23);
    public static final ThemeTokenReader reader24 = new ThemeTokenReader(24);
    public static final ThemeTokenReader reader25 = new ThemeTokenReader(25);
    public static final ThemeTokenReader reader26 = new ThemeTokenReader(26);
    public static final ThemeTokenReader reader27 = new ThemeTokenReader(27);
    public static final ThemeTokenReader reader28 = new ThemeTokenReader(28);
    /**
     * reader29 yields the fourth field of components.accountName through the default branch.
     */
    public static final ThemeTokenReader reader29 = new ThemeTokenReader(29);

    /**
     * Selects the switch branch. It is final, so a reader's slot never changes after construction.
     */
    public final int index;

    /**
     * There is no range check. Any int other than 0 to 28, for example 29, -1 or 100, reaches the
     * default branch and returns the accountName fourth field.
     */
    public ThemeTokenReader(int v) { index = v; }

    @Override
    public final Object invoke(Object base, Object changed) {
        // Grouping by index: 0-2 primary (fourth to sixth), 3-8 secondary (first to sixth), 9-14
        // tertiary (first to sixth), 15-20 quaternary, 21-22 components.retry, 23-24 the retry
        // field inside accountName, and 25 onward accountName fields.
        switch (index) {
            case 0: {
                // base must be a Composer instance, or the casts throw ClassCastException. changed must
                // be a non-null Number, and its int value is read and discarded. A null throws
                // NullPointerException and any other type throws ClassCastException, but the
                // number never changes the result.
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                // This cast repeats the first one on the same reference, so it adds no check of
                // its own.
                Composer composerImplX = (Composer) composer;
                // The key is unique per branch. Reusing one branch's key in another, or editing
                // it, changes how the Compose runtime matches this group when the caller
                // recomposes.
                composerImplX.startReplaceGroup(1506224156);
                // primary supplies only its fourth to sixth fields here. The TypographyTokens cast
                // throws ClassCastException if the current theme holds any other type in primary.
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.primary).fourth);
            }
            case 1: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1502260835);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.primary).fifth);
            }
            case 2: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-215778530);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.primary).sixth);
            }
            case 3: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1422452250);
                // Cases 3 to 8 walk secondary in field order, first through sixth, so index 3 plus
                // n reads field n plus one.
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.secondary).first);
            }
            case 4: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1586032741);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.secondary).second);
            }
            case 5: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-299550436);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.secondary).third);
            }
            case 6: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(986931869);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.secondary).fourth);
            }
            case 7: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-2021553122);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.secondary).fifth);
            }
            case 8: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-735070817);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.secondary).sixth);
            }
            case 9: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(903159963);
                // tertiary follows the same layout, with index 9 plus n reading field n plus one.
                // For example, index 12 reads tertiary.fourth.
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.tertiary).first);
            }
            case 10: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-2105325028);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.tertiary).second);
            }
            case 11: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-818842723);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.tertiary).third);
            }
            case 12: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(467639582);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.tertiary).fourth);
            }
            case 13: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1754121887);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.tertiary).fifth);
            }
            case 14: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1254363104);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.tertiary).sixth);
            }
            case 15: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-704216788);
                // quaternary breaks field order. Index 15 reads first, index 16 reads sixth, and
                // indices 17 to 20 read second through fifth.
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.quaternary).first);
            }
            case 16: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1771664829);
                // For example, reader16.invoke(composer, 0) opens group 1771664829 and returns the
                // result of m_2.l for quaternary.sixth, not quaternary.second.
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.quaternary).sixth);
            }
            case 17: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1429639188);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.quaternary).second);
            }
            case 18: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-2014410838);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.quaternary).third);
            }
            case 19: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1695784808);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.quaternary).fourth);
            }
            case 20: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1111013158);
                return m_2.l(composerImplX, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImplX).typography.quaternary).fifth);
            }
            case 21: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1344600673);
                // components.retry is cast to RetryWithBackoff. Index 21 reads its first field and
                // index 22 its second, and the cast throws ClassCastException if the theme holds
                // another type.
                return m_2.l(composerImplX, false, ((RetryWithBackoff) ThemeHost.currentThemedColors(composerImplX).components.retry).first);
            }
            case 22: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1053948406);
                return m_2.l(composerImplX, false, ((RetryWithBackoff) ThemeHost.currentThemedColors(composerImplX).components.retry).second);
            }
            case 23: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1228919097);
                // Two casts in sequence: accountName to AccountNameCoroutine, then its retry field
                // to RetryWithBackoff. Either one throws ClassCastException on a mismatch, and the
                // read of first runs only after both pass.
                return m_2.l(composerImplX, false, ((RetryWithBackoff) ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).components.accountName).retry).first);
            }
            case 24: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1741274517);
                // Mirrors case 23 through the same nested path, but reads the second field.
                return m_2.l(composerImplX, false, ((RetryWithBackoff) ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).components.accountName).retry).second);
            }
            case 25: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-560347750);
                // Indices 25 to 28 and the default read accountName fields directly, in this
                // order: sixth, second, fifth, first, and fourth for the default.
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).components.accountName).sixth);
            }
            case 26: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1446188468);
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).components.accountName).second);
            }
            case 27: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(1821505557);
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).components.accountName).fifth);
            }
            case 28: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(830285785);
                // Index 28 is the last explicit case. Any higher index falls to the default branch
                // below.
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).components.accountName).first);
            }
            // Catches index 29 and every index outside 0 to 28. The accountName cast applies here
            // too.
            default: {
                Composer composer = (Composer) base;
                ((Number) changed).intValue();
                Composer composerImplX = (Composer) composer;
                composerImplX.startReplaceGroup(-1636041911);
                // Opens group -1636041911, whatever index led here, so all out-of-range readers
                // share this key and this result.
                return m_2.l(composerImplX, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImplX).components.accountName).fourth);
            }
        }
    }
}
