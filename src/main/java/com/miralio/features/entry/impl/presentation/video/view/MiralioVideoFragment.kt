/*
 * Plays a video bundled as a raw resource behind a themed background with a version label. The
 * player is built and prepared in onCreate and released in onDestroy, so it outlives view
 * recreation, and onViewCreated reattaches it to each new player view. onResume starts playback,
 * and together with onPause it drives a GL video surface's render thread. Each new view also sends
 * RefreshAction to the view model and collects its effects.
 */
package com.miralio.features.entry.impl.presentation.video.view

import android.graphics.Color
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.market.BindingInflater
import com.miralio.core.utils.Binding
import collections.ImmutableSequence
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.feature.flags.isAndroidQOrHigher
import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectIn
import insets.DividendsSortDialogInsetsListener
import java.util.Collections
import javax.inject.Inject
import media.ClippingSettings
import media.LiveSettings
import media.LiveSettingsBuilder
import media.LocalPlayback
import media.MediaDetails
import media.MediaEntry
import media.RequestSettings
import mediasource.DataSourceFactory
import player.NavigationHost
import player.PlayerBuilder
import app.theme5.ThemeUtils
import app.compat.ViewInsetsHelper
import videoactions.RefreshAction
import videobinding.FragmentVideoBinding
import app.feed.flow.ScreenEffectCoroutine
import app.ui.lambda.VideoPlayerListener
import app.accounts.ui.AccountActionViewModel
import app.base3.MapViewModelFactory

class MiralioVideoFragment :
    DaggerViewBindingFragment<FragmentVideoBinding>(bindingInflater()) {

    companion object {
        // Inflaters are resolved reflectively once per binding class and cached
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentVideoBinding {
            val inflaters = Binding.inflaters
            val cached = inflaters[FragmentVideoBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> FragmentVideoBinding
            }
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) by reflection;
            // getMethod throws NoSuchMethodException if it is absent.
            val method = FragmentVideoBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater = BindingInflater(24, method)
            // The shared map is keyed by binding class, so later calls for this class return the
            // stored inflater.
            inflaters[FragmentVideoBinding::class.java] = inflater
            return inflater
        }
    }

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    val viewModel by viewModels<AccountActionViewModel>(
        factoryProducer = { viewModelFactory },
        ownerProducer = { this }
    )

    /**
     * Null before onCreate and after onDestroy; callers use safe calls.
     */
    var player: NavigationHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        player = PlayerBuilder(requireContext())
            .build()
            .apply {
                val rawPath = "android.resource://${requireContext().packageName}/${R.raw.splash_1_new_compressed_60}"
                val dataSourceFactory = DataSourceFactory()
                val liveSettingsBuilder = LiveSettingsBuilder()
                val uri: Uri? = Uri.parse(rawPath)
                // When parsing yields null, the entry carries no local playback settings.
                val localPlayback = if (uri != null) {
                    LocalPlayback(
                        uri,
                        null,
                        null,
                        Collections.emptyList(),
                        null,
                        ImmutableSequence.EMPTY,
                        -9223372036854775807L
                    )
                } else {
                    null
                }
                val source = MediaEntry(
                    "",
                    ClippingSettings(dataSourceFactory),
                    localPlayback,
                    LiveSettings(liveSettingsBuilder),
                    MediaDetails.EMPTY,
                    RequestSettings.EMPTY
                )
                // The item and listener are set before prepare; playback itself waits for play in
                // onResume.
                setMediaItem(source)
                listeners.add(VideoPlayerListener(1, this@MiralioVideoFragment))
                prepare()
            }
    }

    override fun onDestroy() {
        player?.release()
        // Cleared after release, so no later safe call reaches a released player.
        player = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // A GLSurfaceView's rendering thread must be paused and resumed with the host lifecycle,
        // so only that surface type gets these calls.
        if (requireBinding().playerView.videoSurfaceView is GLSurfaceView) {
            (requireBinding().playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (requireBinding().playerView.videoSurfaceView is GLSurfaceView) {
            (requireBinding().playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        }
        // Called on every resume, so playback continues when the user returns.
        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the player kept from onCreate to this view instance and hides the playback
        // controls.
        requireBinding().playerView.player = player
        requireBinding().playerView.useController = false

        requireBinding().root.setBackgroundColor(
            Color.parseColor(if (ThemeUtils.isDarkTheme(requireActivity())) "#090E1F" else "#FFFEFF")
        )

        // Reads the version label's bottom margin before insets change anything, or 0 if its
        // params are not margin params; a 24 px margin gives the listener 24.
        val bottomPadding = (requireBinding().versionView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val root = requireBinding().root
        // On API levels below 29, no insets listener is installed.
        if (isAndroidQOrHigher()) {
            ViewInsetsHelper.setOnApplyWindowInsetsListener(
                root,
                DividendsSortDialogInsetsListener(this, bottomPadding, 6)
            )
        }

        // Sent on every view creation, so recreating the view requests a refresh again.
        viewModel.onAction(RefreshAction)
        // Effects are collected against the view lifecycle at STARTED and stop with the view.
        viewModel.effects.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED, ScreenEffectCoroutine(this, null, 17))
    }
}
