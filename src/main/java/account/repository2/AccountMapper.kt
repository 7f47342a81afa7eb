/*
 * Converts AccountData into accounts tagged with the captured profile's id, and caseIndex chooses
 * between mapping one item and mapping a list.
 */
package account.repository2

import account5.Profile
import app.mapping.ModelMapper
import app.trading.AccountData

class AccountMapper(
    val profile: Profile,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val accountData = obj as AccountData
                return ModelMapper.toAccount(accountData, profile.id)
            }
            1 -> {
                val accounts = obj as List<AccountData>
                // Order and size are kept: three AccountData items yield three accounts in the
                // same order, all carrying profile.id.
                return accounts.map { ModelMapper.toAccount(it, profile.id) }
            }
            else -> {
                val accountData = obj as AccountData
                return ModelMapper.toAccount(accountData, profile.id)
            }
        }
    }
}
