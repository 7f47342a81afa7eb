/*
 * Invoking it calls loginTransfer with the account number, the amount and the stored time as the
 * request timeout, in the given currency. The response is passed to io.sentry.config.a_2.R.
 */
package app.exd2

import app.loyalty.LoyaltyApi

class UpdateSettingsWithTimeLambda(
    private val repository: AccountDataRepository,
    private val accountNumber: Long,
    private val time: Long,
    private val amount: Double,
    private val currency: String
) {
    suspend operator fun invoke() {
        io.sentry.config.a_2.R(
            repository.api.loginTransfer(
                request = LoyaltyApi.LoginTransferRequest(
                    accountNumber = accountNumber,
                    timeout = time,
                    amount = amount
                ),
                currency = currency,
            )
        )
    }
}
