/*
 * Memberless subtype of UiAction grouping the click actions that implement it.
 */
package passcode2;

import app.ui4.UiAction;

public interface ClickAction extends UiAction {
}
