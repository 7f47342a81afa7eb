/*
 * Base activity for terminal screens that stacks an account panel, an optional new-order panel and
 * a content fragment supplied by each subclass. Whether the order panel appears depends on the
 * injected Config. Screens open with a scene transition that can share elements from the launching
 * activity, and a swipe on the handle view closes the screen with the reverse transition.
 * Bottom-height reports from child panels become bottom padding on the content area.
 */
package com.miralio.android.pa.presentation.base.template

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.util.Pair
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.ActivityTradingDynamicContentBinding
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.addFragment
import com.miralio.core.utils.replaceFragment
import com.miralio.terminal.presentation.trade.OnHeightChangeListener
import com.miralio.terminal.presentation.trade.account.TerminalAccountFragment
import com.miralio.terminal.presentation.trade.order.NewOrderFragment
import javax.inject.Inject

abstract class TradingDynamicContentActivity : DaggerTerminalActivity(), SharedElementProvider,
    OnHeightChangeListener {

    companion object {
        const val EXTRA_ALLOW_TRADING = "allowTrading"

        /**
         * Shared elements are used only when the launching activity implements
         * SharedElementProvider and withSharedElements is true. Otherwise the array is empty but a
         * scene transition bundle is still built. fillExtras runs on the intent before it starts.
         */
        inline fun <reified T : TradingDynamicContentActivity> start(
            activity: Activity,
            withSharedElements: Boolean = true,
            fillExtras: Intent.() -> Unit,
        ) {
            val sharedElements = (activity as? SharedElementProvider)
                ?.let { if (withSharedElements) it else null }
                ?.getSharedElements()
                ?: emptyList()
            val options = ActivityOptions
                .makeSceneTransitionAnimation(activity, *sharedElements.toTypedArray())
                .toBundle()
            val intent = Intent(activity, T::class.java)
            intent.fillExtras()
            activity.startActivity(intent, options)
        }
    }

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by lazy { ActivityTradingDynamicContentBinding.inflate(layoutInflater) }

    private fun setupInsets() {
        binding.root.setRootViewDeferringInsetsCallback()
    }

    /**
     * Shared elements are gathered from the fragments currently held by the fragment manager.
     */
    final override fun getSharedElements(): List<Pair<View, String>> =
        supportFragmentManager.findSharedElements()

    /**
     * The padding matches the reported height so the bottom panel does not cover the content. The
     * tag is ignored.
     */
    override fun onBottomHeightChanged(height: Int, tag: String) {
        binding.contentFragment.updatePadding(bottom = height)
    }

    /**
     * The account fragment is added only on first creation. The order and content fragments go
     * through replaceFragment on every creation, including after recreation. The binding is
     * inflated lazily, so its view ids are available before setContentView.
     */
    final override fun onCreateX(savedInstanceState: Bundle?) {
        super.onCreateX(savedInstanceState)
        binding.handleView.onSwipe { finishAfterTransition() }
        if (savedInstanceState == null) {
            addFragment(R.id.terminalAccountFragment, TerminalAccountFragment(), null)
        }
        // Slide and fade run together. The status and navigation bar backgrounds are excluded so
        // they stay still while the screen enters.
        window.enterTransition = TransitionSet().apply {
            addTransition(Slide())
            addTransition(Fade())
            ordering = TransitionSet.ORDERING_TOGETHER
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        if (config.allowTrading) {
            replaceFragment(binding.newOrderFragment.id, NewOrderFragment.getInstance(true))
        }
        replaceFragment(binding.contentFragment.id, createContent())
        setContentView(binding.root)
        setupInsets()
    }

    abstract fun createContent(): Fragment

    /**
     * Registration is ignored here, because this activity only receives heights through
     * onBottomHeightChanged.
     */
    override fun registerHeightChangeCallback(callback: (Int, String) -> Unit) {
        // No-op
    }

    override fun unregisterHeightChangeCallback(callback: (Int, String) -> Unit) {
        // No-op
    }

    /**
     * allowTrading decides whether the new-order panel is placed in onCreateX.
     */
    class Config(val allowTrading: Boolean)
}
