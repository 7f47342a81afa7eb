/*
 * Custom FrameLayout that inflates a video area, a preview image and close and mute buttons, then
 * binds each child by ID and fails fast if any is missing. onLayout centres the aspect-ratio video
 * container. It puts the close button at the top and the mute button at the bottom, either in the
 * free bands above and below the video or over its edges. Host code replaces the three callback
 * properties. The click and touch listeners set up in the second init block reach this layout
 * through the `this` they are given. Changing insetBottomPadding triggers a new layout pass that
 * keeps the bottom button clear of the inset.
 */
package com.miralio.valriro.impl.presentation.video.views.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.commons.ui.xml.widgets.video.VideoAspectRatioLayout
import viewutils.inflater
import viewutils.isRtl
import viewlookup.ChildViewFinder
import dimensions.viewDpToPxInt
import margins.ButtonMarginProvider
import app.lambdas2.ActionHandler
import app.lambdas2.LazyValueFactory
import app.video.listeners.VideoLayoutClickListener
import app.video.listeners.VideoLongPressListener
import bindings.VideoLayoutBinding

internal class VideoLayout(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet, 0) {

    val binding: VideoLayoutBinding

    /**
     * Kotlin runs init blocks and property initializers in the order they are declared, so binding
     * must be assigned here before textureView and previewView read it.
     */
    init {
        inflater.inflate(R.layout.layout_trading_conditions_video, this)
        val closeButton = ChildViewFinder.findChildViewById<IconButton>(this, R.id.closeButton)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.closeButton))
        val closeButtonLayout = ChildViewFinder.findChildViewById<VideoButtonLayout>(this, R.id.closeButtonLayout)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.closeButtonLayout))
        val muteButton = ChildViewFinder.findChildViewById<IconButton>(this, R.id.muteButton)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.muteButton))
        val muteButtonLayout = ChildViewFinder.findChildViewById<VideoButtonLayout>(this, R.id.muteButtonLayout)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.muteButtonLayout))
        val previewImage = ChildViewFinder.findChildViewById<ImageView>(this, R.id.previewImage)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.previewImage))
        val videoLayout = ChildViewFinder.findChildViewById<VideoAspectRatioLayout>(this, R.id.videoLayout)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.videoLayout))
        val videoTextureView = ChildViewFinder.findChildViewById<TextureView>(this, R.id.videoTextureView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.videoTextureView))
        binding = VideoLayoutBinding(
            this,
            closeButton,
            closeButtonLayout,
            muteButton,
            muteButtonLayout,
            previewImage,
            videoLayout,
            videoTextureView
        )
    }

    val textureView = binding.videoTextureView
    val previewView = binding.previewImage

    /**
     * Defaults are in place until the host assigns real handlers; the fragment replaces all three.
     */
    var onVideoLongPressed: (Boolean) -> Unit = ActionHandler(14)
    var onCloseClick: () -> Unit = LazyValueFactory(4)
    var onMuteClick: () -> Unit = LazyValueFactory(5)

    private val gestureListener = VideoLongPressListener(this, context)

    /**
     * Reused on every layout pass instead of allocating a new Rect.
     */
    private val videoRect = Rect()
    private val buttonMargin by lazy(ButtonMarginProvider(24, this))

    /**
     * Relayouts only on a real change, so setting the same inset again costs nothing.
     */
    var insetBottomPadding: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Placed after gestureListener is declared, because property initializers run in order and the
     * listener would still be null here otherwise.
     */
    init {
        binding.videoLayout.setOnTouchListener(gestureListener)

        binding.closeButton.setOnClickListener(VideoLayoutClickListener(this, 0))
        binding.muteButton.setOnClickListener(VideoLayoutClickListener(this, 1))
    }

    /**
     * Resets the gesture listener so that a gesture in progress does not carry over if the view is
     * attached again.
     */
    override fun onDetachedFromWindow() {
        gestureListener.reset()
        super.onDetachedFromWindow()
    }

    /**
     * Does not call super; only the video container and the two button layouts are placed, using
     * sizes from the measure pass. Example: bounds 0..1080 by 0..2000 with a 1080x608 video give
     * videoTop (2000-608)/2 = 696 and videoBottom 1304. With 56dp = 168px and an inset of 100, 696
     * >= 168 and 696 >= 268, so the buttons use the full height minus the inset.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val videoDrawingWidth = binding.videoLayout.measuredWidth
        val videoDrawingHeight = binding.videoLayout.measuredHeight

        val videoLeft = (right - left - videoDrawingWidth) / 2 + left
        val videoTop = (bottom - top - videoDrawingHeight) / 2 + top
        val videoRight = videoLeft + videoDrawingWidth
        val videoBottom = videoTop + videoDrawingHeight

        videoRect.set(videoLeft, videoTop, videoRight, videoBottom)
        binding.videoLayout.layout(videoRect.left, videoRect.top, videoRect.right, videoRect.bottom)

        val buttonHeight = viewDpToPxInt(dpSize = 56)
        val verticalSpaceTop = videoRect.top - top
        val verticalSpaceBottom = bottom - videoRect.bottom

        // Buttons go into the free space around the video when there is room for them, otherwise over the video.
        if (verticalSpaceTop >= buttonHeight && verticalSpaceBottom >= buttonHeight + insetBottomPadding) {
            layoutButtons(left, right, top, bottom - insetBottomPadding)
        } else {
            layoutButtons(left, right, videoRect.top, videoRect.bottom)
        }
    }

    /**
     * The ratio is height divided by width, as the parameter name says.
     */
    fun setAspectRatio(heightWidthRatio: Float) {
        binding.videoLayout.setAspectRatio(heightWidthRatio)
    }

    fun setMuteStatus(isMuted: Boolean) {
        if (isMuted) {
            binding.muteButton.setIconResource(R.drawable.uikit_icon_volume_off)
        } else {
            binding.muteButton.setIconResource(R.drawable.uikit_icon_volume)
        }
    }

    /**
     * The close layout sits buttonMargin below top. The mute layout's bottom edge sits
     * buttonMargin above bottom, measured with the mute button's height.
     */
    fun layoutButtons(left: Int, right: Int, top: Int, bottom: Int) {
        layoutButton(left, right, top + buttonMargin, binding.closeButtonLayout, true)
        val bottomButtonTop = bottom - buttonMargin - binding.muteButton.measuredHeight
        layoutButton(left, right, bottomButtonTop, binding.muteButtonLayout, false)
    }

    /**
     * With isLeft xor isRtl, the close button (isLeft true) sits on the left in LTR and on the
     * right in RTL, and the mute button takes the opposite side; buttonMargin insets it from that
     * edge.
     */
    fun layoutButton(left: Int, right: Int, top: Int, view: View, isLeft: Boolean) {
        if (isLeft xor view.isRtl) {
            val l = left + buttonMargin
            view.layout(l, top, l + view.measuredWidth, top + view.measuredHeight)
        } else {
            val r = right - buttonMargin
            view.layout(r - view.measuredWidth, top, r, top + view.measuredHeight)
        }
    }
}
