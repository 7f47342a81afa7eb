/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package passcode2;

public interface Marker {
}
