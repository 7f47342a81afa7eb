/*
 * Shows a full-screen prompt built on FragmentUseMiralioAppBinding and passes both of its buttons
 * on to the host. getInstance stores a DownloadTraderAppChannel in the arguments. onViewCreated
 * reads it back under the same key, pads the toolbar for the system bars, and wires up the close
 * icon and the next button. Each click looks up the current context and calls
 * UseMiralioAppFragmentListener only when that context implements it; otherwise the click does
 * nothing.
 */
package com.miralio.features.entry.impl.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.core.presentation.ViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.entry.impl.databinding.FragmentUseMiralioAppBinding

/**
 * Full-screen prompt for the trader app. Clicks go to the hosting context when it implements
 * UseMiralioAppFragmentListener.
 */
internal class UseMiralioAppFragment :
    ViewBindingFragment<FragmentUseMiralioAppBinding>(
        // Inflaters are cached per binding class and call the static inflate method through reflection
        Binding.inflaters.getOrPut(FragmentUseMiralioAppBinding::class.java) {
            /**
             * This block runs only when no inflater is cached yet for this binding class.
             * UseMiralioTraderDialog uses the same cache key, so whichever class runs first
             * creates the entry that both use.
             */
            val method = FragmentUseMiralioAppBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            /**
             * Always passes false for attachToParent, leaving it to the fragment to attach the
             * returned root view.
             */
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentUseMiralioAppBinding =
                { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentUseMiralioAppBinding
                }
            inflater
        } as (LayoutInflater, ViewGroup?) -> FragmentUseMiralioAppBinding
    ) {

    interface UseMiralioAppFragmentListener {
        fun onUseMiralioAppDownloadClick(channel: DownloadTraderAppChannel)
        fun onUseMiralioAppCloseClick()
    }

    companion object {
        /**
         * The channel is stored under the key "channel". onViewCreated reads that key and throws
         * if it is missing, so instances need to come from here rather than from the bare
         * constructor.
         */
        fun getInstance(channel: DownloadTraderAppChannel): UseMiralioAppFragment {
            return UseMiralioAppFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("channel", channel)
                }
            }
        }
    }

    private fun setUpInsets() {
        // Captured by the listener below, so the top system-bar inset is applied as padding only
        // on the first dispatch. Later inset changes leave the padding as it was, and the insets
        // are returned unconsumed.
        var appliedInit = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view: View, insets: WindowInsetsCompat ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!appliedInit) {
                view.updatePaddingRelative(top = systemInsets.top)
                appliedInit = true
            }

            insets
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInsets()

        // From API 33 (TIRAMISU) the typed getSerializable is used. Earlier versions use the
        // deprecated untyped call with a safe cast, which turns a value of another type into null.
        // In both branches a null result ends in IllegalArgumentException.
        val channel = requireArguments().let { args ->
            val currentChannel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    "channel",
                    DownloadTraderAppChannel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(
                    "channel"
                ) as? DownloadTraderAppChannel
            }

            currentChannel ?: throw IllegalArgumentException("channel not set")
        }

        binding.toolbarView.setNavigationIcon(com.miralio.android.uikit.R.drawable.uikit_icon_x)
        binding.toolbarView.setNavigationIconClickListener {
            // The context is resolved at click time. A detached fragment (null context) or a host
            // that does not implement the listener makes the click a no-op.
            val listener = when (val currentContext = context) {
                is UseMiralioAppFragmentListener -> currentContext
                else -> null
            }

            listener?.onUseMiralioAppCloseClick()
        }

        binding.nextButton.setOnClickListener {
            val listener = when (val currentContext = context) {
                is UseMiralioAppFragmentListener -> currentContext
                else -> null
            }
            // channel is the value read once when the view was created, not re-read from the
            // arguments.
            listener?.onUseMiralioAppDownloadClick(channel)
        }
    }
}
