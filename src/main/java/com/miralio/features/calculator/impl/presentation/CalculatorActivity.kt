/*
 * Hosts the calculator screen. The static start method puts an optional symbol and a layout mode
 * into the launch intent. Once injection has run, the activity sets its content view and makes the
 * toolbar's navigation icon go back. It then pushes the toolbar below the status bar and the
 * fragment container above the navigation bar.
 */
package com.miralio.features.calculator.impl.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.core.view.updatePaddingRelative
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.calculator.impl.databinding.ActivityCalculatorBinding
import com.miralio.features.terminal.api.domain.model.LayoutMode
import javax.inject.Inject

class CalculatorActivity : DaggerProfileActivity() {

    /**
     * Reading this before it is assigned throws, because it is lateinit.
     */
    @Inject
    lateinit var layoutMode: LayoutMode

    /**
     * Inflated on first access, which is the setContentView call in onInjected; later accesses
     * reuse the same views.
     */
    private val binding: ActivityCalculatorBinding by lazy {
        ActivityCalculatorBinding.inflate(layoutInflater)
    }

    companion object {

        const val EXTRA_SYMBOL = "symbol"

        const val EXTRA_MODE = "mode"

        fun start(
            context: Context,
            layoutMode: LayoutMode,
            symbol: String?
        ) {
            Intent(context, CalculatorActivity::class.java).apply {
                putExtra(EXTRA_SYMBOL, symbol)
                putExtra(EXTRA_MODE, layoutMode)
            }.also {
                context.startActivity(it)
            }
        }

    }

    override fun onInjected(savedInstanceState: Bundle?) {
        // The content view is set first, so the toolbar and fragment views that the later steps
        // configure already belong to the window.
        setContentView(binding.root)
        setUpToolbar()
        setUpInsets()
    }

    private fun setUpToolbar() {
        binding.toolbarView.setNavigationIconClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setUpInsets() {
        // Each listener applies the system bar insets only once
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                // Adds to the padding already there instead of replacing it; for example, 8 px of
                // padding and a 24 px status bar give 32 px.
                view.updatePaddingRelative(top = view.paddingTop + insets.top)
                toolbarInsetsApplied = true
            }
            // The insets are returned unconsumed, so other views, such as the fragment container,
            // still receive them.
            windowInsets
        }
        var fragmentInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.calculatorFragment) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!fragmentInsetsApplied) {
                // The current margins are read first because updateMarginsRelative sets all four
                // sides; for example, a 16 px bottom margin and a 48 px navigation bar give 64 px.
                val bottom = view.marginBottom + insets.bottom
                val top = view.marginTop
                val start = view.marginStart
                val end = view.marginEnd
                // The cast assumes the parent of the container gives it margin-capable layout
                // params.
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMarginsRelative(start = start, top = top, end = end, bottom = bottom)
                }
                fragmentInsetsApplied = true
            }
            windowInsets
        }
    }

}
