/*
 * Maps a fixed index to one theme value that is read through a Compose Composer, so each shared
 * instance stands for one token lookup. invoke casts the first argument to Composer, opens a
 * replace group under a key chosen for its case, calls ThemeHost.currentThemedColors with that
 * Composer, picks one field, and returns whatever m_2.l gives for the Composer, false and that
 * field. Indexes 0 to 6 read the colors group, 7 to 15 the ColorPalette, 16 to 23 other palette
 * fields, and 24 onward the motion coroutine. An instance keeps no state beyond its index.
 */
package app.theme6;

import app.flow13.RetryWithBackoff;
import androidx.compose.runtime.Composer;
import com.appsflyer.internal.m_2;
import kotlin.jvm.functions.Function2;
import theme.host.ThemeHost;

/**
 * Implements the raw Function2, so invoke takes and returns Object, and the only type checks are
 * the casts inside each case.
 */
public final class TokenSelector implements Function2 {
    /**
     * Thirty shared instances with indexes 0 to 29, one per branch of invoke; selector29 has no
     * case label of its own and is served by the default branch.
     */
    public static final TokenSelector selector0 = new TokenSelector(0);
    public static final TokenSelector selector1 = new TokenSelector(1);
    public static final TokenSelector selector2 = new TokenSelector(2);
    public static final TokenSelector selector3 = new TokenSelector(3);
    public static final TokenSelector selector4 = new TokenSelector(4);
    public static final TokenSelector selector5 = new TokenSelector(5);
    public static final TokenSelector selector6 = new TokenSelector(6);
    public static final TokenSelector selector7 = new TokenSelector(7);
    public static final TokenSelector selector8 = new TokenSelector(8);
    public static final TokenSelector selector9 = new TokenSelector(9);
    public static final TokenSelector selector10 = new TokenSelector(10);
    public static final TokenSelector selector11 = new TokenSelector(11);
    public static final TokenSelector selector12 = new TokenSelector(12);
    public static final TokenSelector selector13 = new TokenSelector(13);
    public static final TokenSelector selector14 = new TokenSelector(14);
    public static final TokenSelector selector15 = new TokenSelector(15);
    public static final TokenSelector selector16 = new TokenSelector(16);
    public static final TokenSelector selector17 = new TokenSelector(17);
    public static final TokenSelector selector18 = new TokenSelector(18);
    public static final TokenSelector selector19 = new TokenSelector(19);
    public static final TokenSelector selector20 = new TokenSelector(20);
    public static final TokenSelector selector21 = new TokenSelector(21);
    public static final TokenSelector selector22 = new TokenSelector(22);
    public static final TokenSelector selector23 = new TokenSelector(23);
    public static final TokenSelector selector24 = new TokenSelector(24);
    public static final TokenSelector selector25 = new TokenSelector(25);
    public static final TokenSelector selector26 = new TokenSelector(26);
    public static final TokenSelector selector27 = new TokenSelector(27);
    public static final TokenSelector selector28 = new TokenSelector(28);
    public static final TokenSelector selector29 = new TokenSelector(29);
    /**
     * Picks the branch in invoke and is fixed at construction, so a given instance always reads
     * the same theme field; nothing checks its range.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int, so an index outside 0 to 28, such as 30 or
     * -1, behaves exactly like selector29 and reads the motion delay.
     */
    public TokenSelector(int i) {
        this.index = i;
    }

    /**
     * The first argument must be a Composer and the second a non-null Number. Otherwise a cast
     * throws ClassCastException, or a null Number throws NullPointerException. The second
     * argument's value is read but never used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case follows one pattern: cast, open a replace group, look up the current themed
        // colors through that same Composer, pick a field, return m_2.l's result. The lookup runs
        // again on each call and nothing is cached in the instance, so two calls with different
        // Composers can return different values.
        switch (this.index) {
            case 0:
                // The cast to Composer comes after this one, so a Composer that is not a
                // Composer still fails.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // Each case passes its own constant key, and no two cases share one, so the
                // Composer can tell the thirty groups apart. Changing a key changes the group
                // identity recorded at this call site. The false passed to m_2.l is the same in
                // every case.
                composerImpl.startReplaceGroup(-21901552);
                // Example: selector0.invoke(composer, 0) opens group -21901552, reads
                // colors.primary, and returns the result of m_2.l for that Composer, false and
                // primary.
                return m_2.l(composerImpl, false, ThemeHost.currentThemedColors(composerImpl).colors.primary);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                // Cases 1 to 6 differ from case 0 only in their key and in which colors field they
                // read; here the key is 1248616666 and the field is secondary.
                composerImpl2.startReplaceGroup(1248616666);
                return m_2.l(composerImpl2, false, ThemeHost.currentThemedColors(composerImpl2).colors.secondary);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                composerImpl3.startReplaceGroup(-752831465);
                return m_2.l(composerImpl3, false, ThemeHost.currentThemedColors(composerImpl3).colors.error);
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl4 = (Composer) composer4;
                composerImpl4.startReplaceGroup(1212128481);
                return m_2.l(composerImpl4, false, ThemeHost.currentThemedColors(composerImpl4).colors.warning);
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl5 = (Composer) composer5;
                composerImpl5.startReplaceGroup(-877725003);
                return m_2.l(composerImpl5, false, ThemeHost.currentThemedColors(composerImpl5).colors.info);
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl6 = (Composer) composer6;
                composerImpl6.startReplaceGroup(-337932609);
                return m_2.l(composerImpl6, false, ThemeHost.currentThemedColors(composerImpl6).colors.success);
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl7 = (Composer) composer7;
                composerImpl7.startReplaceGroup(-470214882);
                return m_2.l(composerImpl7, false, ThemeHost.currentThemedColors(composerImpl7).colors.background);
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl8 = (Composer) composer8;
                composerImpl8.startReplaceGroup(1632927551);
                // Cases 7 to 15 cast palette.colorPalette to ColorPalette before reading a field.
                // If the palette holds another type, ClassCastException is thrown here, after the
                // replace group has already been opened.
                return m_2.l(composerImpl8, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl8).palette.colorPalette).onSurfaceVariant);
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl9 = (Composer) composer9;
                composerImpl9.startReplaceGroup(1331105241);
                return m_2.l(composerImpl9, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl9).palette.colorPalette).surfaceVariant);
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl10 = (Composer) composer10;
                composerImpl10.startReplaceGroup(1058870394);
                return m_2.l(composerImpl10, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl10).palette.colorPalette).onSurface);
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl11 = (Composer) composer11;
                composerImpl11.startReplaceGroup(-1042717378);
                // Example: selector10 opens group -1042717378 and passes ColorPalette.surface,
                // while selector9 uses the same path with key 1058870394 for onSurface.
                return m_2.l(composerImpl11, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl11).palette.colorPalette).surface);
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl12 = (Composer) composer12;
                composerImpl12.startReplaceGroup(1515607214);
                return m_2.l(composerImpl12, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl12).palette.colorPalette).outlineVariant);
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl13 = (Composer) composer13;
                composerImpl13.startReplaceGroup(-1793657259);
                return m_2.l(composerImpl13, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl13).palette.colorPalette).inverseOnSurface);
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl14 = (Composer) composer14;
                composerImpl14.startReplaceGroup(-1998043660);
                return m_2.l(composerImpl14, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl14).palette.colorPalette).inverseSurface);
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl15 = (Composer) composer15;
                composerImpl15.startReplaceGroup(-952965862);
                return m_2.l(composerImpl15, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl15).palette.colorPalette).scrim);
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl16 = (Composer) composer16;
                composerImpl16.startReplaceGroup(-1340935352);
                return m_2.l(composerImpl16, false, ((ColorPalette) ThemeHost.currentThemedColors(composerImpl16).palette.colorPalette).outline);
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl17 = (Composer) composer17;
                composerImpl17.startReplaceGroup(-888808013);
                // Cases 16 to 23 read fields directly from the palette object with no cast; for
                // instance, selector16 opens group -888808013 and passes palette.pill.
                return m_2.l(composerImpl17, false, ThemeHost.currentThemedColors(composerImpl17).palette.pill);
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl18 = (Composer) composer18;
                composerImpl18.startReplaceGroup(331796162);
                return m_2.l(composerImpl18, false, ThemeHost.currentThemedColors(composerImpl18).palette.xxlarge);
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl19 = (Composer) composer19;
                composerImpl19.startReplaceGroup(785159350);
                return m_2.l(composerImpl19, false, ThemeHost.currentThemedColors(composerImpl19).palette.xlarge);
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl20 = (Composer) composer20;
                composerImpl20.startReplaceGroup(552222560);
                return m_2.l(composerImpl20, false, ThemeHost.currentThemedColors(composerImpl20).palette.large);
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl21 = (Composer) composer21;
                composerImpl21.startReplaceGroup(-1543478982);
                return m_2.l(composerImpl21, false, ThemeHost.currentThemedColors(composerImpl21).palette.round);
            case 21:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl22 = (Composer) composer22;
                composerImpl22.startReplaceGroup(-1380986317);
                return m_2.l(composerImpl22, false, ThemeHost.currentThemedColors(composerImpl22).palette.square);
            case 22:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl23 = (Composer) composer23;
                composerImpl23.startReplaceGroup(1330795513);
                return m_2.l(composerImpl23, false, ThemeHost.currentThemedColors(composerImpl23).palette.small);
            case 23:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl24 = (Composer) composer24;
                composerImpl24.startReplaceGroup(562167274);
                return m_2.l(composerImpl24, false, ThemeHost.currentThemedColors(composerImpl24).palette.medium);
            case 24:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl25 = (Composer) composer25;
                composerImpl25.startReplaceGroup(-255143675);
                // Cases 24 and 25 go two casts deep: motion.coroutine to AccountNameCoroutine,
                // then its retry field to RetryWithBackoff, to read minDelay here and maxDelay in
                // the next case. If either cast fails, ClassCastException is thrown after the
                // group has been opened.
                return m_2.l(composerImpl25, false, ((RetryWithBackoff) ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImpl25).motion.coroutine).retry).minDelay);
            case 25:
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl26 = (Composer) composer26;
                composerImpl26.startReplaceGroup(-1531976009);
                // Uses the same two-cast path as case 24 but its own key, and reads maxDelay
                // instead of minDelay.
                return m_2.l(composerImpl26, false, ((RetryWithBackoff) ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImpl26).motion.coroutine).retry).maxDelay);
            case 26:
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl27 = (Composer) composer27;
                composerImpl27.startReplaceGroup(-1490523738);
                // Cases 26 to 28 and the default read fields directly on the AccountNameCoroutine;
                // only the retry-based cases above need the second cast.
                return m_2.l(composerImpl27, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImpl27).motion.coroutine).duration);
            case 27:
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl28 = (Composer) composer28;
                composerImpl28.startReplaceGroup(-1792346048);
                return m_2.l(composerImpl28, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImpl28).motion.coroutine).interval);
            case 28:
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl29 = (Composer) composer29;
                composerImpl29.startReplaceGroup(-2064580895);
                return m_2.l(composerImpl29, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImpl29).motion.coroutine).easing);
            // Catches index 29 and every index the switch does not list, negatives included. An
            // out-of-range selector therefore never fails at the switch and yields the delay value
            // instead.
            default:
                Composer composer30 = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl30 = (Composer) composer30;
                composerImpl30.startReplaceGroup(128798629);
                // Example: new TokenSelector(42).invoke(composer, 7) opens group 128798629 and
                // passes coroutine.delay to m_2.l; the 7 is unboxed and then discarded.
                return m_2.l(composerImpl30, false, ((AccountNameCoroutine) ThemeHost.currentThemedColors(composerImpl30).motion.coroutine).delay);
        }
    }
}
