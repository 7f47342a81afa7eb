/*
 * Stateless ThemeMarker value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class ThemeMarkerAlternate implements ThemeMarker {
    public static final ThemeMarkerAlternate INSTANCE = new ThemeMarkerAlternate();
}
