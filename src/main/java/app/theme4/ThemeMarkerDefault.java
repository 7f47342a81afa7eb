/*
 * Stateless ThemeMarker value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class ThemeMarkerDefault implements ThemeMarker {
    public static final ThemeMarkerDefault INSTANCE = new ThemeMarkerDefault();
}
