/*
 * Shows the splash screen: an app-name-and-version label, then either a one-time video intro or a
 * static logo, and reports completion by emitting Unit on splashAnimation.events. The binding is
 * built through a static inflate method found by reflection and kept in BindingInflaterCache.
 * onViewCreated pads the root for the bottom system bar and sets the label. It then branches on
 * animationEnabled and the stored "splashAnimation" flag. On the video path, the end of playback
 * or a move gesture emits the event, and view destruction releases the player; otherwise the logo
 * is shown and the event is emitted at once.
 */
package com.miralio.features.entry.impl.presentation

import appversion.GetDisplayAppVersionUseCase

import bindingcache.BindingInflaterCache

import databinding.SplashFragmentBinding

import fragmentext.scope

import keyvalue.KeyValueStorage

import lifecycleext.doOnDestroy
import lifecycleext.doOnStart

import splash.SplashAnimation
import splash.setupSplashWindow

import uiutils.LifecycleActionObserver
import uiutils.isDarkTheme

import viewext.hide
import viewext.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.miralio.commons.ui.viewbinding.DaggerViewBindingFragment
import com.miralio.features.entry.impl.R

import javax.inject.Inject

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class SplashFragment : DaggerViewBindingFragment<SplashFragmentBinding>(
    // The inflate method is resolved once per binding class and cached.
    BindingInflaterCache.inflaters.getOrPut(SplashFragmentBinding::class.java) {
        /**
         * getMethod throws if the binding class has no inflate(LayoutInflater, ViewGroup,
         * boolean); javaPrimitiveType selects the primitive boolean parameter, not
         * java.lang.Boolean.
         */
        val inflateMethod = SplashFragmentBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * invoke gets a null receiver because the generated inflate is static; passing false
         * returns the root without attaching it to parent.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> SplashFragmentBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as SplashFragmentBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> SplashFragmentBinding
) {
    // Holds the "splashAnimation" flag that decides whether the video plays.
    @Inject internal lateinit var storage: KeyValueStorage
    // Its events flow is the single completion signal, fed by the playback end, a swipe or the
    // logo fallback.
    @Inject internal lateinit var splashAnimation: SplashAnimation
    @Inject internal lateinit var getDisplayAppVersionUseCase: GetDisplayAppVersionUseCase

    private val animationEnabled by lazy { false }

    // Called only from the fallback at the end of onViewCreated.
    private fun showLogo() {
        binding.playerView.hide()
        binding.logoView.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System bar insets are applied on the first dispatch only.
        var insetsApplied = false
        // insetsApplied is captured by the listener, so later dispatches pass through untouched;
        // returning insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only bottom padding changes, so the layout's top and side padding stay as set.
                v.updatePadding(bottom = systemBars.bottom)
            }
            insets
        }

        val appVersion = getDisplayAppVersionUseCase()
        // For example, the name string followed by a space and the version text.
        binding.appVersionView.text = "${getString(R.string.name)} $appVersion"

        if (animationEnabled) {
            // The default of true makes the first launch on empty storage animate; the flag is
            // then written false, so later launches take the logo path.
            val shouldAnimate = storage.getBoolean("splashAnimation", true).also {
                // Mutate result so subsequent splash screens show a simple logo.
                if (it) storage.putBoolean("splashAnimation", false)
            }
            if (shouldAnimate) {
                binding.root.setupSplashWindow(requireActivity())
                binding.playerView.show()
                binding.logoView.hide()
                val player = ExoPlayer.Builder(requireContext()).build().apply {
                    binding.playerView.player = this
                    binding.playerView.useController = false
                    // This job only waits until it is cancelled, either at playback end or when
                    // scope() is cancelled.
                    val playbackJob = scope().launch {
                        awaitCancellation()
                    }
                    addListener(
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                if (playbackState == Player.STATE_ENDED) {
                                    playbackJob.cancel()
                                    // Playback reaching its end hands control onward through the
                                    // same event a swipe emits.
                                    splashAnimation.events.tryEmit(Unit)
                                }
                            }
                        }
                    )
                    addMediaItem(MediaItem.fromUri("android.resource://${requireContext().packageName}/${if (isDarkTheme(requireActivity())) R.raw.whale_vertical_full_dark else R.raw.whale_vertical_full}"))
                    prepare()
                    play()
                }
                // A swipe skips the animation.
                viewLifecycleOwner.lifecycle.doOnStart {
                    // Only ACTION_MOVE emits and is consumed; other actions return false and go on
                    // to normal handling.
                    binding.root.setOnTouchListener { _, event ->
                        when (event.action) {
                            MotionEvent.ACTION_MOVE -> {
                                splashAnimation.events.tryEmit(Unit)
                                true
                            }
                            else -> false
                        }
                    }
                }
                val lifecycle = viewLifecycleOwner.lifecycle
                // The lambda clears the swipe listener set above.
                LifecycleActionObserver(
                    lifecycle,
                    {
                        binding.root.setOnTouchListener(null)
                    },
                    2
                )
                // Tied to the view lifecycle, so the player is stopped, emptied, detached from its
                // surface and released before the view is gone.
                viewLifecycleOwner.lifecycle.doOnDestroy {
                    player.stop()
                    player.clearMediaItems()
                    player.setVideoSurfaceView(null)
                    player.release()
                }

                // Returning here keeps the fallback below from emitting the completion event while
                // the video is still playing.
                return
            }
        }

        // Animation disabled or required precondition not met; render logo & proceed
        showLogo()
        // Emitted synchronously inside onViewCreated, so only an existing subscriber or the flow's
        // own buffering can receive it.
        splashAnimation.events.tryEmit(Unit)
    }
}
