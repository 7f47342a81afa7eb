/*
 * Loads the account for a server type from AccountRepository, substituting
 * ReflectiveFactory.emptyAccount() when the observed source errors, then passes the result through
 * o().
 */
package app.suspend2

import account4.AccountModel
import com.miralio.android.pa.api.model.ServerType
import accounts.AccountRepository
import app.features.fragments.ReflectiveFactory
import app.core.util.o

class AccountInfoLoader(private val accountRepository: AccountRepository) {
	suspend fun loadAccount(serverType: ServerType): AccountModel {
		return accountRepository.observeAccount(serverType)
			.onErrorReturn { ReflectiveFactory.emptyAccount() }
			.o()
	}
}
