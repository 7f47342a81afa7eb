package app.theme6;

public abstract class BaseTokens {
    public static final int marker;

    // The marker reads force the base token holders to initialize.
    static {
        // Assigned here rather than as a constant initializer, so reading marker from another
        // class runs this block instead of inlining 0.
        marker = 0;
        int baseColorTokens = BaseColorTokens.marker;
        int baseShapeTokens = BaseShapeTokens.marker;
        int baseSpacingTokens = BaseSpacingTokens.marker;
        int baseSizeTokens = BaseSizeTokens.marker;
        int baseTypeTokens = BaseTypeTokens.marker;
    }
}
