/*
 * Memberless subtype of UiAction grouping the click events that implement it.
 */
package passcode2;

import app.ui4.UiAction;

public interface ClickEvent extends UiAction {
}
