/*
 * Contract with start and stop calls, a handler for an account-creation option, and a call that
 * binds an account to a result key.
 */
package session;

import account.create2.CreateNewAccountEnterOption;
import account4.AccountModel;
import com.miralio.navigation.api.result.ResultKey;

public interface SessionHandler {
    void handle(CreateNewAccountEnterOption createNewAccountEnterOption);

    void start();

    void stop();

    void bind(ResultKey resultKey, AccountModel accountModel);
}
