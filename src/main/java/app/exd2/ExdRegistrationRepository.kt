/*
 * Sends a split opt-in request for a redemption ID and hands the response to
 * io.sentry.config.a_2.R. resetState replaces the held state with a fresh None.
 */
package app.exd2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.di.providers2.ServiceProvider
import app.dispatchers.DispatcherScopes
import app.logging.Logger2
import app.loyalty.LoyaltyApi
import optin.split.OptInSplitRequestDto
import registration.RegistrationService
import app.session4.SessionManager2

class ExdRegistrationRepository(

    private val scopes: DispatcherScopes,
    private val exdApi: ServiceProvider<LoyaltyApi>,
    private val registrationManager: RegistrationService,
    private val loginManager: SessionManager2,
) {

    private val logger = Logger2.create("ExdRegistrationRepository")

    private val state = MutableStateFlow(None())

    fun resetState() {
        state.update { None() }
    }

    suspend fun register(
        redemptionId: String,
    ) {
        // The provider is asked for the LoyaltyApi on every register call, not once at
        // construction.
        val exdApi = exdApi.get()

        io.sentry.config.a_2.R(
            exdApi.splitOptIn(
                OptInSplitRequestDto(
                    redemptionId = redemptionId,
                ),
            ),
        )
    }

}
