/*
 * Supplies the AccountModel that a caller works with.
 */
package app.benefit;

import account4.AccountModel;

public interface Source {

    AccountModel getAccount();
}
