/*
 * Empty interface with no methods; HiddenState implements it.
 */
package app.model;

public interface StateMarker {
}
