/*
 * Immutable holder for one on or off flag fixed at construction.
 */
package app.coroutines5;

public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
