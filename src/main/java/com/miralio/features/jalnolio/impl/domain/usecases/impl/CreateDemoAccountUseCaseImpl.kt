/*
 * Makes sure a demo account exists with a balance of about 1000 USD, then points the terminal at
 * it. If config already holds a tutorial account number, that account is refreshed and topped up.
 * Otherwise a Standard demo account is created, and its number is stored in config. The account is
 * then mapped for the terminal. The code waits until the connection reports an account number
 * other than "fake", records the selected account, and connects.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.api.repository.payment.PaymentRepository
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.utils.PasswordGenerator
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.usecases.CreateDemoAccountUseCase
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

internal class CreateDemoAccountUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val paymentRepository: PaymentRepository,
    private val config: JalnoLioConfig,
    private val passwordGenerator: PasswordGenerator,
    private val terminal: TerminalConnection,
) : CreateDemoAccountUseCase {

    override suspend fun invoke() {
        val account = config.tutorialDemoAccount
            ?.let { accountNumber ->
                accountRepository.refresh(accountNumber).await()

                // The !! throws if the repository emits null for the stored number, so no new
                // account is created in that case.
                accountRepository.getByNumber(accountNumber).awaitFirst()!!
                    .apply {
                        // Only a positive difference is sent. For example, a balance of 873.4
                        // gives round(126.6) = 127. A balance of 999.5 gives round(0.5) = 0.0,
                        // which is filtered out, so no call is made.
                        val amount = round(DEPOSIT_AMOUNT - this.balance)
                            .takeIf { it > 0 }

                        if (amount != null) {
                            paymentRepository.changeDemoBalance(this.number, amount).await()
                        }
                    }
            }
            ?: createDemoAccount()

        val accountTerm = DataMapper.map(account)

        // This suspends until a matching connection is emitted. The selection and the connect call
        // wait for it.
        terminal
            .listenConnection()
            .first { it.account().number != "fake" }

        config.setSelectedAccount(accountTerm.number)

        terminal.connect(accountTerm)
    }

    private suspend fun createDemoAccount(): Account {
        // If the slug lookup throws, nothing has been created yet.
        val slug = getStandardAccountTypeSlug()

        val password = passwordGenerator.generate(length = PASSWORD_LENGTH)
        // The investor password is derived from the same generated value, in reverse.
        val investorPassword = password.reversed()


        return accountRepository
            .create(
                CreateAccountArgs(
                    slug = slug,
                    password = password,
                    invPassword = investorPassword,
                    leverage = LEVERAGE,
                    currency = CURRENCY,
                    deposit = DEPOSIT_AMOUNT
                )
            )
            .await()
            .also {
                // Storing the number sends later calls down the refresh-and-top-up path instead of
                // creating another account.
                config.setTutorialDemoAccount(it.number)
            }
    }

    /**
     * This takes the first non-real account type marked Standard and throws IllegalStateException
     * if there is none.
     */
    private suspend fun getStandardAccountTypeSlug(): String =
        accountRepository.getAccountTypesDetails(isReal = false)
            .await()
            .find { it.accountType == AccountType.Standard }
            ?.slug
            ?: error("Unable to find account type")

    private companion object {

        const val LEVERAGE: Long = 200

        const val PASSWORD_LENGTH = 8

        const val DEPOSIT_AMOUNT: Double = 1000.0

        const val CURRENCY = "USD"

    }

}
