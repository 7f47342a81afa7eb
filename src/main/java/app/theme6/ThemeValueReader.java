/*
 * Builds thirty shared Function2 readers, each tied to one variant number that picks a field path
 * out of the object returned by ThemeHost.currentThemedColors. On invoke, a reader casts its first
 * argument to ComposerImpl, opens a group with that case's literal key and reads its field from
 * the current theme. It then returns what m_2.l gives back for the composer, false and that field.
 * The paths run through surface, the active and inactive entries of states, brand, and loading.
 * Several reads first cast an intermediate object to palette.ColorSlots,
 * app.flow13.RetryWithBackoff or AccountNameCoroutine. The only per-instance state is the final
 * variant, and nothing is stored between calls.
 */
package app.theme6;

import com.appsflyer.internal.m_2;

// Reads one themed value per variant inside its own composition group.
public final class ThemeValueReader implements kotlin.jvm.functions.Function2 {
    /**
     * The constants carry variants 0 to 29 in declaration order, and invoke consults only that
     * number, so each constant reads whatever its case reads, whatever its name. Tracing two of
     * them: bodyColorPrimary holds 0 and reads surface.base, while backgroundColor holds 5 and
     * reaches case 5, which reads the pressed slot of states.active.
     */
    public static final ThemeValueReader bodyColorPrimary = new ThemeValueReader(0);
    public static final ThemeValueReader bodyColorSecondary = new ThemeValueReader(1);
    public static final ThemeValueReader iconColorPrimary = new ThemeValueReader(2);
    public static final ThemeValueReader iconColorSecondary = new ThemeValueReader(3);
    public static final ThemeValueReader dividerColor = new ThemeValueReader(4);
    public static final ThemeValueReader backgroundColor = new ThemeValueReader(5);
    public static final ThemeValueReader surfaceColor = new ThemeValueReader(6);
    public static final ThemeValueReader outlineColor = new ThemeValueReader(7);
    public static final ThemeValueReader errorColor = new ThemeValueReader(8);
    public static final ThemeValueReader successColor = new ThemeValueReader(9);
    public static final ThemeValueReader warningColor = new ThemeValueReader(10);
    public static final ThemeValueReader infoColor = new ThemeValueReader(11);
    public static final ThemeValueReader disabledColor = new ThemeValueReader(12);
    public static final ThemeValueReader hintColor = new ThemeValueReader(13);
    public static final ThemeValueReader linkColor = new ThemeValueReader(14);
    public static final ThemeValueReader accentColor = new ThemeValueReader(15);
    public static final ThemeValueReader overlayColor = new ThemeValueReader(16);
    public static final ThemeValueReader shadowColor = new ThemeValueReader(17);
    public static final ThemeValueReader highlightColor = new ThemeValueReader(18);
    public static final ThemeValueReader selectedColor = new ThemeValueReader(19);
    public static final ThemeValueReader pressedColor = new ThemeValueReader(20);
    public static final ThemeValueReader focusedColor = new ThemeValueReader(21);
    public static final ThemeValueReader placeholderColor = new ThemeValueReader(22);
    public static final ThemeValueReader tintColor = new ThemeValueReader(23);
    public static final ThemeValueReader borderColor = new ThemeValueReader(24);
    public static final ThemeValueReader rippleColor = new ThemeValueReader(25);
    public static final ThemeValueReader scrimColor = new ThemeValueReader(26);
    public static final ThemeValueReader contentColor = new ThemeValueReader(27);
    public static final ThemeValueReader dimmedColor = new ThemeValueReader(28);
    public static final ThemeValueReader inverseColor = new ThemeValueReader(29);
    /**
     * Assigned once in the constructor and final afterwards. Values 0 to 28 pick their own case;
     * any other int, whether 29, a negative or 30 and up, lands in default and reads
     * loading.account.username.
     */
    public final int variant;

    /**
     * Expects a ComposerImpl as obj and a Number as obj2. obj2 is unboxed and discarded, so it
     * matters only in whether the call throws: a non-Number gives ClassCastException, and null
     * gives NullPointerException before any group is opened.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All cases follow one shape: cast, startGroup with a literal key, read a field path, call
        // m_2.l. They differ only in key and path. Since default catches every unmatched number, a
        // new variant reads username until it gets its own case above default.
        switch (this.variant) {
            case 0:
                app.sync2.Composer composer = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                // Narrowing to ComposerImpl throws ClassCastException for any other Composer type.
                // A null obj passes both casts and fails at startGroup.
                app.sync2.ComposerImpl composerImpl = (app.sync2.ComposerImpl) composer;
                // Opening the group first puts the currentThemedColors lookup inside this case's
                // group. The key is a literal written separately in each case, 1605509632 here and
                // 226532876 in case 1.
                composerImpl.startGroup(1605509632);
                // Variant 0 is the only case that reads from surface. Its field goes to m_2.l with
                // the composer and false, and that call's return is invoke's result.
                return m_2.l(composerImpl, false, theme.host.ThemeHost.currentThemedColors(composerImpl).surface.base);
            case 1:
                app.sync2.Composer composer2 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl2 = (app.sync2.ComposerImpl) composer2;
                composerImpl2.startGroup(226532876);
                // Variants 1 to 8 read states.active after casting it to palette.ColorSlots, which
                // throws ClassCastException if the theme holds another type there. The slots run
                // focus, hover, icon, text, pressed, background, disabled and border, in that
                // order.
                return m_2.l(composerImpl2, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl2).states.active).focus);
            case 2:
                app.sync2.Composer composer3 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl3 = (app.sync2.ComposerImpl) composer3;
                composerImpl3.startGroup(-1238659811);
                return m_2.l(composerImpl3, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl3).states.active).hover);
            case 3:
                app.sync2.Composer composer4 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl4 = (app.sync2.ComposerImpl) composer4;
                composerImpl4.startGroup(-817192791);
                return m_2.l(composerImpl4, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl4).states.active).icon);
            case 4:
                app.sync2.Composer composer5 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl5 = (app.sync2.ComposerImpl) composer5;
                composerImpl5.startGroup(1740704959);
                // Variant 4, held by dividerColor, reads the text slot of the active entry.
                return m_2.l(composerImpl5, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl5).states.active).text);
            case 5:
                app.sync2.Composer composer6 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl6 = (app.sync2.ComposerImpl) composer6;
                composerImpl6.startGroup(2042346405);
                return m_2.l(composerImpl6, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl6).states.active).pressed);
            case 6:
                app.sync2.Composer composer7 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl7 = (app.sync2.ComposerImpl) composer7;
                composerImpl7.startGroup(-774106362);
                return m_2.l(composerImpl7, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl7).states.active).background);
            case 7:
                app.sync2.Composer composer8 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl8 = (app.sync2.ComposerImpl) composer8;
                composerImpl8.startGroup(604909462);
                return m_2.l(composerImpl8, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl8).states.active).disabled);
            case 8:
                app.sync2.Composer composer9 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl9 = (app.sync2.ComposerImpl) composer9;
                composerImpl9.startGroup(563554549);
                return m_2.l(composerImpl9, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl9).states.active).border);
            case 9:
                app.sync2.Composer composer10 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl10 = (app.sync2.ComposerImpl) composer10;
                composerImpl10.startGroup(-1758460748);
                // Variants 9 to 16 read the same eight slots in the same order from
                // states.inactive, again through a palette.ColorSlots cast. Variant n here reads
                // the slot that variant n minus 8 reads on states.active; for example, 12 reads
                // inactive text just as 4 reads active text.
                return m_2.l(composerImpl10, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl10).states.inactive).focus);
            case 10:
                app.sync2.Composer composer11 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl11 = (app.sync2.ComposerImpl) composer11;
                composerImpl11.startGroup(65206211);
                return m_2.l(composerImpl11, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl11).states.inactive).hover);
            case 11:
                app.sync2.Composer composer12 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl12 = (app.sync2.ComposerImpl) composer12;
                composerImpl12.startGroup(245781943);
                return m_2.l(composerImpl12, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl12).states.inactive).icon);
            case 12:
                app.sync2.Composer composer13 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl13 = (app.sync2.ComposerImpl) composer13;
                composerImpl13.startGroup(-2063766431);
                return m_2.l(composerImpl13, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl13).states.inactive).text);
            case 13:
                app.sync2.Composer composer14 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl14 = (app.sync2.ComposerImpl) composer14;
                composerImpl14.startGroup(-1302816197);
                return m_2.l(composerImpl14, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl14).states.inactive).pressed);
            case 14:
                app.sync2.Composer composer15 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl15 = (app.sync2.ComposerImpl) composer15;
                composerImpl15.startGroup(1581461242);
                return m_2.l(composerImpl15, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl15).states.inactive).background);
            case 15:
                app.sync2.Composer composer16 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl16 = (app.sync2.ComposerImpl) composer16;
                composerImpl16.startGroup(1381278826);
                return m_2.l(composerImpl16, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl16).states.inactive).disabled);
            case 16:
                app.sync2.Composer composer17 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl17 = (app.sync2.ComposerImpl) composer17;
                composerImpl17.startGroup(99276523);
                return m_2.l(composerImpl17, false, ((palette.ColorSlots) theme.host.ThemeHost.currentThemedColors(composerImpl17).states.inactive).border);
            case 17:
                app.sync2.Composer composer18 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl18 = (app.sync2.ComposerImpl) composer18;
                composerImpl18.startGroup(1085220630);
                // Variants 17 to 20 read brand directly, in the order tertiary, primary,
                // secondary, quaternary. That makes variant 18 (highlightColor) the one that reads
                // brand.primary.
                return m_2.l(composerImpl18, false, theme.host.ThemeHost.currentThemedColors(composerImpl18).brand.tertiary);
            case 18:
                app.sync2.Composer composer19 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl19 = (app.sync2.ComposerImpl) composer19;
                composerImpl19.startGroup(1710080582);
                return m_2.l(composerImpl19, false, theme.host.ThemeHost.currentThemedColors(composerImpl19).brand.primary);
            case 19:
                app.sync2.Composer composer20 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl20 = (app.sync2.ComposerImpl) composer20;
                composerImpl20.startGroup(1580464212);
                return m_2.l(composerImpl20, false, theme.host.ThemeHost.currentThemedColors(composerImpl20).brand.secondary);
            case 20:
                app.sync2.Composer composer21 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl21 = (app.sync2.ComposerImpl) composer21;
                composerImpl21.startGroup(1537080677);
                // Variant 20 (pressedColor) reads brand.quaternary and is the last brand read
                // before the loading fields.
                return m_2.l(composerImpl21, false, theme.host.ThemeHost.currentThemedColors(composerImpl21).brand.quaternary);
            case 21:
                app.sync2.Composer composer22 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl22 = (app.sync2.ComposerImpl) composer22;
                composerImpl22.startGroup(-1899780683);
                // Variants 21 and 22 cast loading.retry to app.flow13.RetryWithBackoff and read
                // its minDelay and maxDelay respectively.
                return m_2.l(composerImpl22, false, ((app.flow13.RetryWithBackoff) theme.host.ThemeHost.currentThemedColors(composerImpl22).loading.retry).minDelay);
            case 22:
                app.sync2.Composer composer23 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl23 = (app.sync2.ComposerImpl) composer23;
                composerImpl23.startGroup(-2043735030);
                return m_2.l(composerImpl23, false, ((app.flow13.RetryWithBackoff) theme.host.ThemeHost.currentThemedColors(composerImpl23).loading.retry).maxDelay);
            case 23:
                app.sync2.Composer composer24 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl24 = (app.sync2.ComposerImpl) composer24;
                composerImpl24.startGroup(-1400625523);
                // Variants 23 and 24 take two casts before reading minDelay or maxDelay:
                // loading.account to AccountNameCoroutine, then that object's retry to
                // RetryWithBackoff. A wrong type at either step throws ClassCastException.
                return m_2.l(composerImpl24, false, ((app.flow13.RetryWithBackoff) ((AccountNameCoroutine) theme.host.ThemeHost.currentThemedColors(composerImpl24).loading.account).retry).minDelay);
            case 24:
                app.sync2.Composer composer25 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl25 = (app.sync2.ComposerImpl) composer25;
                composerImpl25.startGroup(396563263);
                return m_2.l(composerImpl25, false, ((app.flow13.RetryWithBackoff) ((AccountNameCoroutine) theme.host.ThemeHost.currentThemedColors(composerImpl25).loading.account).retry).maxDelay);
            case 25:
                app.sync2.Composer composer26 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl26 = (app.sync2.ComposerImpl) composer26;
                composerImpl26.startGroup(1395820206);
                // Variants 25 to 28 read name fields of loading.account after casting it to
                // AccountNameCoroutine, in the order displayName, nickname, initials, fullName.
                return m_2.l(composerImpl26, false, ((AccountNameCoroutine) theme.host.ThemeHost.currentThemedColors(composerImpl26).loading.account).displayName);
            case 26:
                app.sync2.Composer composer27 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl27 = (app.sync2.ComposerImpl) composer27;
                composerImpl27.startGroup(1236809800);
                return m_2.l(composerImpl27, false, ((AccountNameCoroutine) theme.host.ThemeHost.currentThemedColors(composerImpl27).loading.account).nickname);
            case 27:
                app.sync2.Composer composer28 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl28 = (app.sync2.ComposerImpl) composer28;
                composerImpl28.startGroup(1139279465);
                // Variant 27, held by contentColor, reads the initials field through the same
                // AccountNameCoroutine cast.
                return m_2.l(composerImpl28, false, ((AccountNameCoroutine) theme.host.ThemeHost.currentThemedColors(composerImpl28).loading.account).initials);
            case 28:
                app.sync2.Composer composer29 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl29 = (app.sync2.ComposerImpl) composer29;
                composerImpl29.startGroup(2059818285);
                return m_2.l(composerImpl29, false, ((AccountNameCoroutine) theme.host.ThemeHost.currentThemedColors(composerImpl29).loading.account).fullName);
            // Reached by inverseColor (29) and by every unmatched number, so any reader outside 0
            // to 28 returns loading.account.username rather than failing on its variant.
            default:
                app.sync2.Composer composer30 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl30 = (app.sync2.ComposerImpl) composer30;
                composerImpl30.startGroup(-1554117475);
                return m_2.l(composerImpl30, false, ((AccountNameCoroutine) theme.host.ThemeHost.currentThemedColors(composerImpl30).loading.account).username);
        }
    }

    /**
     * Public with no range check, so further readers can be built with any int. One holding the
     * same number as a constant reads the same path.
     */
    public ThemeValueReader(int i) {
        this.variant = i;
    }
}
