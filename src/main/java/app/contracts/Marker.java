/*
 * Empty interface with no methods; implementers are only tagged by type.
 */
package app.contracts;

public interface Marker {
}
