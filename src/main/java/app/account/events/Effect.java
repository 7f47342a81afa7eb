/*
 * Root marker type for effects; other effect kinds extend it without adding members.
 */
package app.account.events;

public interface Effect {
}
