/*
 * Renders collected flow values into the price-alert details dialog. The kind picks the rendering
 * path. Kind 0 starts a second collector of kind 2 for the pips value, so the details and pips
 * paths run as a chain.
 */
package app.pricealert.ui2

import android.content.res.ColorStateList
import android.view.View

import com.miralio.core.utils.Text

import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.alert.models.PriceAlertDetailsState
import com.miralio.features.pricealert.impl.presentation.list.models.DeleteState

/**
 * Updates [dialog] from collected values: kind 0 renders the alert details state,
 * kind 1 shows a message result, any other kind renders the pips label.
 */
internal class PriceAlertDetailsUpdater(val kind: Int, val dialog: PriceAlertDetailsDialog) : suspend (Any?) -> Unit {
  override suspend fun invoke(new: Any?) {
    when (kind) {
      0 -> {
        // The value must be a details state here, or the cast throws.
        val it: PriceAlertDetailsState = new as PriceAlertDetailsState
        val flagRenderer = dialog.flagRenderer
        dialog.requireBinding().symbolView.setText(it.instrumentName)
        with(flagRenderer) { dialog.requireBinding().flagView.render(it.instrument) }
        dialog.requireBinding().deleteButton.setOnClickListener { dialog.viewModel.deleteAlert() }
        // A blank note, such as one made only of spaces, hides the note view instead of showing
        // empty text.
        dialog.requireBinding().noteView.visibility = if (!it.note.isBlank()) View.VISIBLE else View.GONE
        dialog.requireBinding().noteView.setText(it.note)
        dialog.requireBinding().priceView.setText(it.price.getString(dialog.requireContext()))
        val status = it.status
        dialog.requireBinding().statusIconView.setImageResource(status.icon)
        dialog.requireBinding().statusView.setText(status.name.getString(dialog.requireContext()))
        dialog.requireBinding().statusIconView.imageTintList =
            ColorStateList.valueOf(status.color.getColor(dialog.requireContext()))
        dialog.requireBinding().statusView.setTextColor(status.color.getColor(dialog.requireContext()))
        // The dot shows if either repeat or an end time is present; e.g. repeat false with a
        // non-null untilAt stays visible, and it is hidden only when both are absent.
        dialog.requireBinding().dotView.visibility =
            if (!it.repeat && it.untilAt == null) View.GONE else View.VISIBLE
        dialog.requireBinding().repeatIconView.visibility = if (it.repeat) View.VISIBLE else View.GONE
        // A null untilAt passes null to setText, which leaves the view without text.
        dialog.requireBinding().untilView.setText(it.untilAt?.getString(dialog.requireContext()))
        // The previous pips collector is cancelled before a new one starts. Without this, each new
        // state would add another collector writing to pipsView.
        dialog.dispatcher?.cancel(null)
        // The new updater has kind 2, so its values reach the else branch and only update
        // pipsView.
        dialog.dispatcher = dialog.launchAndCollectInCreated(it.pips, PriceAlertDetailsUpdater(2, dialog))
      }
      1 -> {
        val result: DeleteState = new as DeleteState
        when (result) {
          is DeleteState.Success -> {
            val overlay = dialog.messagesOverlay
            val view = dialog.requireActivity().window.decorView
            overlay.show(view, result.message)
            dialog.dismiss()
          }
          is DeleteState.Error -> dialog.messagesOverlay.show(result.message)
        }
      }
      else -> {
        val it: Text? = new as Text?
        dialog.requireBinding().pipsView.setText(it?.getString(dialog.requireContext()))
      }
    }
  }
}
