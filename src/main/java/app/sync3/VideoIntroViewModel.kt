/*
 * Decides whether the video intro is shown. loadVideo refreshes remote config, takes its swap-free
 * status and asks ShouldShowVideo, then publishes the answer in introVisible and logs a visibility
 * event. updateVideoIntro passes the given flag to MarkVideoShown. Both run in viewModelScope on
 * the computation dispatcher, so they end when the view model is cleared.
 */
package app.sync3

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import app.interop.MultiRouter
import app.pricealerts.usecase.RemoteConfigSource
import app.session2.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import valriro.video2.MarkVideoShown
import valriro.video2.ShouldShowVideo

internal class VideoIntroViewModel(
    private val experimentManager: SessionStore,
    private val router: MultiRouter,
    private val valriRoRepository: RemoteConfigSource,
    private val dispatchers: CoroutineDispatchers,
    private val getVideo: ShouldShowVideo,
    private val setVideoIntroShown: MarkVideoShown,
    private val analytics: EventSink,
) : LifecycleDisposables() {
    /**
     * Starts false, so the intro stays hidden until loadVideo completes.
     */
    val introVisible = MutableStateFlow(false)

    fun loadVideo() {
        viewModelScope.launch(logger + dispatchers.computationDispatcher()) {
            val tradingCondition = fetchTradingCondition(false)
            introVisible.value = getVideo(tradingCondition)
            // This event is logged whether the result is true or false.
            analytics.log(SwapFreeEvent.VideoVisible)
        }
    }

    fun updateVideoIntro(value: Boolean) {
        viewModelScope.launch(logger + dispatchers.computationDispatcher()) {
            setVideoIntroShown(value)
        }
    }

    private suspend fun fetchTradingCondition(forceFetch: Boolean): TradingCondition {
        // loadVideo passes false here, so it never asks for a forced refetch.
        val config = valriRoRepository.refresh(forceFetch)
        return config.swapFreeStatus
    }
}
