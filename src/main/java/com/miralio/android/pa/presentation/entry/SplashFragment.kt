/*
 * Shows a splash view that either plays a themed intro video once or shows a static logo, and lets
 * other code suspend until that phase ends. The view binding inflater is found by reflection and
 * cached for reuse. On view creation, system bar insets are padded in, then the animation decision
 * is made: the argument must request it and a stored flag must still allow it, and that flag is
 * cleared the first time so later launches skip the video. Every path ends by completing a shared
 * deferred that awaitAnimation waits on.
 */
package com.miralio.android.pa.presentation.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentSplashBinding
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.Color
import com.miralio.core.utils.doOnDestroy
import com.miralio.core.utils.doOnPause
import com.miralio.core.utils.doOnResume
import com.miralio.core.utils.isDarkThemeOn
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash screen that plays the intro animation once (when requested), then shows the logo.
 */
@Suppress("UNCHECKED_CAST")
class SplashFragment : DaggerViewBindingFragment<FragmentSplashBinding>(
    // Reuses the cached inflater of the binding class, or creates one via reflection and caches it
    (Binding.inflaters[FragmentSplashBinding::class.java]
        ?: run {
            /**
             * Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) method by
             * reflection.
             */
            val inflateMethod = FragmentSplashBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * The receiver is null because inflate is static, and attachToParent is false so the
             * fragment machinery attaches the returned root itself.
             */
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentSplashBinding = { layoutInflater, parent ->
                inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentSplashBinding
            }
            Binding.inflaters[FragmentSplashBinding::class.java] = inflater
            inflater
        }) as (LayoutInflater, ViewGroup?) -> FragmentSplashBinding
) {
    // Must be injected before the view is set up, because shouldPlayAnimation reads and writes it
    // from setUpViews.
    @Inject @GeneralStorage lateinit var storage: KeyValueStorage

    private val animateLazy = lazy { requireArguments().getBoolean(EXTRA_ANIMATE) }
    // Completed by the no-animation branch, the one-second timeout, or the player stopping;
    // whichever comes first resumes waiters, and later complete calls have no effect on an already
    // completed deferred.
    internal val animationDone = CompletableDeferred<Unit>()

    /** Suspends until the splash animation has finished or has been skipped. */
    suspend fun awaitAnimation() = animationDone.await()

    private val shouldAnimate: Boolean by animateLazy

    @RawRes
    private fun getSplashRawRes(): Int {
        val splashRes = if (requireActivity().isDarkThemeOn()) R.raw.splash_dark else R.raw.splash
        return splashRes
    }

    private fun applyBackgroundColor() {
        val backgroundColor = if (requireActivity().isDarkThemeOn()) {
            Color.Raw("#090E1F")
        } else {
            Color.Raw("#FFFEFF")
        }
        binding.root.setBackgroundColor(backgroundColor.color)
    }

    private fun setUpInsets() {
        val root = binding.root
        var applied = false
        // The flag keeps the system bar padding from being added again each time insets are
        // dispatched; without it the top and bottom padding would grow on every pass.
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            if (!applied) {
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop + bars.top,
                    v.paddingRight,
                    v.paddingBottom + bars.bottom
                )

                applied = true
            }

            insets
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInsets()
        setUpViews()
    }

    private fun setUpViews() {
        // Keeps only the text before the first hyphen, so a value like "1.2-x" shows as "1.2".
        val version = "3.40.2-china-release".split("-").firstOrNull()
        binding.versionView.text = "${getString(R.string.entry_view_label_version)} $version"
        if (shouldPlayAnimation()) {
            applyBackgroundColor()
            binding.playerView.visible()
            binding.logoView.gone()

            val exoPlayer = ExoPlayer.Builder(requireContext()).build()
            binding.playerView.player = exoPlayer
            binding.playerView.useController = false

            // Fallback if playback never starts: after 1000 ms the logo replaces the player and
            // the deferred completes, unless onIsPlayingChanged(true) cancels this job first.
            val timeoutJob = viewLifecycleScope.launch {
                delay(1000L)
                showLogo()
                animationDone.complete(Unit)
            }

            exoPlayer.addListener(object : Player.Listener {
                // Once playback starts, the timeout is cancelled; any later change to not playing,
                // such as reaching the end, counts as the animation being done.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        timeoutJob.cancel()
                    } else {
                        animationDone.complete(Unit)
                    }
                }
            })

            // Builds an android.resource URI from the package name and the raw resource id picked
            // for the current theme.
            val splashUri =
                "android.resource://${requireContext().packageName}/${getSplashRawRes()}"
            exoPlayer.addMediaItem(MediaItem.fromUri(splashUri))
            exoPlayer.prepare()
            exoPlayer.play()

            viewLifecycleOwner.lifecycle.doOnResume { binding.playerView.onResume() }
            viewLifecycleOwner.lifecycle.doOnPause { binding.playerView.onPause() }
            // The player is released with the view lifecycle, so a recreated view builds a new
            // player.
            viewLifecycleOwner.lifecycle.doOnDestroy { exoPlayer.release() }
        } else {
            showLogo()
            animationDone.complete(Unit)
        }
    }

    private fun shouldPlayAnimation(): Boolean {
        // Defaults to true when the key is absent, so the first requested launch animates; when
        // the argument is false, storage is not read because && stops early.
        val shouldAnimate = shouldAnimate && storage.getBoolean(STORAGE_KEY_SPLASH_ANIMATION, true)
        if (shouldAnimate) {
            // Clearing the flag here makes the animation play only once across launches that keep
            // this storage.
            storage.putBoolean(STORAGE_KEY_SPLASH_ANIMATION, false)
        }
        return shouldAnimate
    }

    private fun showLogo() {
        binding.playerView.gone()
        binding.logoView.visible()
    }

    companion object {
        private const val EXTRA_ANIMATE = "animate"
        private const val STORAGE_KEY_SPLASH_ANIMATION = "splashAnimation"

        /**
         * Creates an instance of [SplashFragment].
         *
         * @param animate whether the splash animation should be played
         * @return a new instance of [SplashFragment]
         */
        fun create(animate: Boolean) = SplashFragment().apply {
            // The argument is read lazily through requireArguments, which throws when arguments
            // are missing, so instances made without create fail once the animation decision is
            // first made.
            arguments = bundleOf(
                EXTRA_ANIMATE to animate
            )
        }
    }
}
