/*
 * Starts background work for one widget notification; the case index picks redirect handling, CTA
 * handling or, for any other value, the opt-in success sender.
 */
package app.viewmodel8

import androidx.lifecycle.viewModelScope
import app.config.MfpEvent
import kotlinx.coroutines.launch

class EventCollector(
    private val viewModel: ExdLandingViewModel,
    private val caseIndex: Int,
) {

    fun collect(event: MfpEvent) {
        val data = event.payload

        val scope = viewModel.viewModelScope
        // Each launch runs on the io dispatcher, and failures go to the view model's exception
        // handler.
        val context = viewModel.exceptionHandler() + viewModel.dispatchers.io
        when (caseIndex) {
            0 -> {
                scope.launch(context) {
                    // The indices swap here: handler case 1 is its redirect branch, and handler
                    // case 0 is its CTA branch.
                    AlertActionHandler(data, viewModel, 1).handle()
                }
            }

            1 -> {
                scope.launch(context) {
                    AlertActionHandler(data, viewModel, 0).handle()
                }
            }

            else -> {
                scope.launch(context) {
                    viewModel.optInAlertContext.onOptInSuccess(data)
                }
            }
        }
    }
}
