/*
 * Bottom sheet for switching between MT5 and MT4. The platform given to show() is preselected, and
 * confirm stays disabled until a different one is checked. Confirm reports the checked platform to
 * the nearest WelteRenListener, searching parent fragments and then the activity, and dismisses.
 * The binding inflater is found by reflection once and cached in Binding.inflaters for later
 * instances.
 */
package com.miralio.createnew.impl.presentation.type

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.api.model.Platform
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.features.account.create.impl.R
import com.miralio.features.account.create.impl.databinding.BottomSheetWelteRenBinding

internal class WelteRenBottomSheet :
    ViewBindingBottomSheetDialogFragment<BottomSheetWelteRenBinding>(
        // The inflate method is looked up reflectively once and cached in Binding.inflaters
        run {
            /**
             * Runs on every construction; the cache is checked first, so reflection happens only
             * when no inflater is stored yet.
             */
            @Suppress("UNCHECKED_CAST")
            val cached = Binding.inflaters[BottomSheetWelteRenBinding::class.java]
                as ((LayoutInflater, ViewGroup?) -> BottomSheetWelteRenBinding)?
            cached ?: run {
                // Looks up the static inflate(LayoutInflater, ViewGroup, boolean), hence a null
                // receiver and attachToParent false below.
                val method = BottomSheetWelteRenBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as BottomSheetWelteRenBinding
                }
                Binding.inflaters[BottomSheetWelteRenBinding::class.java] = inflater
                inflater
            }
        },
    ) {
    interface WelteRenListener {
        fun onPlatformPicked(platform: Platform)
    }

    // Read once from arguments; API 33+ uses the typed getter, older versions cast. A missing or
    // mistyped value falls back to MT5.
    private val platform: Platform by lazy {
        val arguments = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_PLATFORM, Platform::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_PLATFORM) as? Platform
        }
        value ?: Platform.MT5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mt5.root.setOnClickListener(::onMt5Clicked)
        binding.mt5.title.setText(R.string.account_creation_platform_picker_mt5_title)
        binding.mt5.body.setText(R.string.account_creation_platform_picker_mt5_body)
        binding.mt5.checkbox.isChecked = platform == Platform.MT5

        binding.mt4.root.setOnClickListener(::onMt4Clicked)
        binding.mt4.title.setText(R.string.account_creation_platform_picker_mt4_title)
        binding.mt4.body.setText(R.string.account_creation_platform_picker_mt4_body)
        binding.mt4.checkbox.isChecked = platform == Platform.MT4

        // Starts disabled because the initial check matches the original platform.
        binding.button.isEnabled = false
        binding.button.setOnClickListener(::onConfirmClicked)
    }

    private fun onMt5Clicked(view: View) {
        selectPlatform(Platform.MT5)
    }

    private fun onMt4Clicked(view: View) {
        selectPlatform(Platform.MT4)
    }

    private fun onConfirmClicked(view: View) {
        confirmSelection()
    }

    private fun confirmSelection() {
        val platformListener = findPlatformListener()

        // Only the mt5 checkbox is read; any other state is reported as MT4. With no listener
        // found nothing is reported, but the sheet still dismisses.
        platformListener?.onPlatformPicked(
            platform = if (binding.mt5.checkbox.isChecked) Platform.MT5 else Platform.MT4,
        )

        dismiss()
    }

    private fun findPlatformListener(): WelteRenListener? {
        var candidate: Fragment? = this

        // Walks up parentFragment, so the nearest enclosing listener wins over outer ones and the
        // activity.
        while (candidate != null) {
            if (candidate is WelteRenListener) {
                return candidate
            }

            candidate = candidate.parentFragment
        }

        return activity as? WelteRenListener
    }

    private fun selectPlatform(platform: Platform) {
        binding.mt5.checkbox.isChecked = platform == Platform.MT5
        binding.mt4.checkbox.isChecked = platform == Platform.MT4

        // Enabled only when the choice differs from the opening platform: opened with MT5, tapping
        // MT4 enables it and tapping MT5 again disables it.
        binding.button.isEnabled = platform != this.platform
    }

    companion object {
        const val ARG_PLATFORM = "platform"

        /**
         * Returns the shown instance; the platform travels as a serializable argument so the lazy
         * property can read it back.
         */
        fun show(platform: Platform, manager: FragmentManager) = WelteRenBottomSheet().apply {
            arguments = Bundle().also {
                it.putSerializable(ARG_PLATFORM, platform)
            }
            show(manager, null)
        }
    }
}
