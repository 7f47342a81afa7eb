package app.theme4;

/**
 * Declares no members. HighElevation, LowElevation and ShownAccountOnlyForMt differ only by their type.
 */
public interface ElevationLevel {
}
