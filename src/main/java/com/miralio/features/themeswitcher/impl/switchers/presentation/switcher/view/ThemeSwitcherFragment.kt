/*
 * Bottom sheet with three theme rows: light, dark and device. Each row has a CheckView, an image
 * and a title. bindTheme wires each row so that clicks call the matching view model handler. The
 * checked state is set only from the matching StateFlow, which is collected with
 * viewLifecycleOwner. The options getter reads the Options that newInstance stored under
 * "OPTIONS_KEY".
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.widgets.checkview.CheckView
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding as ViewBindingInflaters
import com.miralio.core.utils.launchAndCollectLatestIn
import com.miralio.features.settings.themeswitcher.impl.databinding.FragmentThemeSwitcherBinding as ThemeSwitcherBinding
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory.Options as ThemeSwitcherOptions
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.models.states.ThemeRadioButtonState
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.viewmodel.ThemeSwitcherViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

internal class ThemeSwitcherFragment : DaggerViewBindingBottomSheetFragment<ThemeSwitcherBinding>(
    ViewBindingInflaters.inflaters.getOrPut(ThemeSwitcherBinding::class.java) {
        // Resolve the binding's static inflate(LayoutInflater, ViewGroup, boolean) once and cache it
        val inflate = ThemeSwitcherBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val inflater: (LayoutInflater, ViewGroup?) -> ThemeSwitcherBinding = { layoutInflater, parent ->
            inflate.invoke(null, layoutInflater, parent, false) as ThemeSwitcherBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> ThemeSwitcherBinding
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Created lazily on first access, which needs viewModelFactory to be injected already.
    val viewModel: ThemeSwitcherViewModel by viewModels { viewModelFactory }

    // Reads the arguments again on every access, with nothing cached. It throws if the value is
    // missing or has the wrong type.
    val options: ThemeSwitcherOptions
        get() {
            val args: Bundle = requireArguments()
            val options: ThemeSwitcherOptions?
            options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("OPTIONS_KEY", ThemeSwitcherOptions::class.java)
            } else {
                args.getSerializable("OPTIONS_KEY") as? ThemeSwitcherOptions
            }
            return options!!
        }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = this.binding
        // A tap anywhere on a theme's row selects it; the radio button shows only the view
        // model's state, so its own toggle is undone at once.
        bindTheme(viewModel.lightModeRadioButtonStateFlow, binding.lightThemeRadioButton, viewModel::onLightModeClicked, binding.lightThemeImage, binding.lightThemeTitle)
        bindTheme(viewModel.darkModeRadioButtonStateFlow, binding.darkThemeRadioButton, viewModel::onDarkModeClicked, binding.darkThemeImage, binding.darkThemeTitle)
        bindTheme(viewModel.deviceThemeModeRadioButtonStateFlow, binding.deviceThemeRadioButton, viewModel::onDeviceThemeClicked, binding.deviceThemeImage, binding.deviceThemeTitle)
    }

    // Links one theme row to its state flow and click handler. The same pattern is used for all
    // three rows.
    private fun bindTheme(
        state: StateFlow<ThemeRadioButtonState?>,
        checkView: CheckView,
        onClick: () -> Unit,
        vararg rowViews: View,
    ) {
        // Example: light is Disabled and the user taps its CheckView. The view toggles itself to
        // checked, bindChecked sets it back to unchecked, and onClick runs. The view is checked
        // only when the flow emits Enabled.
        checkView.setOnClickListener {
            // While the state is still null, nothing is reverted and only onClick runs.
            state.value?.let { bindChecked(this, it, checkView) }
            onClick()
        }
        // The image and title call onClick only. Any change to the CheckView comes from the
        // collector.
        rowViews.forEach { it.setOnClickListener { onClick() } }
        // Null states are dropped, so the CheckView keeps its initial state until the view model
        // emits a real one.
        state.filterNotNull().launchAndCollectLatestIn(viewLifecycleOwner) { bindChecked(this@ThemeSwitcherFragment, it, checkView) }
    }

    companion object {
        /**
         * Used as an expression, so the when must cover every state; a new state needs a branch
         * here.
         */
        @JvmStatic
        internal fun bindChecked(fragment: ThemeSwitcherFragment, theme: ThemeRadioButtonState, checkView: CheckView) = when (theme) {
            is ThemeRadioButtonState.Enabled -> checkView.isChecked = true
            is ThemeRadioButtonState.Disabled -> checkView.isChecked = false
        }

        /**
         * Stores the options under the same key that the options getter reads.
         */
        fun newInstance(options: ThemeSwitcherOptions): ThemeSwitcherFragment =
            ThemeSwitcherFragment().apply { arguments = bundleOf("OPTIONS_KEY" to options) }
    }
}

