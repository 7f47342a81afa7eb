/*
 * Marker for navigation effects, a kind of Effect with no members.
 */
package app.account.events;

public interface NavigationEffect extends Effect {
}
