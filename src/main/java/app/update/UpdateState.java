/*
 * Enum with two states, Initialized and Updated.
 */
package app.update;

public enum UpdateState {
	Initialized, Updated;
}
