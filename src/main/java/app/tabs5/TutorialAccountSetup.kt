/*
 * Creates a tutorial account and records its number. It looks up the Standard MT5 account type,
 * generates a password, builds a creation request with fixed leverage 200, USD currency and a
 * 1000.0 deposit, then awaits the repository's Rx result. Only after creation succeeds is the new
 * account number written to config storage under "tutorial_account".
 */
package app.tabs5

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountType
import account4.AccountTypeDetails
import com.miralio.android.pa.domain.model.Platform
import analytics2.AccountCreationRequest
import kotlinx.coroutines.rx2.await
import app.demo.tutorial.JalnoLioGate
import app.connection.StateTag
import app.flow13.CoroutineDispatchers
import com.miralio.android.pa.api.repository.payment.PaymentRepository
import security.password.PasswordGenerator
import accounts.AccountRepository
import javax.inject.Inject

class TutorialAccountSetup @Inject constructor(
    private val accountRepository: AccountRepository,
    private val paymentRepository: PaymentRepository,
    private val config: JalnoLioGate,
    private val passwordGenerator: PasswordGenerator,
    private val terminal: StateTag,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Steps run in order: if the type lookup throws, no password is generated and no request is
     * sent.
     */
    suspend fun createTutorialAccount(): AccountModel {
        val accountType = findStandardMt5AccountType()
        val password = passwordGenerator.generate()

        // The first, eighth and ninth constructor arguments keep their defaults
        val request =
            AccountCreationRequest(
                slug = accountType.slug,
                password = password,
                invPassword = password.trim(),
                leverage = 200L,
                currency = "USD",
                deposit = 1000.0,
                settings = accountType
            )

        // await suspends until the Rx result arrives; a repository error is rethrown here, so
        // nothing is stored.
        val model = accountRepository.createAccount(request).await()

        // Each successful call overwrites any number stored earlier under this key.
        config.storage.putString("tutorial_account", model.number)
        return model
    }

    /**
     * Takes the first match in list order; with no Standard MT5 entry it throws
     * IllegalStateException, which propagates out of createTutorialAccount.
     */
    private suspend fun findStandardMt5AccountType(): AccountTypeDetails {
        return accountRepository.getAccountTypes(null, false).await()
            .find {
                it.accountType == AccountType.Standard &&
                        it.serverPlatform == Platform.MT5
            } ?: throw IllegalStateException("Unable to find account type")

    }




}
