/*
 * Stateless ShownMessageState value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class CompactSpacing implements ShownMessageState {
    public static final CompactSpacing INSTANCE = new CompactSpacing();
}
