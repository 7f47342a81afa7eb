/*
 * Displays one onboarding page: a title, a description with an optional clickable terms link, a
 * preview image, and a muted video when a URL is present. The image and video variants are chosen
 * by the current night mode. The ExoPlayer is created in onViewCreated, stopped and rewound in
 * onPause, started in onResume and released in onDestroy. Because the player is released in
 * onDestroy rather than with the view, onViewCreated releases any earlier player before building a
 * new one.
 */
package com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.image2.ImageLoader
import javax.inject.Inject
import feature.exd.binding.ExdFragmentOnboardingPageBinding
import app.pdfviewer.OnboardingPageListener
import app.compose5.update
import s50.ClickableUrlSpan
import app.onboarding.ExdVideoOnboardingPage
import app.theme5.themeColor
import com.miralio.core.utils.Binding
import app.config5.hide

class ExdVideoOnboardingPageFragment :
    DaggerViewBindingFragment<ExdFragmentOnboardingPageBinding>(bindingInflater()) {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var pageListener: OnboardingPageListener

    /**
     * Null when the page has no video URL or after onDestroy, which is why every use goes through
     * a null-safe call.
     */
    private var player: ExoPlayer? = null

    /**
     * The !! throws if "KEY_PAGE_DATA" is absent.
     */
    val pageData by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<ExdVideoOnboardingPage>("KEY_PAGE_DATA")!!
    }

    override fun onDestroy() {
        // Releasing the player frees its decoders, and clearing the field keeps later lifecycle
        // calls from touching a released player.
        player?.run {
            release()
        }
        player = null
        super.onDestroy()
    }

    /**
     * Stopping, rewinding the current item to 0 ms and scrolling to the top mean the page starts
     * from the beginning when it is shown again.
     */
    override fun onPause() {
        player?.run {
            playWhenReady = false
        }
        player?.run {
            seekTo(currentMediaItemIndex, 0L)
        }
        binding.scrollView.scrollTo(0, 0)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Playback starts only once the page is resumed. Before that, prepare alone does not start
        // it.
        player?.run {
            play()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.update(pageData.title)
        // When terms exist, the text becomes the description, a space, then the terms text in a
        // ClickableUrlSpan that calls showPrivacyPolicy with the terms URL. Without terms, only
        // the plain description is set.
        pageData.termsAndConditions?.let { terms ->
            binding.description.apply {
                text = buildSpannedString {
                    append(pageData.description.label(view.context))
                    append(" ")
                    inSpans(
                        ClickableUrlSpan(terms.url) {
                            pageListener.showPrivacyPolicy(terms.url)
                        },
                    ) {
                        append(terms.text.label(view.context))
                    }
                }
                // A LinkMovementMethod is needed for taps to reach the span.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } ?: binding.description.update(pageData.description)

        binding.videoLayout.setAspectRatio(1f)

        // Runs after measurement, so both heights are real. With a 1200px content and a 1000px
        // root, the difference is 200, so scrolling is enabled with a bottom fade of 2. With an
        // 800px content, it is -200, so there is no scrolling and no fade. Equal heights count as
        // scrollable.
        binding.content.doOnLayout {
            val contentAvailableToScroll = binding.content.measuredHeight - binding
                .root
                .measuredHeight >= 0
            binding.scrollView.setScrollable(contentAvailableToScroll)
            binding.scrollView.setTopFadingEdgeStrengthMultiplier(0f)
            binding.scrollView.setBottomFadingEdgeStrengthMultiplier(
                if (contentAvailableToScroll) {
                    2f
                } else {
                    0f
                },
            )
            binding.scrollView.requestLayout()
        }

        // Only the night bits of uiMode are compared, so other mode flags do not affect the choice
        // of image and video.
        val isDarkTheme = requireContext().resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        imageLoader.load(
            binding.previewImage,
            if (isDarkTheme) {
                pageData.image.dark
            } else {
                pageData.image.light
            },
        ) {
            // Passed as the image loader's callback, which ties the postponed enter transition to
            // that load.
            startPostponedEnterTransition()
        }

        val videoUrl = if (isDarkTheme) {
            pageData.video.dark
        } else {
            pageData.video.light
        }
        // Guards against a second onViewCreated on the same instance leaking the earlier player.
        player?.release()
        player = null
        // A blank URL means no player is built. The texture view is hidden and the preview
        // background is cleared, so only the image shows.
        if (videoUrl.isNotBlank()) {
            val trackSelector = DefaultTrackSelector(requireContext())
            with(trackSelector.buildUponParameters()) {
                // Caps the selected video track at 720 by 720 and prefers the highest bitrate the
                // device supports within that cap.
                setMaxVideoSize(720, 720)
                setForceHighestSupportedBitrate(true)
                trackSelector.setParameters(build())
            }
            val mediaItem = MediaItem.fromUri(videoUrl)
            player = ExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .build()
                .apply {
                    setMediaItem(mediaItem)
                    // The video fills the texture view by cropping, and volume 0 keeps it muted.
                    videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    volume = 0f
                    addListener(
                        object : Player.Listener {
                            override fun onRenderedFirstFrame() {
                                // The preview image stays visible until the first video frame is
                                // drawn, so no empty frame is shown.
                                binding.previewImage.isVisible = false
                            }
                        },
                    )
                    prepare()
                    setVideoTextureView(binding.videoTextureView)
                }
            // A rounded background tinted with the skeleton color sits behind the video area.
            binding.previewContainer.setBackgroundResource(R.drawable.round_rect_4dp)
            binding.previewContainer.backgroundTintList = ColorStateList.valueOf(
                view.themeColor(
                    R.attr.color_other_skeleton,
                    Color.MAGENTA,
                ),
            )
        } else {
            binding.videoTextureView.hide()
            binding.previewContainer.background = null
            binding.previewContainer.backgroundTintList = null
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> ExdFragmentOnboardingPageBinding {
            val inflaters = Binding.inflaters
            val cached = inflaters[ExdFragmentOnboardingPageBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> ExdFragmentOnboardingPageBinding
            }
            // the generated binding's static inflate method
            val inflate = ExdFragmentOnboardingPageBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater: (LayoutInflater, ViewGroup?) -> ExdFragmentOnboardingPageBinding = { layoutInflater, parent ->
                inflate.invoke(null, layoutInflater, parent, false) as ExdFragmentOnboardingPageBinding
            }
            inflaters[ExdFragmentOnboardingPageBinding::class.java] = inflater
            return inflater
        }
    }
}
