/*
 * Re-exports DesignTokens.INSTANCE; initializing this class also initializes DesignTokens if that
 * has not happened yet.
 */
package app.theme6;

public abstract class TokenAccess {
    public static final DesignTokens tokens = DesignTokens.INSTANCE;
}
