/*
 * Holds a calendar load state flow starting at zero and a news filter event stream that keeps the
 * latest filter.
 */
package app.events3

import app.error4.CalendarLoadSuccess
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.miralio.news.presentation.NewsFilter

class EventHub(
    private val capacity: Int = 10,
    private val replayEnabled: Boolean = true
) {

    val state = MutableStateFlow(CalendarLoadSuccess(0))

    val events = MutableSharedFlow<NewsFilter>(
        extraBufferCapacity = 0,
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun emit(event: NewsFilter) {
        // With replay 1 and DROP_OLDEST, tryEmit never fails; each new event replaces the replayed
        // one.
        events.tryEmit(event)
    }
}
