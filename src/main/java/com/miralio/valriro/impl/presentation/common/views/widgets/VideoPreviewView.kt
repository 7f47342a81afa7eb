/*
 * A rounded, theme-tinted preview tile that inflates a layout holding an image and a play button,
 * exposes both through binding, and forwards play-button clicks to the replaceable onPlay
 * callback. The second init block reads binding, so it depends on the first block running before
 * it, which Kotlin's declaration-order initialization guarantees. setLoading only reaches the
 * button's loader when the value actually changes.
 */
package com.miralio.valriro.impl.presentation.common.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import r61.VideoPreviewBinding
import app.theme5.ThemeUtils
import app.ui.theme.NightModeContextWrapper
import com.miralio.android.uikit.utils.layoutInflater

/**
 * The superclass receives a wrapped context, so the inflation and theme colour lookups below use
 * the wrapper rather than the caller's context directly.
 */
public class VideoPreviewView(context: Context, attrs: AttributeSet?) : ConstraintLayout(NightModeContextWrapper(context, false), attrs, 0) {
	public val binding: VideoPreviewBinding

 init {
  this.layoutInflater.inflate(R.layout.layout_trading_conditions_video_preview, this)
  // Bind the inflated children, reporting the first missing one by its resource name
  var missingId = R.id.playButton
  val playButton = ViewBindings.findChildViewById<IconButton>(this, R.id.playButton)
  var inflated: VideoPreviewBinding? = null
  if (playButton != null) {
   missingId = R.id.videoPreview
   val videoPreview = ViewBindings.findChildViewById<ImageView>(this, R.id.videoPreview)
   if (videoPreview != null) {
    inflated = VideoPreviewBinding(this, playButton, videoPreview)
   }
  }
  // binding is a val and must be assigned, so any missing child aborts construction instead of
  // leaving the view half-built.
  this.binding = inflated ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(missingId))
 }

 /**
  * Defaults to a no-op; the click listener reads this property on every click, so assigning it
  * after construction still takes effect.
  */
 public var onPlay: () -> Unit = { Unit }

 private var loading: Boolean = false

 init {
  // Together with the rounded background, this clips the preview image to the background's
  // outline.
  this.clipToOutline = true
  this.setBackgroundResource(R.drawable.round_rect_8dp)
  this.backgroundTintList = ColorStateList.valueOf(ThemeUtils.resolveViewThemeColor(this, R.attr.color_background_default, -65281))

  binding.playButton.setOnClickListener { this.onPlay.invoke() }
 }

 public fun setImage(imageResource: Int) {
  this.binding.videoPreview.setImageResource(imageResource)
 }

 public fun setLoading(value: Boolean) {
  // With loading initially false, setLoading(false) on a fresh view does nothing, and two
  // setLoading(true) calls reach setLoaderVisible only once.
  if (this.loading == value) { return }
  this.loading = value
  this.binding.playButton.setLoaderVisible(value)
 }
}
