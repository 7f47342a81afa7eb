/*
 * List item type that can also expose an account's settings through getSettings.
 */
package account.benefit.state;

import account4.AccountModel;

import com.miralio.core.widget.recycler.optional.ListItem;

public interface AccountSource extends ListItem {
    AccountModel getSettings();
}
