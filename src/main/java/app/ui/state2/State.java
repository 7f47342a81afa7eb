/*
 * Marker interface with no members, implemented by ActiveState to tag UI state values.
 */
package app.ui.state2;

public interface State {
}
