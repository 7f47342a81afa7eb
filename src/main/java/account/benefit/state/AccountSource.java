package account.benefit.state;

import account4.AccountModel;

import app.adapter2.ListItem;

/**
 * getSettings may return null, as NoAccounts does.
 */
public interface AccountSource extends ListItem {
    AccountModel getSettings();
}
