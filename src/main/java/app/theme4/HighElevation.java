/*
 * Stateless ElevationLevel value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class HighElevation implements ElevationLevel {
    public static final HighElevation INSTANCE = new HighElevation();
}
