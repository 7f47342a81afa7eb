/*
 * Fetches the account from a connection provider and pushes it into the view model's account
 * subject.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.provider.ConnectionProvider

internal class AccountLoader(private val viewModel: CalculatorViewModel) {
    suspend operator fun invoke(provider: ConnectionProvider) {
        // The subject gets an emission even when the account is null, because it is wrapped with
        // Optional.ofNullable.
        viewModel.accountSubject.onNext(Optional.ofNullable(provider.account()))
    }
}
