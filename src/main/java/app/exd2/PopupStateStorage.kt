/*
 * Reads the criteria popup state from a key-value store and writes the loyalty popup state to it
 * as DTOs, turning Date fields into epoch milliseconds and back. saveToken instead sends the token
 * to the loyalty API's claimBenefit. The read and the write use different keys and DTO types, so a
 * stored loyalty state is not what getStoredCriteriaPopupState returns.
 */
package app.exd2

import app.location.store.KeyValueStore
import app.loyalty.LoyaltyApi
import app.loyalty2.Criteria
import app.loyalty2.SeldeRioCriteriaStoredState
import app.loyalty2.SeldeRioPopupStoredState
import exd.storage.SeldeRioCriteriaStoredStateDto
import exd.storage.LoyaltyPopupStoredStateDto
import io.sentry.config.a_2
import java.util.Date

class PopupStateStorage(
    private val exdApi: LoyaltyApi,
    private val userStorage: KeyValueStore
) {
    suspend fun saveToken(token: String) {
        a_2.R(exdApi.claimBenefit(token))
    }

    fun getStoredCriteriaPopupState(): SeldeRioCriteriaStoredState? {
        // Returns null when the store yields nothing for the key; criteria are copied one to one
        // in their stored order.
        return userStorage.getObject(SeldeRioCriteriaStoredStateDto::class.java, "EXD_STORED_CRITERIA_POPUP_STATE_KEY") ?.let {
            SeldeRioCriteriaStoredState(
                currentTierId = it.currentTierId,
                focusTierId = it.focusTierId,
                tierStartDate = Date(it.tierStartDate),
                criteria = it.criteria.map { criteriaStoredState ->
                    Criteria(
                        mechanic = criteriaStoredState.mechanic,
                        value = criteriaStoredState.value
                    )
                }
            )
        }
    }

    fun storeLoyaltyPopupState(loyaltyPopupState: SeldeRioPopupStoredState) {
        // Each Date is saved as its Date.time milliseconds, e.g. the epoch instant is stored as 0.
        val storedState = LoyaltyPopupStoredStateDto(
            lastVisited = loyaltyPopupState.lastVisited.time,
            tierId = loyaltyPopupState.tierId,
            tierCompleted = loyaltyPopupState.tierCompleted,
            tierStartDate = loyaltyPopupState.tierStartDate.time,
            tierRequalificationDate = loyaltyPopupState.tierRequalificationDate.time
        )
        userStorage.putObject(storedState, "EXD_STORED_LOYALTY_POPUP_STATE_KEY")
    }
}
