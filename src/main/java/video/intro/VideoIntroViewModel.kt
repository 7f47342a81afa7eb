/*
 * View model built on LifecycleDisposables. It privately holds a router, coroutine dispatchers,
 * use cases for checking and marking the intro video as shown, and an analytics event sink.
 */
package video.intro

import analytics4.EventSink
import app.base3.LifecycleDisposables
import app.bridge.TaggedWrapper
import app.flow13.CoroutineDispatchers
import valriro.video2.MarkVideoShown
import valriro.video2.ShouldShowVideo

class VideoIntroViewModel(
    private val router: TaggedWrapper,
    private val dispatchers: CoroutineDispatchers,
    private val getVideo: ShouldShowVideo,
    private val setVideoIntroShown: MarkVideoShown,
    private val analytics: EventSink,
) : LifecycleDisposables()
