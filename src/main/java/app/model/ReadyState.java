/*
 * Single data-free AccountDetailsUiState, shared through INSTANCE, with identity equality.
 */
package app.model;

public final class ReadyState implements AccountDetailsUiState {

    public static final ReadyState INSTANCE = new ReadyState();
}
