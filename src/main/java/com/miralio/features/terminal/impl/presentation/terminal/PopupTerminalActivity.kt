/*
 * Opens the popup terminal screen and hosts a single terminal fragment in it. start optionally
 * borrows the calling activity's shared elements for a scene transition and passes the symbol and
 * route as intent extras. On first creation, onCreateX reads those extras and sets a slide enter
 * transition. It then reuses the fragment tagged "terminal" or builds one through the injected
 * factory. The activity's own shared elements come from its fragments, so it can act as a provider
 * for the next screen.
 */
package com.miralio.features.terminal.impl.presentation.terminal

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.Transition
import android.util.Pair
import android.view.View

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.utils.replaceFragment
import com.miralio.features.terminal.api.presentation.trade.models.TerminalRoute
import com.miralio.features.terminal.api.presentation.trade.views.factories.PopupTerminalFragmentFactory
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity

import javax.inject.Inject

internal class PopupTerminalActivity : DaggerTerminalActivity(), SharedElementProvider {

    companion object {

        const val EXTRA_SYMBOL = "symbol"

        const val EXTRA_ORDER = "order"

        fun start(
            context: Activity,
            symbol: String? = null,
            route: TerminalRoute? = null,
            transitionAnimationEnabled: Boolean = false
        ) {

            val sharedElements = mutableListOf<Pair<View, String>>()

            if (transitionAnimationEnabled) {
                // The caller's elements are used only when the caller implements
                // SharedElementProvider; otherwise the list stays empty and the transition has no
                // shared elements.
                sharedElements += (context as? SharedElementProvider)?.sharedElements ?: emptyList()
            }

            val options = ActivityOptions.makeSceneTransitionAnimation(context, *sharedElements.toTypedArray())
                .toBundle()

            val intent = Intent(context, PopupTerminalActivity::class.java)

            intent.putExtra(EXTRA_SYMBOL, symbol)
            // The route is written under EXTRA_ORDER and read back under that key in onCreateX.
            intent.putExtra(EXTRA_ORDER, route)

            context.startActivity(intent, options)
        }
    }

    /**
     * Collected from the fragments currently held by the FragmentManager, so the list changes with
     * whatever fragment is shown.
     */
    override val sharedElements: List<Pair<View, String>>
        get() = supportFragmentManager.findSharedElements()

    @Inject
    lateinit var popupTerminalFragmentFactory: PopupTerminalFragmentFactory

    override fun onCreateX(savedInstanceState: Bundle?) {
        val symbol: String?
        val route: TerminalRoute?

        if (savedInstanceState == null) {
            symbol = intent.getStringExtra(EXTRA_SYMBOL)
            // If the intent has no extras at all, run is skipped and route is null.
            route = intent.extras?.run {
                // On API 33 and above the typed BundleCompat getter is used; below that, the older
                // untyped getParcelable reads the same key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleCompat.getParcelable(this, EXTRA_ORDER, TerminalRoute::class.java)
                } else {
                    getParcelable<TerminalRoute>(EXTRA_ORDER)
                }
            }

            val transition: Transition = Slide()
            // Excluding the status and navigation bar backgrounds keeps them fixed while the
            // content slides in.
            transition.excludeTarget(android.R.id.statusBarBackground, true)
            transition.excludeTarget(android.R.id.navigationBarBackground, true)

            window.enterTransition = transition

        } else {
            // After recreation the extras are not read again; the lookup below finds the fragment
            // the FragmentManager restored under the "terminal" tag.
            symbol = null
            route = null
        }

        setContentView(R.layout.activity_popup_terminal)

        // This tag must match the one passed to replaceFragment, or the restored fragment would
        // not be found and a new one would be created.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag("terminal")
        if (fragment == null) {
            fragment = popupTerminalFragmentFactory.create(symbol, route)
        }

        replaceFragment(
            containerViewId = R.id.terminalFragment,
            fragment = fragment,
            tag = "terminal"
        )
    }
}
