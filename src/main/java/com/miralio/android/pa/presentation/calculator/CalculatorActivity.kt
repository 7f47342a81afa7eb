/*
 * Hosts the calculator screen. Once injection completes, it sets the inflated layout as content,
 * routes the toolbar's back icon through the back dispatcher, and shifts the toolbar and the
 * calculator fragment container clear of the system bars. Each inset listener keeps its own flag,
 * so later inset dispatches never add padding or margin twice. Other code opens the screen through
 * start, which stores an optional symbol and a layout mode in the intent extras.
 */
package com.miralio.android.pa.presentation.calculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.ViewGroup
import com.miralio.android.pa.databinding.ActivityCalculatorBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.terminal.api.domain.model.LayoutMode
import javax.inject.Inject

class CalculatorActivity : DaggerProfileActivity() {

    /**
     * Inflated on first access, which happens when onInjected passes the root to setContentView.
     */
    private val binding by lazy {
        ActivityCalculatorBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var layoutMode: LayoutMode

    @Inject
    lateinit var navigator: Navigator

    override fun onInjected(savedInstanceState: Bundle?) {
        // The content view is set before the helpers run, so the views that get listeners are
        // already part of the window.
        setContentView(binding.root)
        setUpToolbar()
        setUpInsets()
    }

    private fun setUpToolbar() {
        with(binding.toolbarView) {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back behaviour runs.
            setNavigationIconClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setUpInsets() {
        // Each inset is applied only once
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowsInsets ->
            val insets = windowsInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                // The system bar height is added to the existing padding, e.g. padding 8 plus
                // inset 24 gives 32; without the flag, a second dispatch would make it 56.
                val top = view.paddingTop + insets.top
                view.setPaddingRelative(view.paddingStart, top, view.paddingEnd, view.paddingBottom)
                toolbarInsetsApplied = true
            }
            // The insets are returned unconsumed, so sibling views such as the fragment container
            // still receive them.
            windowsInsets
        }

        var fragmentInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.calculatorFragment) { view, windowsInsets ->
            val insets = windowsInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!fragmentInsetsApplied) {
                // Only the bottom margin grows by the system bar inset; start, top and end are
                // read back and written unchanged.
                val bottom = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + insets.bottom
                val top = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val start = (view.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
                val end = (view.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = start
                params.topMargin = top
                params.marginEnd = end
                params.bottomMargin = bottom
                // Reassigning the params makes the view lay out again with the new bottom margin.
                view.layoutParams = params
                fragmentInsetsApplied = true
            }
            windowsInsets
        }
    }

    companion object {

        /**
         * Keys used by start; any reader of this intent must use the same constants.
         */
        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_MODE = "mode"

        fun start(context: Context, layoutMode: LayoutMode, symbol: String?) {
            with(Intent(context, CalculatorActivity::class.java)) {
                // A null symbol is still written under EXTRA_SYMBOL.
                putExtra(EXTRA_SYMBOL, symbol)
                putExtra(EXTRA_MODE, layoutMode)
                context.startActivity(this)
            }
        }
    }
}
