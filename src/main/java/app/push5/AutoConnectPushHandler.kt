/*
 * Records that the auto-connect push was shown: constructing the handler sends one analytics event
 * through the sink.
 */
package app.push5

import analytics4.Event
import analytics4.EventSink
import app.auth3.TaggedHolder
import app.base3.LifecycleDisposables

class AutoConnectPushHandler(
    val router: TaggedHolder,
    val analytics: EventSink
) : LifecycleDisposables() {

    init {
        analytics.onParams(Event("auto_connect_push_was_shown"))
    }
}
