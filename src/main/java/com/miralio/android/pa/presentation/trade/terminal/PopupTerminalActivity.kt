/*
 * Shows a popup trading terminal. Callers launch it through start with an optional symbol and
 * order as intent extras, plus an optional shared-element scene transition. onCreateX reads those
 * extras only on a fresh launch, then installs or reuses the PopupTerminalFragment stored under
 * its class-name tag.
 */
package com.miralio.android.pa.presentation.trade.terminal

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.util.Pair
import android.view.View
import com.miralio.android.pa.R
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.utils.isPortraitOrientation
import com.miralio.core.utils.replaceFragment
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.trade.PopupTerminalFragment
import com.miralio.terminal.presentation.trade.utils.showSystemBars

class PopupTerminalActivity : DaggerTerminalActivity(), SharedElementProvider {

    companion object {

        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_ORDER = "order"

        fun start(
            context: Activity,
            symbol: String? = null,
            order: Order? = null,
            transitionAnimationEnabled: Boolean = false,
        ) {
            // Shared elements come from the caller only when animation is requested and the caller
            // implements SharedElementProvider. Otherwise the options bundle is built with none.
            val elements = if (transitionAnimationEnabled) {
                (context as? SharedElementProvider)?.getSharedElements() ?: emptyList()
            } else {
                emptyList()
            }
            val bundle = ActivityOptions
                .makeSceneTransitionAnimation(context, *elements.toTypedArray())
                .toBundle()
            context.startActivity(
                Intent(context, PopupTerminalActivity::class.java).apply {
                    putExtra(EXTRA_SYMBOL, symbol)
                    putExtra(EXTRA_ORDER, order)
                },
                bundle
            )
        }
    }

    override fun getSharedElements(): List<Pair<View, String>> {
        return findSharedElements(supportFragmentManager)
    }

    override fun onCreateX(savedInstanceState: Bundle?) {
        showSystemBars(this, isPortraitOrientation)
        var symbol: String? = null
        var order: Order? = null
        // After recreation, symbol and order stay null and the extras are not reread, because the
        // fragment found by tag is reused.
        if (savedInstanceState == null) {
            symbol = intent.getStringExtra(EXTRA_SYMBOL)
            order = intent.getSerializableExtra(EXTRA_ORDER) as? Order

            // Excluding the status and navigation bar backgrounds keeps them out of the slide.
            window.enterTransition = Slide().apply {
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
            }
        }
        setContentView(R.layout.activity_popup_terminal)

        // A new fragment is built only when none exists under the tag, so recreation does not
        // create a second instance.
        val fragment = supportFragmentManager.findFragmentByTag(
            PopupTerminalFragment::class.java.simpleName
        ) ?: PopupTerminalFragment.getInstance(symbol, order)
        replaceFragment(
            activity = this,
            id = R.id.terminalFragment,
            fragment = fragment,
            tag = PopupTerminalFragment::class.java.simpleName
        )
    }
}
