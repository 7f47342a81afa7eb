package app.account2

import app.account.data.AccountUpdateData
import dx1.a_2

/**
 * Subclassing keeps AccountUpdateData as the type argument passed to listenEvents.
 */
class AccountInfoTypeToken :
    a_2<AccountUpdateData>()
