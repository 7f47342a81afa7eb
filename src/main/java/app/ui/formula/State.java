/*
 * A marker interface with no members, implemented by state types such as IdleState.
 */
package app.ui.formula;

public interface State {
}
