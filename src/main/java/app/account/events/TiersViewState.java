/*
 * Empty marker type for tier screen view states, with no members.
 */
package app.account.events;

public interface TiersViewState {
}
