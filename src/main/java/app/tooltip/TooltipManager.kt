/*
 * Keeps a list of TooltipModel entries looked up by tag and decides when their tooltips appear.
 * show marks a model shown and displays it only when the manager is enabled or the model is
 * permanent. hideNonPermanent turns the manager off and dismisses every tooltip that is not
 * permanent. Each lookup takes the first model with a matching tag, so duplicate tags affect only
 * the earliest entry.
 */
package app.tooltip

import app.popup2.Tooltip

class TooltipManager {
    /**
     * Nothing in this class sets this to true; while it is false, show displays only permanent
     * models.
     */
    var enabled = false
    val models = mutableListOf<TooltipModel>()

    fun hideNonPermanent() {
        enabled = false
        models
            .forEach { model ->
                if (!model.permanent) {
                    model.shown = false

                    model.tooltip
                        .dismiss()
                }
            }
    }

    fun hide(tag: String) {
        models
            .firstOrNull { it.tag == tag }
            ?.also { model ->
                model.shown = false

                model.tooltip
                    .dismiss()
            }
    }

    /**
     * Unlike hide, remove also drops the model from the list, so later calls with this tag find
     * nothing.
     */
    fun remove(tag: String) {
        models
            .firstOrNull { it.tag == tag }
            ?.also { model ->
                models.remove(model)

                model.tooltip
                    .dismiss()
            }
    }

    fun show(tag: String) {
        models
            .firstOrNull { it.tag == tag }
            ?.also { model ->
                model.shown = true

                if (enabled || model.permanent) {
                    display(model)
                }
            }
    }

    companion object {
        private fun display(model: TooltipModel) {
            val popup = model.tooltip.popupWindow

            // A popup that is already showing is not shown again, and onShowAction does not run a
            // second time.
            if (popup?.isShowing == true) return

            model.onShowAction?.invoke()
            Tooltip.show(model.tooltip, model.anchor, -1, 20)
        }
    }
}
