/*
 * Marker for UI effects, a kind of Effect that adds no members.
 */
package app.account.events;

public interface UiEffect extends Effect {
}
