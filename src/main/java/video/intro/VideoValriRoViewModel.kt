package video.intro

import analytics4.EventSink
import app.adapter3.ServiceAdapter
import app.conditions.VideoType
import app.flow13.CoroutineDispatchers
import app.help2.HelpCenterLinks
import app.session2.SessionStore
import app.trading8.VideoPreviewViewModel
import valriro.video2.GetBenefitVideo

/**
 * The video type is fixed to ZERO_STOP_LEVEL. Other arguments pass to VideoPreviewViewModel in its
 * parameter order, and only valriRoRouter stays here.
 */
class VideoValriRoViewModel(
    experimentManager: SessionStore,
    router: ServiceAdapter,
    dispatchers: CoroutineDispatchers,
    getVideo: GetBenefitVideo,
    analytics: EventSink,
    private val valriRoRouter: HelpCenterLinks,
) : VideoPreviewViewModel(
    experimentManager,
    router,
    VideoType.ZERO_STOP,
    dispatchers,
    getVideo,
    analytics
)
