/*
 * A marker interface with no members that types can implement to be handled as Message2.
 */
package app.ui.formula;

public interface Message2 {
}
