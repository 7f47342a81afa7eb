/*
 * A full-screen dialog fragment that lists leverage values, marks the current one, and passes a
 * chosen value to a listener before closing itself. On view creation it sets up the toolbar and
 * list, then binds the view model's leverage list and current leverage. A tapped row goes through
 * applyLeverage, which shows progress and calls selectLeverage. The custom row opens
 * CustomLeverageDialog with limits fetched from the view model, and setCustomLeverage feeds a
 * custom value into the same selectLeverage path.
 */
package com.miralio.evririx.impl.presentation.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import account4.Leverage
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.evririx.api.factory.old.OnSelectLeverageListener
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.features.account.evririx.impl.R
import com.miralio.features.account.evririx.impl.databinding.DialogLeveragesBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class LeveragesDialog : DaggerViewBindingDialogFragment<DialogLeveragesBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    Binding.inflaters.getOrPut(DialogLeveragesBinding::class.java) {
        val method = DialogLeveragesBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Passing false returns the inflated root unattached, leaving it to the fragment to add
         * the view to the container.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> DialogLeveragesBinding = { layoutInflater, group ->
            method.invoke(null, layoutInflater, group, false) as DialogLeveragesBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> DialogLeveragesBinding
),
    SetCustomLeverageListener {

    companion object {
        const val EXTRA_LEVERAGES = "leverages"
        const val EXTRA_LEVERAGE = "leverage"
        const val EXTRA_PLATFORM = "platform"
        const val EXTRA_SERVER_TYPE = "server_type"

        fun getInstance(
            platform: Platform,
            serverType: ServerType,
            leverages: List<Long>,
            leverage: Long
        ) = LeveragesDialog().apply {
            val args = Bundle()
            // The list is copied into an ArrayList so it can be stored as a Serializable argument.
            args.putSerializable(EXTRA_LEVERAGES, ArrayList(leverages))
            args.putSerializable(EXTRA_PLATFORM, platform)
            args.putSerializable(EXTRA_SERVER_TYPE, serverType)
            args.putLong(EXTRA_LEVERAGE, leverage)
            arguments = args
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var config: AppConfig

    // Checked first by selectLeverage, ahead of the parent fragment and the activity; being a
    // plain field, it is not kept in the arguments bundle.
    var selectListener: OnSelectLeverageListener? = null

    // Created lazily through the injected factory, so injection must finish before the view model
    // is first read.
    private val viewModel by viewModels<LeveragesViewModel> { factory }
    private val adapter = LeveragesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, com.miralio.commons.core.R.style.AppTheme)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, hence the null-safe calls here rather
        // than in onCreate.
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupList()
        bindLeverages(viewModel.leverages, viewModel.leverage)
    }

    private fun setupList() = with(binding) {
        list.layoutManager = LinearLayoutManager(context)
        list.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    Drawable(
                        requireContext(),
                        com.miralio.commons.core.R.drawable.divider
                    )
                )
            }
        )
        list.adapter = adapter
        // Row taps are routed to applyLeverage, which ignores the leverage that is already
        // current.
        adapter.setOnSelectAction(::applyLeverage)
    }

    private fun setupToolbar() {
        binding.toolbarView.setNavigationIconClickListener { dismissAllowingStateLoss() }
    }

    private fun bindLeverages(leverages: List<Long>, leverage: Long) = with(binding) {
        adapter.setItems(leverages, leverage)
        // Example: with leverages [100, 500] and current 200, the custom row shows a check and
        // "1:200"; with current 500 it shows the not-set text in the secondary colour.
        if (leverages.contains(leverage)) {
            customLeverageCheckView.visibility = View.INVISIBLE
            customLeverageValueView.setText(R.string.leverages_view_text_not_set)
            customLeverageValueView.setTextColor(requireContext().getColorFromAttr(android.R.attr.textColorSecondary))
        } else {
            customLeverageCheckView.visibility = View.VISIBLE
            // Special values, as judged by Leverage, show the unlimited text instead of a ratio.
            customLeverageValueView.text = if (Leverage(leverage).isSpecialValue()) {
                getString(R.string.leverages_view_text_value_unlimited)
            } else {
                "1:$leverage"
            }
            customLeverageValueView.setTextColor(requireContext().getColorFromAttr(android.R.attr.textColorPrimary))
        }
        customLeverageView.setOnClickListener {
            // The current leverage is passed on as the starting value for the custom dialog.
            showCustomLeverageDialog(leverage)
        }
    }

    override suspend fun setCustomLeverage(leverage: Long) {
        selectLeverage(leverage)
    }

    private fun applyLeverage(leverage: Long) = with(binding) {
        // Choosing the current leverage again does nothing and the dialog stays open.
        if (leverage != viewModel.leverage) {
            viewLifecycleOwner.lifecycleScope.launch {
                progressLayout.visible()
                try {
                    selectLeverage(leverage)
                } catch (e: Exception) {
                    progressLayout.gone()
                    showError(e)
                }
            }
        }
    }

    // If no listener is found, nothing is reported but the dialog still closes; if the suspending
    // listener throws, dismissal is skipped and the exception reaches the caller.
    private suspend fun selectLeverage(leverage: Long) {
        (selectListener ?: (parentFragment as? OnSelectLeverageListener) ?: (activity as? OnSelectLeverageListener))
            ?.onLeverageSelected(leverage)
        dismissAllowingStateLoss()
    }

    private fun showCustomLeverageDialog(leverage: Long) = with(binding) {
        // Runs in the fragment's lifecycle scope, and progress is hidden after both success and
        // failure of the limits request.
        lifecycleScope.launch {
            try {
                progressLayout.visible()
                val dialog = CustomLeverageDialog()
                dialog.leverageLimits = viewModel.getLeverageLimits()
                dialog.leverage = leverage
                dialog.show(childFragmentManager, null)
            } catch (e: Exception) {
                showError(e)
            }
            progressLayout.gone()
        }
    }
}
