package app.pricealert.ui2

import android.content.res.ColorStateList
import android.view.View

import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectIn

import app.intents.ActivityIntents

import app.pricealerts.ErrorMessageResult
import app.pricealerts.MessageResult
import app.pricealerts.SuccessMessageResult

import app.theme5.Labeled

import app.ui.alerts.MessageBannerManager

import app.ui.options.DispatchingClickListener

import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog

import pricealert.model.PriceAlertDetailsState

/**
 * Updates [dialog] from collected values: kind 0 renders the alert details state,
 * kind 1 shows a message result, any other kind renders the pips label.
 */
class PriceAlertDetailsUpdater(val kind: Int, val dialog: PriceAlertDetailsDialog) : suspend (Any?) -> Unit {
  override suspend fun invoke(new: Any?) {
    when (kind) {
      0 -> {
        val it: PriceAlertDetailsState = new as PriceAlertDetailsState
        val flagRenderer = dialog.flagRenderer
        dialog.requireBinding().symbolView.setText(it.instrumentName)
        flagRenderer.onFlagUpdated(dialog.requireBinding().flagView, it.instrument)
        dialog.requireBinding().deleteButton.setOnClickListener(DispatchingClickListener(29, dialog))
        // Blank notes, meaning empty or whitespace only, hide the view entirely.
        dialog.requireBinding().noteView.visibility = if (!it.note.isBlank()) View.VISIBLE else View.GONE
        dialog.requireBinding().noteView.setText(it.note)
        dialog.requireBinding().priceView.setText(it.price.getText(dialog.requireContext()))
        val status = it.status
        dialog.requireBinding().statusIconView.setImageResource(status.icon)
        dialog.requireBinding().statusView.setText(status.name.getText(dialog.requireContext()))
        dialog.requireBinding().statusIconView.imageTintList =
            ColorStateList.valueOf(status.color.getColor(dialog.requireContext()))
        dialog.requireBinding().statusView.setTextColor(status.color.getColor(dialog.requireContext()))
        // The dot is hidden only when the alert neither repeats nor has an untilAt; otherwise it
        // shows.
        dialog.requireBinding().dotView.visibility =
            if (!it.repeat && it.untilAt == null) View.GONE else View.VISIBLE
        dialog.requireBinding().repeatIconView.visibility = if (it.repeat) View.VISIBLE else View.GONE
        // A null untilAt clears the label text.
        dialog.requireBinding().untilView.setText(it.untilAt?.getLabel(dialog.requireContext()))
        // Cancels the previous pips collection before starting a new one. Without this, every new
        // state would add another collector writing to pipsView.
        dialog.dispatcher?.cancel(null)
        // Kind 2 falls into the else branch, so each pips value only updates the pips label.
        dialog.dispatcher = it.pipsFlow.launchAndCollectIn(dialog, Lifecycle.State.CREATED, PriceAlertDetailsUpdater(2, dialog))
      }
      1 -> {
        val result: MessageResult = new as MessageResult
        when (result) {
          is SuccessMessageResult -> {
            val overlay = dialog.messagesOverlay
            val view = ActivityIntents.getRootView(dialog)
            (overlay as MessageBannerManager).showMessageOnView(view, result.message)
            // Only success closes the dialog. An error shows its banner and leaves the dialog
            // open.
            dialog.close()
          }
          is ErrorMessageResult -> (dialog.messagesOverlay as MessageBannerManager).showMessage(result.message)
          else -> throw NoWhenBranchMatchedException()
        }
      }
      else -> {
        val it: Labeled = new as Labeled
        dialog.requireBinding().pipsView.setText(it.getLabel(dialog.requireContext()))
      }
    }
  }
}
