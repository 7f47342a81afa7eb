/*
 * Loads a benefit video for the given type when the onboarding experiment flag is on, and
 * navigates to it on request, even when the request arrives before loading ends. mutableState
 * starts as Loading; navigateToVideo turns Loading into Idle to mark a pending request, and
 * loadVideo swaps in VideoContent or Empty and, if it replaced Idle, navigates then. Both update
 * through compare-and-set loops so neither change is lost when they race.
 */
package app.trading8

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import eventorigin.EventOrigin
import app.events2.UiEvent
import app.session2.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import navigationkeys.transitionYName
import app.adapter3.ServiceAdapter
import closedorder.ScreenProvider
import app.conditions.VideoType
import videomodel.Empty
import videomodel.Idle
import app.data.model.InformationViewModelArgs
import videomodel.Loading
import app.data.model.ModelMarker
import app.data.model.VideoContent
import app.help2.FragmentFactories
import valriro.video2.GetBenefitVideo
import app.base3.LifecycleDisposables

abstract class VideoPreviewViewModel(
    val args: InformationViewModelArgs,
    val experimentManager: SessionStore,
    val router: ServiceAdapter,
    val videoType: VideoType,
    dispatchers: CoroutineDispatchers,
    val getVideo: GetBenefitVideo,
    val analytics: EventSink,
) : LifecycleDisposables() {

    val mutableState = MutableStateFlow<ModelMarker>(Loading)

    constructor(
        experimentManager: SessionStore,
        router: ServiceAdapter,
        videoType: VideoType,
        dispatchers: CoroutineDispatchers,
        getVideo: GetBenefitVideo,
        analytics: EventSink
    ) : this(
        args =
            InformationViewModelArgs(true),
        experimentManager = experimentManager,
        router = router,
        videoType = videoType,
        dispatchers = dispatchers,
        getVideo = getVideo,
        analytics = analytics
    )

    /**
     * Exposes the flag to observers; it is null until the flow's single emission, and Eagerly
     * starts it at construction.
     */
    val state = flow { emit(experimentManager.isTradeOnboardingV2Enabled) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // onEach sits after flowOn, so only the flag read runs on the computation dispatcher,
        // while loadVideo runs in viewModelScope. With the flag off no load happens, the state
        // stays Loading, and navigateToVideo can only mark Idle.
        flow { emit(experimentManager.isTradeOnboardingV2Enabled) }
            .flowOn((dispatchers as ThreadPoolDispatchers).computationDispatcher())
            .filter { it }
            .onEach { loadVideo() }
            .launchIn(viewModelScope)
    }

    private suspend fun loadVideo() {
        // Any thrown failure or a null video becomes Empty, so the state never stays Loading after
        // a load.
        val value = runCatching { getVideo.getVideo(videoType)?.let(::VideoContent) }
            .getOrNull()
            ?: Empty

        var state: ModelMarker
        // Retries when navigateToVideo changes the state between the read and the set; the value
        // swapped out is kept for the Idle check.
        do {
            state = mutableState.value
        } while (!mutableState.compareAndSet(state, value))

        // Navigation was requested while the video was still loading
        if (state == Idle) {
            navigateToVideo()
        }
    }

    fun navigateToVideo() {
        var oldState: ModelMarker
        var newState: ModelMarker
        do {
            oldState = mutableState.value
            // Loading becomes Idle and the method returns; Idle and Empty stay and return;
            // VideoContent stays and navigation goes ahead.
            newState = when (oldState) {
                Loading -> Idle
                else -> oldState
            }
        } while (!mutableState.compareAndSet(oldState, newState))
        val videoContent = newState as? VideoContent ?: return

        // The analytics event is sent only when there is content to navigate to.
        analytics.onParams(UiEvent(videoType, EventOrigin.ByClient))
        with(videoContent.video) {
            (router.host as ScreenProvider).navigator().navigate(
                transitionYName("VIDEO"),
                FragmentFactories(videoUrl, previewUrl, videoType)
            )
        }
    }

}
