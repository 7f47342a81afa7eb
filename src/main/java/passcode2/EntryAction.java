/*
 * Memberless subtype of UiAction grouping the entry actions that implement it.
 */
package passcode2;

import app.ui4.UiAction;

public interface EntryAction extends UiAction {
}
