/*
 * Empty marker type for benefits screen UI states; it declares no members.
 */
package app.account.events;

public interface BenefitsUiState {
}
