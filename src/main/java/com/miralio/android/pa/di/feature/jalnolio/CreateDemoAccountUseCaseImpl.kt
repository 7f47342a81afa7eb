/*
 * Makes sure a tutorial demo account exists with a balance of at least 1000, then points the
 * terminal at it. A stored tutorial account number is reused: the account is refreshed, reloaded
 * and topped up when needed. Without one, a new Standard demo account is created and its number is
 * saved in config. The use case then suspends until the terminal reports a connection whose
 * account is not "fake". Only after that does it mark the account as selected and connect to it.
 */
package com.miralio.android.pa.di.feature.jalnolio

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.api.repository.payment.PaymentRepository
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.utils.PasswordGenerator
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.usecases.CreateDemoAccountUseCase

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

import javax.inject.Inject
import kotlin.math.round

class CreateDemoAccountUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val paymentRepository: PaymentRepository,
    private val config: JalnoLioConfig,
    private val passwordGenerator: PasswordGenerator,
    private val terminal: Terminal
) : CreateDemoAccountUseCase {

    override suspend operator fun invoke() {
        val existingAccount = config.tutorialDemoAccount?.let { accountNumber ->
            accountRepository.refresh(accountNumber).await()
            val account = accountRepository.getByNumber(accountNumber).awaitFirst()

            // The shortfall is rounded to a whole amount. For example, balance 742.35 gives
            // 257.65, rounded to 258.0, so 258 is added. Balance 999.6 gives 0.4, rounded to 0.0,
            // so no top-up is made. A balance above 1000 gives a negative delta and is left
            // unchanged.
            val delta = round(DEPOSIT_AMOUNT - account.balance)
            if (delta > 0) {
                paymentRepository.changeDemoBalance(
                    account = account.number,
                    amount = delta
                ).await()
            }

            account
        }

        // A null stored number skips the block above, so a fresh account is created here.
        val demoAccount = existingAccount ?: createDemoAccount()
        val demoAccountModel = DataMapper.map(demoAccount)

        // wait for a connection whose account is not the "fake" placeholder
        terminal.listenConnection()
            .first { it.account().number != "fake" }
        // The selected account is saved before connecting, so the config already names it when the
        // connection is made.
        config.setSelectedAccount(number = demoAccountModel.number)
        terminal.connect(demoAccountModel)
    }

    private suspend fun createDemoAccount(): Account {
        val accountType = findStandardAccountTypeSlug()
        val password = passwordGenerator.generate(length = PASSWORD_LENGTH)
        val account = accountRepository.create(
            CreateAccountArgs(
                accountType = accountType,
                password = password,
                passwordInvestor = password.reversed(),
                leverage = LEVERAGE,
                currencyName = CURRENCY,
                initialBalance = DEPOSIT_AMOUNT
            )
        ).await()
        // Saving the number means later runs take the reuse branch in invoke instead of creating
        // another account.
        config.setTutorialDemoAccount(account.number)
        return account
    }

    private suspend fun findStandardAccountTypeSlug(): String {
        // Takes the first non-real account type marked Standard. If there is none, error throws
        // IllegalStateException and no account is created.
        return accountRepository.getAccountTypesDetails(isReal = false)
            .await()
            .find { it.accountType == AccountType.Standard }
            ?.slug
            ?: error("Unable to find account type")
    }

    private companion object {
        const val CURRENCY = "USD"
        const val DEPOSIT_AMOUNT = 1000.0
        const val LEVERAGE = 200L
        const val PASSWORD_LENGTH = 8
    }
}
