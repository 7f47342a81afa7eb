/*
 * Shows the same FragmentUseMiralioAppBinding layout as UseMiralioAppFragment, but as a
 * DialogFragment themed with AppTheme and using dialog window animations. getInstance puts the
 * channel into the arguments, and onViewCreated requires it. The close icon only dismisses. The
 * next button forwards the channel to the parent fragment when that fragment implements
 * UseMiralioAppListener, then dismisses in either case.
 */
package com.miralio.features.entry.impl.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.core.presentation.ViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.features.entry.impl.databinding.FragmentUseMiralioAppBinding
import android.view.LayoutInflater
import android.view.ViewGroup

internal class UseMiralioTraderDialog :
    ViewBindingDialogFragment<FragmentUseMiralioAppBinding>(
        // Inflaters are cached per binding class and call the static inflate method through reflection
        Binding.inflaters.getOrPut(FragmentUseMiralioAppBinding::class.java) {
            val method = FragmentUseMiralioAppBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentUseMiralioAppBinding =
                { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentUseMiralioAppBinding
                }
            inflater
        } as (LayoutInflater, ViewGroup?) -> FragmentUseMiralioAppBinding
    ) {

    interface UseMiralioAppListener {
        fun onUseMiralioAppDownloadClick(channel: DownloadTraderAppChannel)
    }

    companion object {
        fun getInstance(channel: DownloadTraderAppChannel): UseMiralioTraderDialog {
            return UseMiralioTraderDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("channel", channel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which happens after onCreate;
        // that is why it is called here.
        setStyle(DialogFragment.STYLE_NORMAL, com.miralio.commons.core.R.style.AppTheme)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created. When the fragment is not shown
        // as a dialog, dialog is null and this line does nothing.
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike UseMiralioAppFragment, this uses the untyped getSerializable on every API level.
        // Missing arguments, a missing key, or a value of another type all throw.
        val channel = arguments?.getSerializable("channel") as? DownloadTraderAppChannel
            ?: throw IllegalArgumentException("channel not set")

        binding.toolbarView.setNavigationIcon(com.miralio.android.uikit.R.drawable.uikit_icon_x)
        binding.toolbarView.setNavigationIconClickListener {
            // dismissAllowingStateLoss does not throw when the click arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }

        binding.nextButton.setOnClickListener {
            // Only the parent fragment is checked, not the activity. The dialog must therefore be
            // shown from that fragment's child fragment manager for the download click to reach
            // it.
            val listener = when (val currentFragment = parentFragment) {
                is UseMiralioAppListener -> currentFragment
                else -> null
            }
            listener?.onUseMiralioAppDownloadClick(channel)

            // Dismissal comes after the listener call, and it also happens when no listener was
            // found.
            dismissAllowingStateLoss()
        }
    }
}
