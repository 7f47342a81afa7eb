/*
 * Empty marker interface that declares no methods.
 */
package app.state3;

public interface UiState {
}
