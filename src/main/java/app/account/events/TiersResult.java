/*
 * Marker for tier results delivered as a ViewEvent; it declares no members.
 */
package app.account.events;

public interface TiersResult extends ViewEvent {
}
