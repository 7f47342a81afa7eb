/*
 * Abstract button state that holds a single label string resource id, fixed at construction.
 */
package app.alnotro.model;

public abstract class ButtonLabel implements ButtonState {

    public final int labelResId;

    public ButtonLabel(int labelResId) {
        this.labelResId = labelResId;
    }
}
