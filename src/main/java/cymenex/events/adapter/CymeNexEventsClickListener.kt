package cymenex.events.adapter

import app.belvinix.CymeNexEventModel
import com.miralio.features.cymenex.presentation.events.views.widgets.CymeNexEventsView

/**
 * One class serves both adapter callbacks; the type given at construction fixes which view method
 * every click reaches.
 */
internal class CymeNexEventsClickListener(
  private val view: CymeNexEventsView,
  private val type: Int
) : (CymeNexEventModel) -> Unit {

  // Type 0 forwards to the stop out click callback, any other type to the close callback
  override fun invoke(model: CymeNexEventModel) {
    when (type) {
      0 -> view.onCymeNexClick(model)
      else -> view.onCloseCymeNexClick(model)
    }
  }
}
