/*
 * Stateless ElevationLevel value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class LowElevation implements ElevationLevel {
    public static final LowElevation INSTANCE = new LowElevation();
}
