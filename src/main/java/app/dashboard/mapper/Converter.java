/*
 * Marker interface with no members for converter types to implement.
 */
package app.dashboard.mapper;

public interface Converter {
}
