/*
 * Opt-in screen content: a background image, a card colour, an optional video and description
 * text. The ScreenContent summary, details and footer slots map one-to-one to these.
 */
package app.campaigns.model

import app.model2.ResourceColor
import app.model2.ResourceImage
import app.model2.Video
import app.theme5.ResourceText

data class OptInState(
  val background: ResourceImage?,
  val cardColor: ResourceColor?,
  val video: Video? = null,
  val description: ResourceText,
) : ScreenContent {
  override val summary: ResourceImage? = background
  override val details: ResourceColor? = cardColor
  override val footer: Video? = video

  /**
   * The description appears here but in none of the ScreenContent slots.
   */
  override fun toString(): String =
    "OptIn(background=$background, cardColor=$cardColor, video=$video, description=$description)"
}
