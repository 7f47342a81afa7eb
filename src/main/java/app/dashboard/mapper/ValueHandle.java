/*
 * Marker interface with no members for value handle types.
 */
package app.dashboard.mapper;

public interface ValueHandle {
}
