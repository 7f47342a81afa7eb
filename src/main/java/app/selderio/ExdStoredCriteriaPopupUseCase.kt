/*
 * Snapshots loyalty progress from the loaded summary into user storage so that a later comparison
 * can detect changed criteria. It stores the current tier id, the focus tier id, the tier start
 * date and the focus tier's mechanic/current pairs as a DTO under a fixed key.
 */
package app.selderio

import app.exd2.ExdSummaryRepository
import app.exd2.PopupStateStorage
import app.loyalty2.Criteria
import app.loyalty2.SeldeRioCriteriaStoredState
import exd.storage.SeldeRioCriteriaStoredStateDto

class ExdStoredCriteriaPopupUseCase(
  private val summaryRepository: ExdSummaryRepository,
  private val loyaltyRepository: PopupStateStorage,
) {
  suspend fun saveCriteriaPopupState() {
    // Writes nothing when the summary or its loyalty part is null, so any earlier snapshot stays
    // as it was.
    summaryRepository.loadSummary(false)?.loyalty?.let { loyalty ->
      val currentTier = loyalty.currentTier
      // Must match the focus rule in GetSeldeRioStoredCriteriaUseCaseImpl, or the saved criteria
      // are never compared.
      val focusedTier = loyalty.nextTier?.takeIf {
        // Focus moves to the next tier only if one exists and the current tier's criteria are met.
        currentTier.isCriteriaMet()
      } ?: currentTier

      val tierStartDate = loyalty.userState.tierStartDate
      val currentTierLevel = currentTier.id
      val focusTierLevel = focusedTier.id
      val criteriaState = focusedTier.criteria.map {
        Criteria(it.mechanic, it.current)
      }
      val stateToSave = SeldeRioCriteriaStoredState(
        currentTierId = currentTierLevel,
        focusTierId = focusTierLevel,
        tierStartDate = tierStartDate,
        criteria = criteriaState,
      )
      // The DTO keeps the tier start date as its numeric time value instead of the date object.
      val toSave = SeldeRioCriteriaStoredStateDto(
        currentTierId = currentTierLevel,
        focusTierId = focusTierLevel,
        tierStartDate = tierStartDate.time,
        criteria = criteriaState.map {
          SeldeRioCriteriaStoredStateDto.Criteria(
            it.mechanic,
            it.value
          )
        },
      )
      loyaltyRepository.userStorage.putObject(
        toSave,
        "EXD_STORED_CRITERIA_POPUP_STATE_KEY"
      )
    }
  }
}
