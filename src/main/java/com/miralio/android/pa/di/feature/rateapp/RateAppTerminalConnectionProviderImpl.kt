/*
 * Looks up the terminal connection from TraderApp's current profile component on each call instead
 * of holding it; the !! throws while that component is null.
 */
package com.miralio.android.pa.di.feature.rateapp

import com.miralio.android.pa.TraderApp
import com.miralio.features.rateapp.impl.data.repositories.RateAppTerminalConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject

class RateAppTerminalConnectionProviderImpl @Inject constructor() : RateAppTerminalConnectionProvider {

    override fun provideTerminalConnection(): TerminalConnection =
        TraderApp.profileComponent!!.terminal()
}
