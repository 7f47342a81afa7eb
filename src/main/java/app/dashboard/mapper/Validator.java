/*
 * Marker interface with no members for validator types.
 */
package app.dashboard.mapper;

public interface Validator {
}
