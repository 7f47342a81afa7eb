/*
 * Shows a video through a TextureView with an ImageView stacked above it for a still frame, and
 * both start fully transparent. setFactory must come before setVideo, which otherwise does
 * nothing. setVideo builds a player bound to the texture and to a kind-0 VideoPlayerListener. That
 * listener sets prepared and calls updatePlayback once the player fires its z callback, while
 * setRunning calls it from outside, so playback starts only when both flags are true.
 */
package app.ui.lambda

import android.content.Context
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.video.VideoAspectRatioLayout
import player.e0_2
import app.model2.Video
import videoplayer.PlayerFactory

class VideoPlayerLayout(context: Context) : VideoAspectRatioLayout(context, null, 0) {
    private val textureView = TextureView(context).apply { alpha = 0f }
    private val imageView = ImageView(context).apply {
        alpha = 0f
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }
    private val listener = VideoPlayerListener(0, this)
    private var running = false
    var prepared = false
    private var factory: PlayerFactory? = null
    private var player: e0_2? = null
    private var video: Video? = null

    init {
        id = R.id.videoLayout

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        addView(textureView, params)
        // Added second, so it draws above the texture.
        addView(imageView, params)
    }

    fun showSnapshot() {
        // Captures at a quarter of the view size, so 1080x1920 gives 270x480. The still replaces
        // the video only if its top-left pixel is non-zero; otherwise both views keep their alpha.
        val bitmap = textureView.getBitmap(textureView.width / 4, textureView.height / 4)
        if (bitmap != null && bitmap.getPixel(0, 0) != 0) {
            imageView.setImageBitmap(bitmap)
            imageView.alpha = 1f
            textureView.alpha = 0f
        }
    }

    fun updatePlayback() {
        val p = player ?: return
        if (prepared && running) {
            textureView.alpha = 1f
            if (p.B1() == 3) {
                p.d1()
            } else {
                p.Y1()
                p.V1(1, true)
            }
        } else {
            p.Y1()
            p.V1(1, false)
        }
    }

    fun setFactory(factory: PlayerFactory) {
        this.factory = factory
    }

    fun setRunning(running: Boolean) {
        this.running = running
        updatePlayback()
    }

    fun setVideo(video: Video) {
        val f = factory ?: return
        if (video.videoId == this.video?.videoId) {
            return
        }
        this.video = video

        player?.K1()

        val p = f.create(context, video)
        p.p.a(listener)
        p.S1(textureView)
        p.J1()

        player = p
    }
}
