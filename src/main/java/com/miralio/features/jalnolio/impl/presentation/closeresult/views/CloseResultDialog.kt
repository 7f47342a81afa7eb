/*
 * Shows a bottom sheet with the result of closing a position: a profit or loss title and the
 * profit-and-loss amount text from the view model's UI state. The sheet opens fully expanded and
 * skips the collapsed state, so one downward drag dismisses it. `getInstance` is the way to create
 * it, because it puts the given Long into the fragment arguments, which survive recreation. The
 * close button dismisses the sheet. Theme-based badge styling and a start margin are provided as
 * helpers.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.binding2.DialogOrderCloseResultBinding
import javax.inject.Inject
import androidx.core.os.bundleOf
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.FlagLoader
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.presentation.closeresult.routers.CloseResultRouter
import com.miralio.features.jalnolio.impl.presentation.closeresult.viewmodels.CloseResultViewModel
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.utils.InstrumentFormatter

internal class CloseResultDialog : DaggerViewBindingBottomSheetFragment<DialogOrderCloseResultBinding>(
    // Inflaters are cached per binding class; the binding's inflate method is looked up reflectively
    Binding.inflaters.getOrPut(DialogOrderCloseResultBinding::class.java) {
        /**
         * Same reflective lookup of the static `inflate(LayoutInflater, ViewGroup, boolean)`,
         * cached in `Binding.inflaters` so it runs once per binding class.
         */
        val inflateMethod = DialogOrderCloseResultBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> DialogOrderCloseResultBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as DialogOrderCloseResultBinding
        }
        /**
         * The cast after `getOrPut` restores the function type the superclass constructor expects.
         */
        inflate
    } as (LayoutInflater, ViewGroup?) -> DialogOrderCloseResultBinding
) {

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var flagStateFactory: InstrumentFlagStateFactory

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var config: JalnoLioConfig

    @Inject
    lateinit var router: CloseResultRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Lazy, because `resources` is available only once the fragment is attached; reading it
    // earlier throws. The value is resolved once and reused.
    private val marginStart: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_1_5x)
    }
    // Both titles are resolved at most once, on the first state that needs them.
    private val positionProfitModel: CharSequence by lazy {
        getString(R.string.trade_splash_close_result_title_position_profit)
    }
    private val positionLossModel: CharSequence by lazy {
        getString(R.string.trade_splash_close_result_title_position_loss)
    }
    private val viewModel: CloseResultViewModel by viewModels { viewModelFactory }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Assumes the superclass builds a `BottomSheetDialog`; any other dialog type makes this
        // cast throw `ClassCastException`.
        val sheetDialog = dialog as BottomSheetDialog
        val sheet: BottomSheetBehavior<*> = sheetDialog.behavior
        // With `skipCollapsed` set, dragging down from expanded goes straight to hidden instead of
        // stopping at the peek height.
        sheet.skipCollapsed = true
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().closeButton.setOnClickListener { dismiss() }

        // Collection follows the started state, so UI updates stop while the sheet is not visible.
        launchAndCollectInStarted(viewModel.uiState) {
            with(requireBinding()) {
                // A state with `isProfit` false always shows the loss title.
                titleView.text = if (it.isProfit) positionProfitModel else positionLossModel

                // A null pnl leaves the amount view as it was, with no reset.
                it.pnl?.let { pnl -> profitView.text = pnl }
            }
        }
    }

    private fun applyMarginStart(view: BadgeView) {
        // Requires the badge's parent to be a `ConstraintLayout`; under any other parent the cast
        // throws.
        view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Inside `apply`, a bare `marginStart` is the layout-params field, so the qualified
            // name is needed to read the fragment's lazily loaded dimension.
            marginStart = this@CloseResultDialog.marginStart
        }
    }

    // Builds a text-only badge with its indicator hidden. Colors come from theme attributes, so
    // they follow the current theme.
    private fun setupBadge(view: BadgeView, title: String) {
        view.setModel(
            BadgeModel.Text(
                text = title,
                indicator = BadgeModel.Text.Indicator.Hidden
            )
        )

        view.setBackgroundColorFromAttr(R.attr.color_neutral_ultralight)
        view.setContentColorFromAttr(R.attr.color_neutral_branded_content)
    }

    companion object {
        /**
         * Stores the value under the `"ticket"` argument key, which lets the fragment be restored
         * with it after recreation.
         */
        fun getInstance(ticket: Long): CloseResultDialog =
            CloseResultDialog().apply { arguments = bundleOf("ticket" to ticket) }
    }
}
