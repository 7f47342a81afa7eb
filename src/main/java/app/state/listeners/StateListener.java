/*
 * Single-method callback that receives an AccountModel event.
 */
package app.state.listeners;

import account4.AccountModel;

public interface StateListener {

    void onEvent(AccountModel event);

}
