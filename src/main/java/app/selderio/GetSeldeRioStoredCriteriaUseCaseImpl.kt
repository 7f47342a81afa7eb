/*
 * Returns the saved criteria snapshot only when the current loyalty structure still matches it and
 * at least one criterion's progress has changed since it was saved. It gets there by loading the
 * summary and then reading the stored popup state. A missing summary, missing loyalty data, a
 * missing snapshot or any thrown error all give null, and errors are logged.
 */
package app.selderio

import app.logging.Logger2
import app.compose5.dateDifference
import app.exd2.ExdSummaryRepository
import app.exd2.PopupStateStorage
import app.loyalty2.SeldeRio
import app.loyalty2.SeldeRioCriteriaStoredState

/**
 * Return [SeldeRioCriteriaStoredState] if exd loyalty criteria is changed,
 * null otherwise.
 */
class GetSeldeRioStoredCriteriaUseCaseImpl(
  private val summaryRepository: ExdSummaryRepository,
  private val loyaltyRepository: PopupStateStorage,
) : GetSeldeRioStoredCriteriaUseCase {

  override suspend fun execute(): SeldeRioCriteriaStoredState? = try {
    val summary = summaryRepository.loadSummary(false)
    if (summary == null) null else {
      summary.loyalty?.let { loyalty ->
        loyaltyRepository.storedCriteriaPopupState?.takeIf {
          loyalty.hasCriteriaChanged(it)
        }
      }
    }
  } catch (e: Throwable) {
    LOG_TAG.logException(e); null
  }

  /**
   * Compares stored and current loyalty structure and current criteria.
   */
  private fun SeldeRio.hasCriteriaChanged(
    stored: SeldeRioCriteriaStoredState,
  ): Boolean {
    val focusedTier = nextTier?.takeIf { currentTier.isCriteriaMet() } ?: currentTier
    val isTierStartedDateEquals = dateDifference(
      userState.tierStartDate,
      stored.tierStartDate
    ) == 0L
    // A different start date, current tier or focus tier means the snapshot describes an older
    // structure, so this counts as no change.
    if (
      !isTierStartedDateEquals ||
      currentTier.id != stored.currentTierId ||
      focusedTier.id != stored.focusTierId
    ) return false
    // Mechanics without a stored entry are skipped. For example, a stored value of 3 against a
    // current value of 5 gives true.
    return focusedTier.criteria.any { criteria ->
      val storedCriteria = stored.criteria.find {
        it.mechanic == criteria.mechanic
      }
      storedCriteria != null && storedCriteria.value != criteria.current
    }
  }

  private companion object {
    val LOG_TAG = Logger2.createTagFromString("GetSeldeRioStoredCriteriaUseCaseImpl")
  }
}
