/*
 * Invoking it sends a transfer of the stored amount to the stored account number in the given
 * currency. The response is passed to io.sentry.config.a_2.R.
 */
package app.exd2

import app.loyalty.LoyaltyApi

class UpdateSettingsLambda(
    private val repository: AccountDataRepository,
    private val accountNumber: Long,
    private val amount: Double,
    private val currency: String
) {
    suspend operator fun invoke() {
        io.sentry.config.a_2.R(
            repository.api.transfer(
                request = LoyaltyApi.TransferRequest(
                    accountNumber = accountNumber,
                    amount = amount
                ),
                currency = currency,
            )
        )
    }
}
