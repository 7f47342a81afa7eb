/*
 * Marker interface with no members, so implementing it adds no methods or behavior.
 */
package app.marker;

public interface DaggerProvider {
}
