/*
 * Callback pair for a confirm-or-cancel choice, with one method for each outcome.
 */
package app.callbacks;

public interface ConfirmListener {
    void onCancel();

    void onConfirm();
}
