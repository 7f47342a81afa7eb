/*
 * Builds thirty shared Function2 readers, each tied to one variant number that picks a field out
 * of the object returned by ThemeHost.currentThemedColors. When a reader is invoked with a
 * composer and an integer, it casts the composer to ComposerImpl, opens a group keyed by a literal
 * for its case, and reads its field from the current theme. It then hands the composer, false and
 * that field to m_2.l and returns whatever that call returns. Variants 0 to 15 read from shapes,
 * 16 to 27 from styles, and 28 onward from effects. The only state in an instance is its final
 * variant, and no value is kept between calls.
 */
package app.theme6;

import com.appsflyer.internal.m_2;

// Reads one themed shape or style value per variant inside its own composition group.
public final class ThemeShapeReader implements kotlin.jvm.functions.Function2 {
    /**
     * The thirty constants hold variants 0 to 29 in declaration order, one per constant. invoke
     * looks only at that number, so a constant's name has no say in what it reads. For example,
     * shapeSmallRadius holds 0 and reaches case 0, which reads shapes.radii.small, while
     * shapeEndRounded holds 16 and reaches case 16, which reads styles.edges.endRounded. Changing
     * a number here moves the constant to a different case.
     */
    public static final ThemeShapeReader shapeSmallRadius = new ThemeShapeReader(0);
    public static final ThemeShapeReader shapeMediumRadius = new ThemeShapeReader(1);
    public static final ThemeShapeReader shapeLargeRadius = new ThemeShapeReader(2);
    public static final ThemeShapeReader shapeExtraLargeRadius = new ThemeShapeReader(3);
    public static final ThemeShapeReader shapeCornerSmall = new ThemeShapeReader(4);
    public static final ThemeShapeReader shapeCornerMedium = new ThemeShapeReader(5);
    public static final ThemeShapeReader shapeCornerLarge = new ThemeShapeReader(6);
    public static final ThemeShapeReader shapeCornerXLarge = new ThemeShapeReader(7);
    public static final ThemeShapeReader shapeCircle = new ThemeShapeReader(8);
    public static final ThemeShapeReader shapePill = new ThemeShapeReader(9);
    public static final ThemeShapeReader shapeSquare = new ThemeShapeReader(10);
    public static final ThemeShapeReader shapeRounded = new ThemeShapeReader(11);
    public static final ThemeShapeReader shapeCut = new ThemeShapeReader(12);
    public static final ThemeShapeReader shapeTopRounded = new ThemeShapeReader(13);
    public static final ThemeShapeReader shapeBottomRounded = new ThemeShapeReader(14);
    public static final ThemeShapeReader shapeStartRounded = new ThemeShapeReader(15);
    public static final ThemeShapeReader shapeEndRounded = new ThemeShapeReader(16);
    public static final ThemeShapeReader shapeOutline = new ThemeShapeReader(17);
    public static final ThemeShapeReader shapeFilled = new ThemeShapeReader(18);
    public static final ThemeShapeReader shapeTonal = new ThemeShapeReader(19);
    public static final ThemeShapeReader shapeElevated = new ThemeShapeReader(20);
    public static final ThemeShapeReader shapeRaised = new ThemeShapeReader(21);
    public static final ThemeShapeReader shapeSunken = new ThemeShapeReader(22);
    public static final ThemeShapeReader shapeInset = new ThemeShapeReader(23);
    public static final ThemeShapeReader shapeBorder = new ThemeShapeReader(24);
    public static final ThemeShapeReader shapeDashed = new ThemeShapeReader(25);
    public static final ThemeShapeReader shapeDotted = new ThemeShapeReader(26);
    public static final ThemeShapeReader shapeGradient = new ThemeShapeReader(27);
    public static final ThemeShapeReader shapeGlass = new ThemeShapeReader(28);
    public static final ThemeShapeReader shapeMatte = new ThemeShapeReader(29);
    /**
     * Set once by the constructor and final afterwards, so a given reader returns the same field
     * path on every call for as long as it exists.
     */
    public final int variant;

    /**
     * Takes the composer as obj and an integer as obj2. obj2 is unboxed and the result dropped, so
     * its value never changes the field or the group key. It still has to be a Number: anything
     * else throws ClassCastException, and null throws NullPointerException before any group is
     * opened.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches on variant alone. Every case repeats the same steps (narrow the composer, start
        // a group, read the theme, pass the value to m_2.l) and differs only in its group key and
        // field path. Because default catches any number not listed, a new variant reads
        // effects.matte until it gets its own case above default.
        switch (this.variant) {
            case 0:
                // The argument is first viewed as a Composer and then narrowed, because startGroup
                // and the theme lookup are both called on the ComposerImpl reference.
                app.sync2.Composer composer = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                // A Composer of any other implementation throws ClassCastException here, before a
                // group is started. A null obj passes both casts and fails at startGroup instead.
                app.sync2.ComposerImpl composerImpl = (app.sync2.ComposerImpl) composer;
                // The group is opened before the theme is read, so the currentThemedColors lookup
                // happens inside this case's group. Each case writes its own literal key, for
                // example 571011379 here and 473481044 in case 1.
                composerImpl.startGroup(571011379);
                // The field read from the current theme goes to m_2.l together with the composer
                // and false, and m_2.l's return value is what invoke returns.
                return m_2.l(composerImpl, false, theme.host.ThemeHost.currentThemedColors(composerImpl).shapes.radii.small);
            case 1:
                app.sync2.Composer composer2 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl2 = (app.sync2.ComposerImpl) composer2;
                composerImpl2.startGroup(473481044);
                // Reached by shapeMediumRadius. Cases 0 to 3 read the size fields of shapes.radii
                // in the order small, medium, large, extraLarge.
                return m_2.l(composerImpl2, false, theme.host.ThemeHost.currentThemedColors(composerImpl2).shapes.radii.medium);
            case 2:
                app.sync2.Composer composer3 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl3 = (app.sync2.ComposerImpl) composer3;
                composerImpl3.startGroup(1394019864);
                // Case 2 is reached only by a reader holding 2, such as shapeLargeRadius, and
                // reads radii.large.
                return m_2.l(composerImpl3, false, theme.host.ThemeHost.currentThemedColors(composerImpl3).shapes.radii.large);
            case 3:
                app.sync2.Composer composer4 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl4 = (app.sync2.ComposerImpl) composer4;
                composerImpl4.startGroup(2075051400);
                return m_2.l(composerImpl4, false, theme.host.ThemeHost.currentThemedColors(composerImpl4).shapes.radii.extraLarge);
            case 4:
                app.sync2.Composer composer5 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl5 = (app.sync2.ComposerImpl) composer5;
                composerImpl5.startGroup(1013463983);
                // Variant 4 (shapeCornerSmall) begins the corner fields of radii, which run
                // cornerSmall, cornerMedium, cornerLarge and cornerXLarge for variants 4 to 7.
                return m_2.l(composerImpl5, false, theme.host.ThemeHost.currentThemedColors(composerImpl5).shapes.radii.cornerSmall);
            case 5:
                app.sync2.Composer composer6 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl6 = (app.sync2.ComposerImpl) composer6;
                composerImpl6.startGroup(1102750670);
                return m_2.l(composerImpl6, false, theme.host.ThemeHost.currentThemedColors(composerImpl6).shapes.radii.cornerMedium);
            case 6:
                app.sync2.Composer composer7 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl7 = (app.sync2.ComposerImpl) composer7;
                composerImpl7.startGroup(229982196);
                return m_2.l(composerImpl7, false, theme.host.ThemeHost.currentThemedColors(composerImpl7).shapes.radii.cornerLarge);
            case 7:
                app.sync2.Composer composer8 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl8 = (app.sync2.ComposerImpl) composer8;
                composerImpl8.startGroup(1315342114);
                return m_2.l(composerImpl8, false, theme.host.ThemeHost.currentThemedColors(composerImpl8).shapes.radii.cornerXLarge);
            case 8:
                app.sync2.Composer composer9 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl9 = (app.sync2.ComposerImpl) composer9;
                composerImpl9.startGroup(-2017967091);
                // From variant 8 on, the read skips radii and takes a field straight off shapes.
                // Variants 8 to 15 read circle, pill, square, rounded, cut, topRounded,
                // bottomRounded and startRounded, in that order.
                return m_2.l(composerImpl9, false, theme.host.ThemeHost.currentThemedColors(composerImpl9).shapes.circle);
            case 9:
                app.sync2.Composer composer10 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl10 = (app.sync2.ComposerImpl) composer10;
                composerImpl10.startGroup(-1251207780);
                return m_2.l(composerImpl10, false, theme.host.ThemeHost.currentThemedColors(composerImpl10).shapes.pill);
            case 10:
                app.sync2.Composer composer11 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl11 = (app.sync2.ComposerImpl) composer11;
                composerImpl11.startGroup(-1418346096);
                // Variant 10 (shapeSquare) reads shapes.square, the third of the direct shape
                // fields.
                return m_2.l(composerImpl11, false, theme.host.ThemeHost.currentThemedColors(composerImpl11).shapes.square);
            case 11:
                app.sync2.Composer composer12 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl12 = (app.sync2.ComposerImpl) composer12;
                composerImpl12.startGroup(-1408628934);
                return m_2.l(composerImpl12, false, theme.host.ThemeHost.currentThemedColors(composerImpl12).shapes.rounded);
            case 12:
                app.sync2.Composer composer13 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl13 = (app.sync2.ComposerImpl) composer13;
                composerImpl13.startGroup(-1859671020);
                return m_2.l(composerImpl13, false, theme.host.ThemeHost.currentThemedColors(composerImpl13).shapes.cut);
            case 13:
                app.sync2.Composer composer14 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl14 = (app.sync2.ComposerImpl) composer14;
                composerImpl14.startGroup(1666447501);
                return m_2.l(composerImpl14, false, theme.host.ThemeHost.currentThemedColors(composerImpl14).shapes.topRounded);
            case 14:
                app.sync2.Composer composer15 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl15 = (app.sync2.ComposerImpl) composer15;
                composerImpl15.startGroup(-2001459373);
                return m_2.l(composerImpl15, false, theme.host.ThemeHost.currentThemedColors(composerImpl15).shapes.bottomRounded);
            case 15:
                app.sync2.Composer composer16 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl16 = (app.sync2.ComposerImpl) composer16;
                composerImpl16.startGroup(103510212);
                return m_2.l(composerImpl16, false, theme.host.ThemeHost.currentThemedColors(composerImpl16).shapes.startRounded);
            case 16:
                app.sync2.Composer composer17 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl17 = (app.sync2.ComposerImpl) composer17;
                composerImpl17.startGroup(-176496210);
                // Variant 16, held by shapeEndRounded, leaves shapes and reads
                // styles.edges.endRounded. Variant 17 reads outline from the same edges object.
                return m_2.l(composerImpl17, false, theme.host.ThemeHost.currentThemedColors(composerImpl17).styles.edges.endRounded);
            case 17:
                app.sync2.Composer composer18 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl18 = (app.sync2.ComposerImpl) composer18;
                composerImpl18.startGroup(481301952);
                return m_2.l(composerImpl18, false, theme.host.ThemeHost.currentThemedColors(composerImpl18).styles.edges.outline);
            case 18:
                app.sync2.Composer composer19 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl19 = (app.sync2.ComposerImpl) composer19;
                composerImpl19.startGroup(395620167);
                // Variants 18 to 27 read fields directly on styles: filled, tonal, elevated,
                // raised, sunken, inset, border, dashed, dotted and gradient.
                return m_2.l(composerImpl19, false, theme.host.ThemeHost.currentThemedColors(composerImpl19).styles.filled);
            case 19:
                app.sync2.Composer composer20 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl20 = (app.sync2.ComposerImpl) composer20;
                composerImpl20.startGroup(995968985);
                return m_2.l(composerImpl20, false, theme.host.ThemeHost.currentThemedColors(composerImpl20).styles.tonal);
            case 20:
                app.sync2.Composer composer21 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl21 = (app.sync2.ComposerImpl) composer21;
                composerImpl21.startGroup(-585027739);
                // Variant 20 (shapeElevated) reads styles.elevated, so a change to that style
                // field shows up in this reader on its next call.
                return m_2.l(composerImpl21, false, theme.host.ThemeHost.currentThemedColors(composerImpl21).styles.elevated);
            case 21:
                app.sync2.Composer composer22 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl22 = (app.sync2.ComposerImpl) composer22;
                composerImpl22.startGroup(123514251);
                return m_2.l(composerImpl22, false, theme.host.ThemeHost.currentThemedColors(composerImpl22).styles.raised);
            case 22:
                app.sync2.Composer composer23 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl23 = (app.sync2.ComposerImpl) composer23;
                composerImpl23.startGroup(108578464);
                return m_2.l(composerImpl23, false, theme.host.ThemeHost.currentThemedColors(composerImpl23).styles.sunken);
            case 23:
                app.sync2.Composer composer24 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl24 = (app.sync2.ComposerImpl) composer24;
                composerImpl24.startGroup(668427342);
                return m_2.l(composerImpl24, false, theme.host.ThemeHost.currentThemedColors(composerImpl24).styles.inset);
            case 24:
                app.sync2.Composer composer25 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl25 = (app.sync2.ComposerImpl) composer25;
                composerImpl25.startGroup(838596689);
                return m_2.l(composerImpl25, false, theme.host.ThemeHost.currentThemedColors(composerImpl25).styles.border);
            case 25:
                app.sync2.Composer composer26 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl26 = (app.sync2.ComposerImpl) composer26;
                composerImpl26.startGroup(2123691084);
                return m_2.l(composerImpl26, false, theme.host.ThemeHost.currentThemedColors(composerImpl26).styles.dashed);
            case 26:
                app.sync2.Composer composer27 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl27 = (app.sync2.ComposerImpl) composer27;
                composerImpl27.startGroup(1818894019);
                return m_2.l(composerImpl27, false, theme.host.ThemeHost.currentThemedColors(composerImpl27).styles.dotted);
            case 27:
                app.sync2.Composer composer28 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl28 = (app.sync2.ComposerImpl) composer28;
                composerImpl28.startGroup(-1408995600);
                return m_2.l(composerImpl28, false, theme.host.ThemeHost.currentThemedColors(composerImpl28).styles.gradient);
            case 28:
                app.sync2.Composer composer29 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl29 = (app.sync2.ComposerImpl) composer29;
                composerImpl29.startGroup(-619498604);
                // Variant 28, held by shapeGlass, reads effects.glass and is the last case with an
                // explicit number.
                return m_2.l(composerImpl29, false, theme.host.ThemeHost.currentThemedColors(composerImpl29).effects.glass);
            default:
                // Handles variant 29 (shapeMatte) and every other number not matched above,
                // including negatives and values of 30 or more. A reader with an out-of-range
                // variant therefore still returns effects.matte instead of failing.
                app.sync2.Composer composer30 = (app.sync2.Composer) obj;
                ((Number) obj2).intValue();
                app.sync2.ComposerImpl composerImpl30 = (app.sync2.ComposerImpl) composer30;
                composerImpl30.startGroup(-760726737);
                return m_2.l(composerImpl30, false, theme.host.ThemeHost.currentThemedColors(composerImpl30).effects.matte);
        }
    }

    /**
     * Public and unchecked, so code outside this class can build further readers with any int.
     * Each behaves exactly like the constant holding the same number.
     */
    public ThemeShapeReader(int i) {
        this.variant = i;
    }
}
