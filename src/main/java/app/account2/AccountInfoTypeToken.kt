/*
 * Carries the full generic type AccountUpdateData as a Gson TypeToken, whose runtime Type is
 * passed to the event listener.
 */
package app.account2

import app.account.data.AccountUpdateData
import com.google.gson.reflect.TypeToken

class AccountInfoTypeToken :
    TypeToken<AccountUpdateData>()
