package com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.widgets.checkview.CheckView
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import f61.CheckedThemeOption
import f61.ThemeOption
import f61.UncheckedThemeOption
import app.themeswitcher.ui.ThemeClickListener
import app.themeswitcher.ui.ThemeRadioTouchListener
import app.themeswitcher.ui.ThemeStateCollector
import flow.emit2.ThemeSwitcherViewModel
import lt0.ThemeSwitcherBinding
import app.coroutines6.FlowCollectors
import app.base3.MapViewModelFactory
import y51.ThemeSwitcherOptions
import yu.ViewBindingInflaters
import javax.inject.Inject

internal class ThemeSwitcherFragment : DaggerViewBindingBottomSheetFragment<ThemeSwitcherBinding>(
    ViewBindingInflaters.inflaters.getOrPut(ThemeSwitcherBinding::class.java) {
        // Resolve the binding's static inflate(LayoutInflater, ViewGroup, boolean) once and cache it
        val inflate = ThemeSwitcherBinding::class.java.getMethod("a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val inflater: (LayoutInflater, ViewGroup?) -> ThemeSwitcherBinding = { layoutInflater, parent ->
            inflate.invoke(null, layoutInflater, parent, false) as ThemeSwitcherBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> ThemeSwitcherBinding
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Created lazily, so the injected factory is read only on first access.
    val viewModel: ThemeSwitcherViewModel by viewModels { viewModelFactory }

    // Decoded from arguments on every read; missing arguments or a missing or wrong-typed
    // "OPTIONS_KEY" value throws.
    val readOptions: ThemeSwitcherOptions
        get() {
            val args: Bundle = requireArguments()
            val options: ThemeSwitcherOptions?
            options = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("OPTIONS_KEY", ThemeSwitcherOptions::class.java)
            } else {
                args.getSerializable("OPTIONS_KEY") as? ThemeSwitcherOptions
            }
            return options!!
        }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = this.requireBinding()
        // All three radio buttons get the same listener mode 0; only the target view differs.
        binding.lightThemeRadioButton.setOnTouchListener(ThemeRadioTouchListener(0, binding.lightThemeRadioButton))
        binding.darkThemeRadioButton.setOnTouchListener(ThemeRadioTouchListener(0, binding.darkThemeRadioButton))
        binding.deviceThemeRadioButton.setOnTouchListener(ThemeRadioTouchListener(0, binding.deviceThemeRadioButton))
        // Each clickable view gets its own index 0 to 5, so changing an index changes which action
        // that view triggers.
        binding.lightThemeContainer.setOnClickListener(ThemeClickListener(this, 0))
        binding.lightThemeRadioButton.setOnClickListener(ThemeClickListener(this, 1))
        binding.darkThemeRadioButton.setOnClickListener(ThemeClickListener(this, 2))
        binding.darkThemeContainer.setOnClickListener(ThemeClickListener(this, 3))
        binding.deviceThemeRadioButton.setOnClickListener(ThemeClickListener(this, 4))
        binding.deviceThemeContainer.setOnClickListener(ThemeClickListener(this, 5))
        // Each theme flow has its own collector index 0 to 2, matching light, dark and device.
        FlowCollectors.collectLatestInScope(this, this.viewModel.lightFlow, ThemeStateCollector(this, null, 0))
        FlowCollectors.collectLatestInScope(this, this.viewModel.darkFlow, ThemeStateCollector(this, null, 1))
        FlowCollectors.collectLatestInScope(this, this.viewModel.deviceFlow, ThemeStateCollector(this, null, 2))
    }

    companion object {
        /**
         * Used as an expression, so the when must cover every ThemeOption subtype; a new subtype
         * needs a branch here.
         */
        @JvmStatic
        fun bindChecked(fragment: ThemeSwitcherFragment, theme: ThemeOption, checkView: CheckView) = when (theme) {
            is CheckedThemeOption -> checkView.isChecked = true
            is UncheckedThemeOption -> checkView.isChecked = false
        }
    }
}
