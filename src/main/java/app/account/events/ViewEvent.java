/*
 * Root marker type for view events, extended by BenefitAction and TiersResult.
 */
package app.account.events;

public interface ViewEvent {
}
