/*
 * Stateless ShownMessageState value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class ComfortableSpacing implements ShownMessageState {
    public static final ComfortableSpacing INSTANCE = new ComfortableSpacing();
}
