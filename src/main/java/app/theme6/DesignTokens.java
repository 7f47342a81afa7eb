/*
 * Collects the theme token singletons into static fields of one DesignTokens holder and makes the
 * related token classes initialize in a fixed sequence. INSTANCE is declared before the static
 * block, so Java creates it first, and any code that reads the other static fields while this
 * block is still running sees null.
 */
package app.theme6;

public final class DesignTokens {
    public static final DesignTokens INSTANCE = new DesignTokens();
    public static final BrandThemes typography;
    public static final TextColors colors;
    public static final SuccessColors shapes;
    public static final InfoColors elevation;
    public static final ErrorThemes spacing;
    public static final WarningColorKeys motion;
    public static final BackgroundColors iconSizes;
    public static final OtherColorKeys componentStyles;
    public static final NeutralColors density;

    // The marker reads force the token holders to initialize in this order.
    static {
        // CoreTokens and BaseTokens initialize before any field is assigned, and reading
        // BaseTokens.marker in turn runs its five base holders.
        int coreTokens = CoreTokens.marker;
        int baseTokens = BaseTokens.marker;
        typography = BrandThemes.INSTANCE;
        colors = TextColors.INSTANCE;
        shapes = SuccessColors.INSTANCE;
        elevation = InfoColors.INSTANCE;
        spacing = ErrorThemes.INSTANCE;
        motion = WarningColorKeys.INSTANCE;
        int colorTokens = ColorTokens.marker;
        int shapeTokens = ShapeTokens.marker;
        iconSizes = BackgroundColors.INSTANCE;
        componentStyles = OtherColorKeys.INSTANCE;
        int spacingTokens = SpacingTokens.marker;
        int sizeTokens = SizeTokens.marker;
        density = NeutralColors.INSTANCE;
        int elevationTokens = ElevationTokens.marker;
        int borderTokens = BorderTokens.marker;
        int typeScaleTokens = TypeScaleTokens.marker;
        int motionTokens = MotionTokens.marker;
        int opacityTokens = OpacityTokens.marker;
    }
}
