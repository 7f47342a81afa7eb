/*
 * Adds no members of its own, only a separate type name for a TokenStore.
 */
package unnamed;

public interface SessionMarker extends TokenStore {
}
