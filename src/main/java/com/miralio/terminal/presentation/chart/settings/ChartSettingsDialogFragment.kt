/*
 * Shows a bottom sheet that lists chart settings for one symbol, with one switch row per item. The
 * sheet's binding is inflated through a reflective `inflate` lookup that is cached in
 * `Binding.inflaters`, so later instances skip the reflection. The symbol travels in the fragment
 * arguments, and the ViewModel is scoped to this fragment and built by the injected factory. While
 * the view is started, each state emission rebuilds the rows, and each switch change is forwarded
 * to the ViewModel.
 */
package com.miralio.terminal.presentation.chart.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.expand
import com.miralio.features.terminal.impl.databinding.DialogChartSettingsBinding
import com.miralio.features.terminal.impl.databinding.ItemChartSettingsSwitcherBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Returns the cached inflater for [DialogChartSettingsBinding], creating and caching
 * a reflective one around its static `inflate` method when none is cached yet.
 */
private fun inflater(): (LayoutInflater, ViewGroup?) -> DialogChartSettingsBinding {
    val cached = Binding.inflaters[DialogChartSettingsBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> DialogChartSettingsBinding
    }
    // The third parameter type must be the primitive boolean to match the generated static
    // `inflate`; a boxed `Boolean` class would make `getMethod` throw `NoSuchMethodException`.
    val method = DialogChartSettingsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    // The receiver is null because `inflate` is static, and `false` leaves attaching the root to
    // the caller.
    val inflate: (LayoutInflater, ViewGroup?) -> DialogChartSettingsBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as DialogChartSettingsBinding
    }
    Binding.inflaters[DialogChartSettingsBinding::class.java] = inflate
    return inflate
}

/**
 * `inflater()` runs on every construction, but only the first call per process pays for the
 * reflection.
 */
class ChartSettingsDialogFragment : DaggerViewBindingBottomSheetFragment<DialogChartSettingsBinding>(inflater()) {

    companion object {

        fun getInstance(symbol: String): ChartSettingsDialogFragment {
            return ChartSettingsDialogFragment().apply {
                // This key must match the one read by `symbol` below.
                arguments = bundleOf("symbol" to symbol)
            }
        }

    }

    /**
     * Yields null if the arguments lack the key, because `getString` returns a nullable value.
     */
    val symbol by lazy { requireArguments().getString("symbol") }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The owner is the fragment itself, so the ViewModel lives in this fragment's store; the value
     * is resolved without synchronization.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * `factory` is read only on first access to `viewModel`, so injection must have happened
     * before then.
     */
    private val viewModel: ChartSettingsViewModel by createViewModelLazy(
        ChartSettingsViewModel::class,
        { viewModelOwner.value.viewModelStore },
        { (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { factory },
    )

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the sheet is expanded again after returning from the
        // background.
        expand()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchAndCollectInStarted(viewModel.stateFlow) {
            // Each emission replaces every row; without clearing, rows from the previous emission
            // would stay and duplicate.
            binding.contentLayout.removeAllViews()
            it.forEach { item ->
                val itemBinding = ItemChartSettingsSwitcherBinding.inflate(layoutInflater, binding.contentLayout, false)
                itemBinding.nameView.text = item.title.getString(requireContext())
                itemBinding.switchView.isChecked = item.isChecked
                // The listener is attached after `isChecked` is set, so setting the initial state
                // does not call `onCheckedChanged`.
                itemBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onCheckedChanged(item, isChecked)
                }
                binding.contentLayout.addView(itemBinding.root)
            }
        }
    }

}
