/*
 * Memberless subtype of UiAction grouping the input actions that implement it.
 */
package passcode2;

import app.ui4.UiAction;

public interface InputAction extends UiAction {
}
