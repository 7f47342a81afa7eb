/*
 * Supplies the account list minus accounts of the three PM investor types or of the crypto and
 * social categories, passing the filter to the use case as a predicate.
 */
package account2

import account.model.AccountModel
import account.params.FilterParams
import account3.AccountMapUseCase
import com.miralio.android.pa.api.model.AccountType
import iy1.j

class AccountListFilter(
    private val getAllAccountList: AccountMapUseCase,
) : ChatStream {

    override suspend fun perform(): List<AccountModel> {
        return j(getAllAccountList
            .execute(FilterParams(this::filter)))
            .e()
    }

    /**
     * An account is kept only when neither its type nor its category is listed.
     */
    private fun filter(account: AccountModel): Boolean =
        account.type !in pmInvestorTypes && account.category !in categories

    companion object {
        val pmInvestorTypes: Set<AccountType> =
            setOf(
                AccountType.PM_INVESTOR,
                AccountType.PM_LOT_TRADER,
                AccountType.PM_LOT_INVESTOR
            )
        val categories = setOf("crypto", "social")
    }

}
