/*
 * Marker interface with no methods.
 */
package app.ui.markers;

public interface ListenerMarker {
}
