package premier.scale.ui

import app.theme5.ResourceText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The data class which represents the Premier scale state
 * @param title is the title
 * @param maxValue is maximum value of the progressbar scale
 * @property stateFlow holds a boolean state, false at start
 * @property visible is true at start
 */
data class PremierScaleUiModel(
  val title: ResourceText,
  val maxValue: Double,
  val progressRatio: Float,
  val currentValue: Double,
  val remainedValue: Double,
  val currency: String = "USD",
) {

  /**
   * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
   * ignore this and visible, and copy resets both.
   */
  var stateFlow: StateFlow<Boolean> = MutableStateFlow(false)
  var visible: Boolean = true
}
