package app.selderio

import app.exd2.ExdSummaryRepository

/**
 * Returns the loaded summary's flag, or false when no summary is available.
 */
class SeldeRioFlagUseCase(
  private val repository: ExdSummaryRepository,
) {

  /**
   * A missing summary reads as false.
   */
  suspend fun isSeldeRio(): Boolean =
    (repository.loadSummary(false))?.isDismissible ?: false
}
