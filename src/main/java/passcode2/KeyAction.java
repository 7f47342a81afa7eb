/*
 * Memberless subtype of UiAction grouping the key actions that implement it.
 */
package passcode2;

import app.ui4.UiAction;

public interface KeyAction extends UiAction {
}
