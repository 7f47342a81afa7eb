/*
 * Root container that inflates a single VideoLayout and exposes it through its binding, failing
 * with a NullPointerException if the child is missing. On Android Q and later the context is
 * wrapped in NightModeContextWrapper before the FrameLayout is built. The background colour comes
 * from the color_background_default theme attribute.
 */
package com.miralio.valriro.impl.presentation.video.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.miralio.android.pa.R
import viewutils.inflater
import viewutils.resolveThemeInt
import viewlookup.ChildViewFinder
import app.feature.flags.isAndroidQOrHigher
import app.ui.theme.NightModeContextWrapper
import bindings.VideoRootBinding

internal class VideoRootLayout(
    context: Context,
    attributeSet: AttributeSet?
): FrameLayout(
    if (isAndroidQOrHigher()) NightModeContextWrapper(context, true) else context,
    attributeSet,
    0
) {

    val binding: VideoRootBinding

    /**
     * Shortcut the fragment uses to reach the video layout without going through the binding.
     */
    val videoLayout: VideoLayout
        get() = binding.videoLayout

    init {
        inflater.inflate(R.layout.layout_root_trading_conditions_video, this)
        val layout = ChildViewFinder.findChildViewById<VideoLayout>(this, R.id.videoLayout)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.videoLayout))
        binding = VideoRootBinding(this, layout)
        // Resolved after inflation, so the attribute is read through this view, whose context may
        // be the wrapped one on Q and later.
        setBackgroundColor(resolveThemeInt(R.attr.color_background_default))
    }
}
