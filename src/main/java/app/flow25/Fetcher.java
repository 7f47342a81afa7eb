/*
 * Contract for suspending page fetches by url and account, continuation-passing.
 */
package app.flow25;

import account4.AccountModel;
import kotlin.coroutines.Continuation;

public interface Fetcher {

	Object fetchPage(String url, AccountModel accountModel, Continuation continuation);
}
