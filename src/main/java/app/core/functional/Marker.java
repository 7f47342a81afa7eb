/*
 * Interface with no members, usable only as a type tag.
 */
package app.core.functional;

public interface Marker {
}
