/*
 * Maps a fixed kind number to one color of the current theme, as a composable Function2 taking a
 * Composer and an int. Thirty shared instances cover kinds 0 to 29, and invoke switches on the
 * kind. Each branch unboxes and ignores the int, opens a replace group with a key fixed to that
 * branch, and reads one color from the text chip, tab, banner, button or typography colors of
 * ThemeHost.currentThemedColors. It returns whatever m_2.l gives for the composer, false and that
 * color.
 */
package app.theme6;

import androidx.compose.runtime.Composer;

import com.appsflyer.internal.m_2;

import kotlin.jvm.functions.Function2;

import theme.host.ThemeHost;

// Each instance reads one color of the current theme, selected by kind.
public final class ThemeColorSelector implements Function2 {
    /**
     * One shared instance per kind from 0 to 29. The digits in each name equal the kind it passes,
     * and the declarations are sorted by name, so colorToken10 sits before colorToken2.
     */
    public static final ThemeColorSelector colorToken0 = new ThemeColorSelector(0);
    public static final ThemeColorSelector colorToken1 = new ThemeColorSelector(1);
    public static final ThemeColorSelector colorToken10 = new ThemeColorSelector(10);
    public static final ThemeColorSelector colorToken11 = new ThemeColorSelector(11);
    public static final ThemeColorSelector colorToken12 = new ThemeColorSelector(12);
    public static final ThemeColorSelector colorToken13 = new ThemeColorSelector(13);
    public static final ThemeColorSelector colorToken14 = new ThemeColorSelector(14);
    public static final ThemeColorSelector colorToken15 = new ThemeColorSelector(15);
    public static final ThemeColorSelector colorToken16 = new ThemeColorSelector(16);
    public static final ThemeColorSelector colorToken17 = new ThemeColorSelector(17);
    public static final ThemeColorSelector colorToken18 = new ThemeColorSelector(18);
    public static final ThemeColorSelector colorToken19 = new ThemeColorSelector(19);
    public static final ThemeColorSelector colorToken2 = new ThemeColorSelector(2);
    public static final ThemeColorSelector colorToken20 = new ThemeColorSelector(20);
    public static final ThemeColorSelector colorToken21 = new ThemeColorSelector(21);
    public static final ThemeColorSelector colorToken22 = new ThemeColorSelector(22);
    public static final ThemeColorSelector colorToken23 = new ThemeColorSelector(23);
    public static final ThemeColorSelector colorToken24 = new ThemeColorSelector(24);
    public static final ThemeColorSelector colorToken25 = new ThemeColorSelector(25);
    public static final ThemeColorSelector colorToken26 = new ThemeColorSelector(26);
    public static final ThemeColorSelector colorToken27 = new ThemeColorSelector(27);
    public static final ThemeColorSelector colorToken28 = new ThemeColorSelector(28);
    public static final ThemeColorSelector colorToken29 = new ThemeColorSelector(29);
    public static final ThemeColorSelector colorToken3 = new ThemeColorSelector(3);
    public static final ThemeColorSelector colorToken4 = new ThemeColorSelector(4);
    public static final ThemeColorSelector colorToken5 = new ThemeColorSelector(5);
    public static final ThemeColorSelector colorToken6 = new ThemeColorSelector(6);
    public static final ThemeColorSelector colorToken7 = new ThemeColorSelector(7);
    public static final ThemeColorSelector colorToken8 = new ThemeColorSelector(8);
    public static final ThemeColorSelector colorToken9 = new ThemeColorSelector(9);
    /**
     * Chooses the switch branch in invoke and is fixed at construction, so one instance always
     * reads the same color slot.
     */
    public final int kind;

    /**
     * Any int is accepted: values outside 0 to 28 behave exactly like 29 and read the third
     * secondary typography color.
     */
    public ThemeColorSelector(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The composer must be a Composer, not merely a Composer; another
                // implementation fails with ClassCastException at this cast.
                Composer composerImpl = (Composer) ((Composer) obj);
                // Each branch opens a replace group with its own key before reading the theme. No
                // matching endReplaceGroup appears in this method, so the group is still open when
                // the composer reaches m_2.l.
                composerImpl.startReplaceGroup(-645040353);
                // The theme is read through the same composer after the group opens, so the lookup
                // takes place inside that group.
                return m_2.l(composerImpl, false, ThemeHost.currentThemedColors(composerImpl).textChipColors.firstColor);
            // Kinds 0 and 1 both read textChipColors: kind 0 takes firstColor and kind 1 takes
            // secondColor.
            case 1:
                ((Number) obj2).intValue();
                Composer composerImpl2 = (Composer) ((Composer) obj);
                composerImpl2.startReplaceGroup(7564753);
                return m_2.l(composerImpl2, false, ThemeHost.currentThemedColors(composerImpl2).textChipColors.secondColor);
            // Kinds 2 and 3 read the nested tabScheme.tabColors in reverse field order: kind 2
            // takes secondColor and kind 3 takes firstColor.
            case 2:
                ((Number) obj2).intValue();
                Composer composerImpl3 = (Composer) ((Composer) obj);
                composerImpl3.startReplaceGroup(250644105);
                return m_2.l(composerImpl3, false, ThemeHost.currentThemedColors(composerImpl3).tabScheme.tabColors.secondColor);
            case 3:
                ((Number) obj2).intValue();
                Composer composerImpl4 = (Composer) ((Composer) obj);
                composerImpl4.startReplaceGroup(1907264862);
                return m_2.l(composerImpl4, false, ThemeHost.currentThemedColors(composerImpl4).tabScheme.tabColors.firstColor);
            // Kinds 4 to 9 read fields of tabScheme itself, not of its tabColors, in the order
            // second, seventh, fifth, third, first, sixth. For example, colorToken8 returns
            // tabScheme.firstColor.
            case 4:
                ((Number) obj2).intValue();
                Composer composerImpl5 = (Composer) ((Composer) obj);
                composerImpl5.startReplaceGroup(1681171112);
                return m_2.l(composerImpl5, false, ThemeHost.currentThemedColors(composerImpl5).tabScheme.secondColor);
            case 5:
                ((Number) obj2).intValue();
                Composer composerImpl6 = (Composer) ((Composer) obj);
                composerImpl6.startReplaceGroup(-410143687);
                return m_2.l(composerImpl6, false, ThemeHost.currentThemedColors(composerImpl6).tabScheme.seventhColor);
            case 6:
                ((Number) obj2).intValue();
                Composer composerImpl7 = (Composer) ((Composer) obj);
                composerImpl7.startReplaceGroup(649150664);
                return m_2.l(composerImpl7, false, ThemeHost.currentThemedColors(composerImpl7).tabScheme.fifthColor);
            case 7:
                ((Number) obj2).intValue();
                Composer composerImpl8 = (Composer) ((Composer) obj);
                composerImpl8.startReplaceGroup(679018588);
                return m_2.l(composerImpl8, false, ThemeHost.currentThemedColors(composerImpl8).tabScheme.thirdColor);
            case 8:
                ((Number) obj2).intValue();
                Composer composerImpl9 = (Composer) ((Composer) obj);
                composerImpl9.startReplaceGroup(1798040253);
                return m_2.l(composerImpl9, false, ThemeHost.currentThemedColors(composerImpl9).tabScheme.firstColor);
            case 9:
                ((Number) obj2).intValue();
                Composer composerImpl10 = (Composer) ((Composer) obj);
                composerImpl10.startReplaceGroup(231951118);
                return m_2.l(composerImpl10, false, ThemeHost.currentThemedColors(composerImpl10).tabScheme.sixthColor);
            // Kinds 10 to 18 cast cardStyles.bannerStyles to PaBannerStyles before reading a
            // field, so a theme whose bannerStyles is another type throws ClassCastException here.
            // In kind order they read the sixth, second, fifth, first, fourth, eighth, seventh,
            // ninth and third colors.
            case 10:
                ((Number) obj2).intValue();
                Composer composerImpl11 = (Composer) ((Composer) obj);
                composerImpl11.startReplaceGroup(1954804504);
                return m_2.l(composerImpl11, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl11).cardStyles.bannerStyles).sixthColor);
            case 11:
                ((Number) obj2).intValue();
                Composer composerImpl12 = (Composer) ((Composer) obj);
                composerImpl12.startReplaceGroup(1652982194);
                return m_2.l(composerImpl12, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl12).cardStyles.bannerStyles).secondColor);
            case 12:
                ((Number) obj2).intValue();
                Composer composerImpl13 = (Composer) ((Composer) obj);
                composerImpl13.startReplaceGroup(1380747347);
                return m_2.l(composerImpl13, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl13).cardStyles.bannerStyles).fifthColor);
            // Kind 13, not kind 10, gives the first banner color, because banner kinds do not
            // follow field order; find the kind by reading the field in its branch.
            case 13:
                ((Number) obj2).intValue();
                Composer composerImpl14 = (Composer) ((Composer) obj);
                composerImpl14.startReplaceGroup(-720840425);
                return m_2.l(composerImpl14, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl14).cardStyles.bannerStyles).firstColor);
            case 14:
                ((Number) obj2).intValue();
                Composer composerImpl15 = (Composer) ((Composer) obj);
                composerImpl15.startReplaceGroup(1837484167);
                return m_2.l(composerImpl15, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl15).cardStyles.bannerStyles).fourthColor);
            case 15:
                ((Number) obj2).intValue();
                Composer composerImpl16 = (Composer) ((Composer) obj);
                composerImpl16.startReplaceGroup(-1471780306);
                return m_2.l(composerImpl16, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl16).cardStyles.bannerStyles).eighthColor);
            // Kind 16 takes the seventh banner color and kind 17 the ninth, so the banner branches
            // cover nine distinct fields.
            case 16:
                ((Number) obj2).intValue();
                Composer composerImpl17 = (Composer) ((Composer) obj);
                composerImpl17.startReplaceGroup(-1676166707);
                return m_2.l(composerImpl17, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl17).cardStyles.bannerStyles).seventhColor);
            case 17:
                ((Number) obj2).intValue();
                Composer composerImpl18 = (Composer) ((Composer) obj);
                composerImpl18.startReplaceGroup(-631088909);
                return m_2.l(composerImpl18, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl18).cardStyles.bannerStyles).ninthColor);
            case 18:
                ((Number) obj2).intValue();
                Composer composerImpl19 = (Composer) ((Composer) obj);
                composerImpl19.startReplaceGroup(-1019058399);
                return m_2.l(composerImpl19, false, ((PaBannerStyles) ThemeHost.currentThemedColors(composerImpl19).cardStyles.bannerStyles).thirdColor);
            // Kinds 19 and 20 read buttonColors, with secondColor before firstColor as in the tab
            // branches.
            case 19:
                ((Number) obj2).intValue();
                Composer composerImpl20 = (Composer) ((Composer) obj);
                composerImpl20.startReplaceGroup(24922087);
                return m_2.l(composerImpl20, false, ThemeHost.currentThemedColors(composerImpl20).buttonColors.secondColor);
            case 20:
                ((Number) obj2).intValue();
                Composer composerImpl21 = (Composer) ((Composer) obj);
                composerImpl21.startReplaceGroup(1129981309);
                return m_2.l(composerImpl21, false, ThemeHost.currentThemedColors(composerImpl21).buttonColors.firstColor);
            // Kinds 21 to 26 cast typographyScheme.primaryTokens to TypographyTokens and read its
            // first to sixth colors in order, so kind 21 + n returns color number n + 1; kind 24,
            // for instance, gives fourthColor.
            case 21:
                ((Number) obj2).intValue();
                Composer composerImpl22 = (Composer) ((Composer) obj);
                composerImpl22.startReplaceGroup(-1833930472);
                return m_2.l(composerImpl22, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl22).typographyScheme.primaryTokens).firstColor);
            case 22:
                ((Number) obj2).intValue();
                Composer composerImpl23 = (Composer) ((Composer) obj);
                composerImpl23.startReplaceGroup(-547448167);
                return m_2.l(composerImpl23, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl23).typographyScheme.primaryTokens).secondColor);
            case 23:
                ((Number) obj2).intValue();
                Composer composerImpl24 = (Composer) ((Composer) obj);
                composerImpl24.startReplaceGroup(739034138);
                return m_2.l(composerImpl24, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl24).typographyScheme.primaryTokens).thirdColor);
            case 24:
                ((Number) obj2).intValue();
                Composer composerImpl25 = (Composer) ((Composer) obj);
                composerImpl25.startReplaceGroup(2025516443);
                return m_2.l(composerImpl25, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl25).typographyScheme.primaryTokens).fourthColor);
            case 25:
                ((Number) obj2).intValue();
                Composer composerImpl26 = (Composer) ((Composer) obj);
                composerImpl26.startReplaceGroup(-982968548);
                return m_2.l(composerImpl26, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl26).typographyScheme.primaryTokens).fifthColor);
            case 26:
                ((Number) obj2).intValue();
                Composer composerImpl27 = (Composer) ((Composer) obj);
                composerImpl27.startReplaceGroup(303513757);
                return m_2.l(composerImpl27, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl27).typographyScheme.primaryTokens).sixthColor);
            // Kinds 27 and 28 move to secondaryTokens and take its first and second colors, again
            // after a cast to TypographyTokens.
            case 27:
                ((Number) obj2).intValue();
                Composer composerImpl28 = (Composer) ((Composer) obj);
                composerImpl28.startReplaceGroup(1941744537);
                return m_2.l(composerImpl28, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl28).typographyScheme.secondaryTokens).firstColor);
            case 28:
                ((Number) obj2).intValue();
                Composer composerImpl29 = (Composer) ((Composer) obj);
                composerImpl29.startReplaceGroup(-1066740454);
                return m_2.l(composerImpl29, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl29).typographyScheme.secondaryTokens).secondColor);
            // Handles kind 29 and also any value below 0 or above 29, returning
            // secondaryTokens.thirdColor, so an unexpected kind yields this color instead of an
            // error.
            default:
                ((Number) obj2).intValue();
                Composer composerImpl30 = (Composer) ((Composer) obj);
                composerImpl30.startReplaceGroup(219741851);
                return m_2.l(composerImpl30, false, ((TypographyTokens) ThemeHost.currentThemedColors(composerImpl30).typographyScheme.secondaryTokens).thirdColor);
        }
    }
}
