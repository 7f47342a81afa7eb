/*
 * Packs several opt-in dialog callbacks into one lambda class, where index picks what each invoke
 * does and the dialog supplies the view model.
 */
package exd.optin

import androidx.lifecycle.viewModelScope
import com.miralio.features.exd.impl.presentation.popups.optin.views.ExdOptInPopupDialog
import events.AnalyticsEvent
import kotlinx.coroutines.launch
import kycscreens.KycScreenProvider
import navigation.navigateTo
import app.popup.model.Frame

class OptInPopupClickAction(val dialog: ExdOptInPopupDialog, val index: Int) : () -> Any {

  // index 0 supplies the view model factory, 1 handles the "about" click, others the profile click
  override fun invoke(): Any = when (index) {
    0 -> dialog.viewModelFactory

    // Logs the about event, deep-links to an empty Frame, then saves the popup as shown on the IO
    // dispatcher under the view model's exception handler, and navigation does not wait for that
    // save.
    1 -> {
      val viewModel = dialog.viewModel
      viewModel.analytics.onParams(AnalyticsEvent("exd_rewards_activation_about_clicked"))
      viewModel.router.navigation.navigator().navigateTo(
        destination = Frame(null, null),
        deepLink = true
      )
      viewModel.viewModelScope.launch(viewModel.exceptionHandler + viewModel.dispatchers.ioDispatcher) {
        viewModel.markPopupShown()
      }
      Unit
    }

    else -> {
      val viewModel = dialog.viewModel
      viewModel.analytics.onParams(AnalyticsEvent("exd_rewards_activation_popup_profile_clicked"))
      val router = viewModel.router
      router.navigation.navigator().open("KYC", KycScreenProvider(21, router))
      Unit
    }
  }

}
