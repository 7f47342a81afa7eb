/*
 * Puts placeholder, loaded and error drawables from an image loader into one ImageView. Any
 * Animatable drawable plays only between the observed lifecycle's onStart and onStop.
 */
package app.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.transition.FlowEmitter

class AnimatedDrawableTarget(
        private val imageView: ImageView
) : FlowEmitter, DefaultLifecycleObserver, DrawableTarget {

    /**
     * Stays false until onStart, so a drawable set earlier stays stopped.
     */
    private var started: Boolean = false

    private fun applyPlayState() {
        (imageView.drawable as? Animatable?)?.let { if (started) it.start() else it.stop() }
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = setDrawable(placeHolderDrawable)

    override fun onBitmapLoaded(drawable: Drawable?) = setDrawable(drawable)

    override fun onBitmapFailed(errorDrawable: Drawable?) = setDrawable(errorDrawable)

    override fun getDrawable(): Drawable? = imageView.drawable

    /**
     * The outgoing drawable is stopped before the swap, then the new one gets the current play
     * state.
     */
    private fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable?)?.stop()
        imageView.setImageDrawable(drawable)
        applyPlayState()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        applyPlayState()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        applyPlayState()
    }

    /**
     * Targets are equal when they share an ImageView.
     */
    override fun equals(other: Any?): Boolean = other is AnimatedDrawableTarget && imageView == other.imageView
    override fun hashCode(): Int = imageView.hashCode()
}
