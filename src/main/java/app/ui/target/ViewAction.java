/*
 * Enumeration with exactly one constant, Clickable, and no other members.
 */
package app.ui.target;

public enum ViewAction {
    Clickable;
}
