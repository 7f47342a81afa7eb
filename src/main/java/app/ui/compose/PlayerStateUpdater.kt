/*
 * Holds one of two callbacks chosen by constructor. With a description, it fills a semantics
 * receiver; with a video, it pushes the video and the running flag into a VideoPlayerLayout. type
 * records which constructor ran, and target and enabled are read accordingly.
 */
package app.ui.compose

import clicks.ClickHandlers
import app.model2.Video
import app.ui.lambda.VideoPlayerLayout
import semantics.SemanticsProps
import semantics.SemanticsReceiver

class PlayerStateUpdater : (Any?) -> Any? {

    val type: Int
    val target: Any?
    val enabled: Boolean

    constructor(video: Video, running: Boolean) : super() {
        this.type = 1
        this.target = video
        this.enabled = running
    }

    override fun invoke(p1: Any?): Any? {
        return when (this.type) {
            0 -> {
                val description = this.target as String
                val semanticsPropertyReceiver = p1 as SemanticsReceiver
                // The role is set only when enabled is true; the click action and content
                // description are set in both cases.
                if (enabled) {
                    SemanticsProps.setRole(semanticsPropertyReceiver, 0)
                }
                SemanticsProps.onClick(semanticsPropertyReceiver, null, ClickHandlers(15))
                SemanticsProps.setContentDescription(semanticsPropertyReceiver, description)
                Unit
            }
            else -> {
                val video = this.target as Video
                val playerLayout = p1 as VideoPlayerLayout
                playerLayout.setVideo(video)
                playerLayout.setRunning(this.enabled)
                Unit
            }
        }
    }

    constructor(enabled: Boolean, description: String) : super() {
        this.type = 0
        this.enabled = enabled
        this.target = description
    }
}
