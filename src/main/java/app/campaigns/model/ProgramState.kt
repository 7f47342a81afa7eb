/*
 * Program screen content holding the current tier, an optional booster label, a criteria card, and
 * background, colour and video media. It exposes the media through the ScreenContent summary,
 * details and footer slots.
 */
package app.campaigns.model

import app.exd.state.ExdTortaRoCardUiModel
import app.model2.ResourceColor
import app.model2.ResourceImage
import app.model2.Video

data class ProgramState(
  val background: ResourceImage?,
  val cardColor: ResourceColor?,
  val video: Video?,
  val currentTier: String,
  val exdBooster: String?,
  val criteriaCard: ExdTortaRoCardUiModel
) : ScreenContent {
  /**
   * The slots copy the constructor values once, and copy() re-derives them from the new values.
   */
  override val summary: ResourceImage? = background
  override val details: ResourceColor? = cardColor
  override val footer: Video? = video

  override fun toString(): String =
    "Program(background=$background, cardColor=$cardColor, video=$video, currentTier=$currentTier, exdBooster=$exdBooster, criteriaCard=$criteriaCard)"
}
