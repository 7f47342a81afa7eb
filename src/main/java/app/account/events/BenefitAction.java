/*
 * Marker for benefit actions, treated as a ViewEvent and adding no members.
 */
package app.account.events;

public interface BenefitAction extends ViewEvent {
}
