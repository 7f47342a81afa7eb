/*
 * Marker for refresh effects; RefreshRequest implements it to carry a skipCache flag.
 */
package app.account.events;

public interface RefreshEvent extends Effect {
}
