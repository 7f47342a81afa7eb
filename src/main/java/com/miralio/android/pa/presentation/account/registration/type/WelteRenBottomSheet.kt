/*
 * show puts the current platform into the arguments. onViewCreated checks that platform's row. The
 * row clicks keep exactly one box checked and enable the button only when the choice differs from
 * the starting platform. confirm decides the result by reading the MT5 box, passes it to the first
 * listener found walking up the parent fragments and then the activity, and closes the sheet.
 */
package com.miralio.android.pa.presentation.account.registration.type

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Platform
import com.miralio.features.account.create.impl.databinding.BottomSheetWelteRenBinding
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment

/**
 * Bottom sheet for switching between MT5 and MT4. The choice goes to the nearest
 * WelteRenListener, and only when it differs from the platform passed in.
 */
class WelteRenBottomSheet :
    ViewBindingBottomSheetDialogFragment<BottomSheetWelteRenBinding>({ inflater, container ->
        BottomSheetWelteRenBinding.inflate(inflater, container, false)
    }) {

    interface WelteRenListener {
        fun onPlatformPicked(platform: Platform)
    }

    companion object {
        const val ARG_PLATFORM = "platform"

        fun show(platform: Platform, manager: FragmentManager): WelteRenBottomSheet {
            val fragment = WelteRenBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PLATFORM, platform)
                }
            }
            // The sheet is added without a tag, so callers keep the returned instance if they need
            // it.
            fragment.show(manager, null)
            return fragment
        }
    }

    // The arguments are read once, using the literal key that matches ARG_PLATFORM. API 33 and
    // later uses the typed getter. A missing value, or one of another type, falls back to MT5.
    private val platformArgument by lazy {
        val bundle = requireArguments()
        val maybePlatform = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("platform", Platform::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("platform") as? Platform
        }
        maybePlatform ?: Platform.MT5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = requireBinding()
        super.onViewCreated(view, savedInstanceState)
        b.mt5.run {
            root.setOnClickListener { updateSelection(Platform.MT5) }
            title.setText(R.string.account_creation_platform_picker_mt5_title)
            body.setText(R.string.account_creation_platform_picker_mt5_body)
            checkbox.isChecked = platformArgument == Platform.MT5
        }
        b.mt4.run {
            root.setOnClickListener { updateSelection(Platform.MT4) }
            title.setText(R.string.account_creation_platform_picker_mt4_title)
            body.setText(R.string.account_creation_platform_picker_mt4_body)
            checkbox.isChecked = platformArgument == Platform.MT4
        }
        b.button.run {
            // The button starts disabled because the initial check matches the argument, so
            // confirming would change nothing.
            isEnabled = false
            setOnClickListener { confirm() }
        }
    }

    private fun confirm() {
        val b = requireBinding()
        // Only the MT5 box is read, so any other state yields MT4. If no listener exists, the
        // choice is dropped but the sheet still closes.
        findListener()?.onPlatformPicked(
            if (b.mt5.checkbox.isChecked) Platform.MT5 else Platform.MT4
        )
        dismiss()
    }

    private fun findListener(): WelteRenListener? {
        var fragment: Fragment? = this
        // The search goes nearest first: this sheet, then each parent fragment, then the host
        // activity. The first implementer found wins.
        while (fragment != null) {
            if (fragment is WelteRenListener) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        return activity as? WelteRenListener
    }

    private fun updateSelection(selectedPlatform: Platform) {
        val b = requireBinding()
        b.mt5.checkbox.isChecked = selectedPlatform == Platform.MT5
        b.mt4.checkbox.isChecked = selectedPlatform == Platform.MT4
        // Example: opened with MT4, tapping MT5 enables the button, and tapping MT4 again disables
        // it.
        b.button.isEnabled = selectedPlatform != platformArgument
    }
}
