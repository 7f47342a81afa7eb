/*
 * Bottom-sheet prompt for one symbol. Its factory stores the symbol in the fragment arguments, and
 * the view is inflated through a cached reflective binding inflater. Confirming passes the symbol
 * to the injected router to show chart settings, then dismisses the sheet. Cancel only dismisses
 * it.
 */
package com.miralio.terminal.presentation.trade.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.utils.Binding
import com.miralio.features.terminal.impl.databinding.DialogHidePositionsBinding
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import javax.inject.Inject

class HidePositionsOnChartDialogFragment :
    DaggerViewBindingBottomSheetFragment<DialogHidePositionsBinding>(
        // Reflective inflater, cached per binding class
        Binding.inflaters.getOrPut(DialogHidePositionsBinding::class.java) {
            /**
             * The static inflate method is looked up once per binding class, and later instances
             * reuse the stored lambda. The lambda passes false so the view is not attached to the
             * parent.
             */
            val method = DialogHidePositionsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            );
            { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as DialogHidePositionsBinding
            }
        } as (LayoutInflater, ViewGroup?) -> DialogHidePositionsBinding
    ) {

    companion object {

        private const val KEY_SYMBOL = "symbol"

        fun getInstance(symbol: String): HidePositionsOnChartDialogFragment {
            return HidePositionsOnChartDialogFragment().apply {
                // Arguments survive recreation, so the symbol is read back from them rather than
                // kept in a field.
                arguments = bundleOf(KEY_SYMBOL to symbol)
            }
        }
    }

    @Inject
    lateinit var router: TerminalRouter

    val symbol by lazy {
        requireArguments().getString(KEY_SYMBOL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okView.setOnClickListener {
            // If the symbol is missing, the click returns early and the sheet stays open.
            router.showChartSettings(parentFragmentManager, symbol ?: return@setOnClickListener)
            dismissAllowingStateLoss()
        }
        binding.cancelView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
