/*
 * Shows one video from the fragment arguments in a player that starts muted, with a preview image
 * loaded at 720 height, inside the VideoLayout held by the binding. onViewCreated builds a new
 * player for each view, releases the one before it, hooks the layout's long-press, close and mute
 * callbacks to it, prepares the media and starts playback only once the view has been laid out.
 * The enter transition is postponed until that layout happens. The player outlives onDestroyView
 * and is released only in onDestroy. fullscreenHelper exists only on Android Q and later, from
 * view creation until onDestroyView, and onResume and onPause switch the system bars state through
 * it.
 */
package com.miralio.valriro.impl.presentation.video.views.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.gms.internal.measurement.o3_2
import app.image2.CoilImageLoader
import app.openorder.dialog.LayoutChangeHandler
import player.NavigationHost
import player.BenefitStatus
import app.ui.lambda.VideoPlayerListener
import dispatch.DispatchLambda
import app.compose3.DispatchingHandler
import analytics4.EventSink
import videoactions.PlayerFragmentAction
import systembars.SystemBarsAppearance
import app.conditions.VideoType
import r61.FragmentValriRoVideoBinding
import bindingcache.BindingInflaterCache
import inflaters.ReflectiveBindingInflater
import app.ui.content.ActionInvoker
import app.dispatch5.SwitchFunction
import app.crypto2.FragmentUtils
import app.feature.flags.isAndroidQOrHigher
import app.compat.ViewInsetsHelper
import datasource.HttpDataSourceFactory
import immutables.DrmFlags
import media.MediaItemType
import media.ProgressiveDataSourceFactory
import media.LoadErrorPolicy
import media.ExtractorFactoryAdapter
import media.MediaItemSpec
import media.MediaSourceItem
import media.MediaConstants
import java.io.Serializable
import java.util.Collections
import javax.inject.Inject

internal class ValriRoVideoFragment :
    DaggerViewBindingFragment<FragmentValriRoVideoBinding>(
        // The binding inflater is resolved reflectively once per binding class and cached.
        BindingInflaterCache.inflaters.getOrPut(FragmentValriRoVideoBinding::class.java) {
            ReflectiveBindingInflater(
                22,
                FragmentValriRoVideoBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
            )
        } as (LayoutInflater, ViewGroup?) -> FragmentValriRoVideoBinding
    ) {

    @Inject
    lateinit var imageLoader: CoilImageLoader

    @Inject
    lateinit var analytics: EventSink

    // Owned by the fragment. Each onViewCreated replaces it, and onDestroy releases it, so a new
    // view never leaves an old player running.
    private var player: NavigationHost? = null
    // Non-null only on Android Q and later, between onViewCreated and onDestroyView; onPause and
    // onResume skip it when null.
    private var fullscreenHelper: o3_2? = null

    // These arguments are read lazily on first use; requireArguments throws if the fragment was
    // created without arguments.
    private val videoUrl by lazy { requireArguments().getString(VIDEO_URL_KEY) }
    private val previewUrl by lazy { requireArguments().getString(PREVIEW_URL_KEY) }
    // getVideoType throws if the type is missing, but only when this property is first read.
    private val videoType by lazy { requireArguments().getVideoType() }

    // The player is released here rather than in onDestroyView because it lives on the fragment,
    // not on the view.
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        fullscreenHelper = null
        super.onDestroyView()
    }

    // Hands the helper's stored e value back to setEnabledState, undoing the false that onResume
    // set.
    override fun onPause() {
        fullscreenHelper?.let {
            (it.f as SystemBarsAppearance).setEnabledState(it.e)
        }
        super.onPause()
    }

    // Turns the system bars appearance off for as long as the fragment is resumed.
    override fun onResume() {
        super.onResume()
        fullscreenHelper?.let {
            (it.f as SystemBarsAppearance).setEnabledState(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoLayout = requireBinding().videoRoot.videoLayout
        val window = requireActivity().window

        fullscreenHelper = if (isAndroidQOrHigher()) {
            o3_2(window, view)
        } else {
            null
        }

        // Insets are dispatched to the video layout only on the same API levels that get a
        // fullscreen helper.
        if (isAndroidQOrHigher()) {
            ViewInsetsHelper.setOnApplyWindowInsetsListener(view, DispatchingHandler(11, videoLayout))
        }

        // The previous player, if any, is released before the field points at the new one, so only
        // one player exists at a time.
        val player = BenefitStatus(requireContext()).build()
            .also { this.player?.release(); this.player = it }
        player.setVideoTextureView(videoLayout.textureView)

        imageLoader.loadImage(
            videoLayout.previewView,
            "$previewUrl?height=720",
            SwitchFunction(20)
        )

        videoLayout.onVideoLongPressed = DispatchLambda(28, player)
        videoLayout.onCloseClick = ::doBack
        videoLayout.onMuteClick = ActionInvoker(27, player, videoLayout)

        val mediaSource = videoUrl.toMediaSource()

        // Volume 0 makes playback start muted, and prepare must follow setMediaItem so that the
        // player loads this item.
        player.setMediaItem(mediaSource)
        player.listeners.add(VideoPlayerListener(2, this))
        player.setVolume(0f)
        player.prepare()

        val onVisibleChange = PlayerFragmentAction(5, player, this)

        FragmentUtils.onBackPressedCallback(this, PlayerFragmentAction(6, onVisibleChange, this))

        // The enter transition waits for the first layout. If the view is already laid out with no
        // layout pending, it starts and plays now; otherwise the fragment and player go to a
        // layout change listener.
        postponeEnterTransition()

        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
            player.play()
        } else {
            view.addOnLayoutChangeListener(LayoutChangeHandler(1, this, player))
        }
    }

    // A null URL still yields a MediaSourceItem, but with a null item spec. A non-null URL becomes
    // a spec with an empty list and DrmFlags.EMPTY.
    private fun String?.toMediaSource(): MediaSourceItem {
        val dataSourceFactory = HttpDataSourceFactory()
        val loadErrorPolicy = LoadErrorPolicy()
        val uri = if (this != null) Uri.parse(this) else null
        val mediaItemSpec = if (uri != null) {
            MediaItemSpec(
                uri,
                null,
                null,
                Collections.emptyList(),
                null,
                DrmFlags.EMPTY,
                -9223372036854775807L
            )
        } else {
            null
        }
        return MediaSourceItem(
            "",
            ProgressiveDataSourceFactory(dataSourceFactory),
            mediaItemSpec,
            ExtractorFactoryAdapter(loadErrorPolicy),
            MediaItemType.DEFAULT,
            MediaConstants.DEFAULT
        )
    }

    // On Tiramisu and later the typed getSerializable overload is used. Older versions use the
    // untyped call with a safe cast, so a wrong type also becomes null. The !! then throws if the
    // value is missing or was null.
    private fun Bundle.getVideoType(): VideoType {
        val videoType: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(VIDEO_TYPE_KEY, VideoType::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(VIDEO_TYPE_KEY) as? VideoType
        }

        return videoType!! as VideoType
    }

    // Argument keys shared by the lazy properties above.
    companion object {
        private const val VIDEO_URL_KEY = "VIDEO_URL_KEY"
        private const val PREVIEW_URL_KEY = "PREVIEW_URL_KEY"
        private const val VIDEO_TYPE_KEY = "VIDEO_TYPE_KEY"
    }
}
