/*
 * Abstract host activity that fills one layout with an account fragment, an optional new-order
 * fragment and a content fragment supplied by the subclass. All setup runs in onCreateX, after
 * injection: the fragments are placed, a slide-and-fade enter transition is set, then the view is
 * attached and insets are handled. The companion start helper launches a concrete subclass with a
 * scene transition built from the caller's shared elements.
 */
package com.miralio.features.terminal.tradingdynamic

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.addFragment
import com.miralio.core.utils.replaceFragment
import com.miralio.features.terminal.api.presentation.order.create.views.factories.NewOrderFragmentFactory
import com.miralio.features.terminal.api.presentation.trade.views.factories.TerminalAccountFragmentFactory
import com.miralio.features.terminal.tradingdynamicactiivty.databinding.ActivityTradingDynamicContentBinding
import com.miralio.features.terminal.tradingdynamicactiivty.R
import javax.inject.Inject

abstract class TradingDynamicContentActivity : DaggerTerminalActivity(), SharedElementProvider {

    /**
     * Injected from the dependency graph; allowTrading decides whether the new-order fragment is
     * placed.
     */
    class Config(val allowTrading: Boolean)

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var newOrderFragmentFactory: NewOrderFragmentFactory

    @Inject
    lateinit var terminalAccountFragmentFactory: TerminalAccountFragmentFactory

    @Inject
    lateinit var config: Config

    private val binding by lazy { ActivityTradingDynamicContentBinding.inflate(layoutInflater) }

    /**
     * Collected from the attached fragments on every access, so it matches whatever is on screen
     * when another activity is launched.
     */
    final override val sharedElements: List<Pair<View, String>>
        get() = supportFragmentManager.findSharedElements()

    final override fun onCreateX(savedInstanceState: Bundle?) {
        super.onCreateX(savedInstanceState)
        binding.handleView.onSwipe { finishAfterTransition() }
        // The account fragment is added only on first creation, because after recreation the
        // fragment manager brings back the one it saved.
        if (savedInstanceState == null) {
            addFragment(
                R.id.terminalAccountFragment,
                terminalAccountFragmentFactory.create(),
                null
            )
        }

        window.enterTransition = TransitionSet().apply {
            addTransition(Slide())
            addTransition(Fade())
            ordering = TransitionSet.ORDERING_TOGETHER
            // Status and navigation bar backgrounds are excluded so the system bars do not slide
            // or fade with the content.
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }

        // Unlike the account fragment, these go through replaceFragment on every creation,
        // recreation included.
        if (config.allowTrading) replaceFragment(binding.newOrderFragment.id, newOrderFragmentFactory.create(true))
        replaceFragment(binding.contentFragment.id, createContent())
        setContentView(binding.root)
        applyInsets()
    }

    private fun applyInsets() {
        binding.root.setRootViewDeferringInsetsCallback()
    }

    abstract fun createContent(): Fragment

    companion object {

        const val EXTRA_ALLOW_TRADING = "allowTrading"

        inline fun <reified T : TradingDynamicContentActivity> start(
            activity: Activity,
            withSharedElements: Boolean = true,
            fillExtras: (Intent) -> Unit
        ) {
            // Shared elements are used only when the caller provides them and withSharedElements
            // is true; otherwise the transition gets an empty list.
            val sharedElements = if (activity is SharedElementProvider && withSharedElements) activity.sharedElements else emptyList()
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity,
                *sharedElements.toTypedArray()
            )
            val intent = Intent(activity, T::class.java)
            fillExtras.invoke(intent)
            activity.startActivity(intent, options.toBundle())
        }
    }
}
