/*
 * Registers the negative balance protection screen with the view model's router, choosing which
 * screen by an experiment token, then marks that video as shown in a coroutine launched on the
 * view model's scope. All state comes from the wrapped view model.
 */
package app.session

import androidx.lifecycle.viewModelScope
import collect.SupportUtils
import errors.ErrorContexts
import app.session2.ExperimentKey
import kotlinx.coroutines.launch
import app.conditions.VideoType

class NegativeBalanceLoader(private val viewModel: NegativeBalanceViewModel) {

  suspend fun loadAndNotify() {
    val negativeTooltipToken =
        viewModel.experimentManager.saveToken(ExperimentKey.NEW_BENEFITS_NAVIGATION)
    // Both branches register under the same key, so only the chosen screen differs.
    if (negativeTooltipToken.isEnabled) {
      viewModel.router
          .e.navigationBar
          .register(
              key = SupportUtils.listOf("NEGATIVE_BALANCE_PROTECTION"),
              screen = NegativeBalanceProtectionVideoScreen(viewModel.router),
          )
    } else {
      viewModel.router
          .e.navigationBar
          .register(
              key = SupportUtils.listOf("NEGATIVE_BALANCE_PROTECTION"),
              screen = RegulatedBalanceNotificationScreen,
          )
    }

    val errorHandler = viewModel.errorHandler
    // Launched and not awaited, so loadAndNotify can return before the video is marked as shown.
    viewModel.viewModelScope
        .launch(
            ErrorContexts.build(errorHandler, errorHandler, viewModel.dispatchers.ioDispatcher()),
        ) {
          viewModel.setVideoIntroShown.invoke(VideoType.NEGATIVE_BALANCE_PROTECTION)
        }
  }

  suspend fun loadVideo() = viewModel.getVideo.invoke(VideoType.NEGATIVE_BALANCE_PROTECTION)
}
