/*
 * A fragment that runs the account creation flow. It reads the real/demo flag, platform and origin
 * from its arguments. It hands currency picks, execution mode picks and state saving to an
 * injected presenter. The view is attached to the presenter in onViewCreated before initialize
 * runs, and the presenter is destroyed in onDestroy. The router and the router holder observe the
 * fragment lifecycle from onAttach onward. The view binding is inflated through a reflective
 * inflater cached per binding class.
 */
package com.miralio.createnew.impl.presentation.registration.main

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Currency
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.createnew.impl.presentation.currencies.CurrenciesDialog
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouterImpl
import com.miralio.createnew.impl.presentation.registration.main.navigator.RouterProvider
import com.miralio.features.account.create.impl.databinding.ActivityNewAccountBinding
import com.miralio.features.account.executionmode.api.presentation.select.SelectExecutionModeListener
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

class NewAccountFragmentFlow : DaggerViewBindingFragment<ActivityNewAccountBinding>(bindingInflater()),
    NewAccountView, CurrenciesDialog.OnSelectCurrencyListener, SelectExecutionModeListener, BackButtonListener {

    /**
     * true for a real account, false for a demo; false if the argument is missing.
     */
    val kind: Boolean get() = requireArguments().getBoolean(EXTRA_KIND)

    /**
     * Required: throws if the arguments carry no platform, which newInstance always sets.
     */
    val platform: Platform
        get() {
            val bundle = requireArguments()
            // From API 33 (TIRAMISU) the class-typed getSerializable is used; older versions use
            // the untyped call with a cast.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable(EXTRA_PLATFORM, Platform::class.java)!!
            else (bundle.getSerializable(EXTRA_PLATFORM) as? Platform)!!
        }

    /**
     * Nullable: newInstance stores null when no origin is given.
     */
    val origin: Origin?
        get() {
            val bundle = requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(EXTRA_ORIGIN, Origin::class.java)
            } else {
                bundle.getSerializable(EXTRA_ORIGIN) as? Origin
            }
        }

    @Inject
    lateinit var presenter: NewAccountPresenter

    @Inject
    lateinit var router: NewAccountRouterImpl

    @Inject
    lateinit var routerProvider: RouterProvider

    /**
     * Each read calls provide().createRouterHolder() again, so onAttach registers whatever that
     * call returns at the time.
     */
    val routerHolder: RouterHolder get() = routerProvider.provide().createRouterHolder()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Adding these observers in onAttach means they receive lifecycle events from then on.
        lifecycle.addObserver(router)
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set before initialize so the presenter can call back into it while restoring
        // state.
        presenter.setView(this)
        presenter.initialize(savedInstanceState)
    }

    override fun onDestroy() {
        // The presenter is destroyed before the fragment finishes its own teardown.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onCurrencySelected(currency: Currency) {
        presenter.setCurrency(currency)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onSelectExecutionMode(executionMode: AccountExecutionMode) {
        presenter.onExecutionModeSelected(executionMode)
    }

    companion object {
        const val EXTRA_KIND: String = "kind"
        const val EXTRA_PLATFORM: String = "platform"
        const val EXTRA_ORIGIN: String = "origin"

        /**
         * Platform defaults to MT5, matching NewAccountActivity.start.
         */
        fun newInstance(real: Boolean, platform: Platform = Platform.MT5, origin: Origin? = null) =
            NewAccountFragmentFlow().apply {
                arguments = bundleOf(
                    EXTRA_KIND to real,
                    EXTRA_PLATFORM to platform,
                    EXTRA_ORIGIN to origin
                )
            }

        // Inflater cached per binding class; it calls the binding's static inflate method via reflection
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> ActivityNewAccountBinding =
            Binding.inflaters.getOrPut(ActivityNewAccountBinding::class.java) {
                // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) method
                // once; the lambda below is what gets cached.
                val method = ActivityNewAccountBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Calls the static method with a null receiver and attachToParent false, leaving
                // attachment to the fragment.
                val inflate: (LayoutInflater, ViewGroup?) -> ActivityNewAccountBinding =
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as ActivityNewAccountBinding
                    }
                inflate
            } as (LayoutInflater, ViewGroup?) -> ActivityNewAccountBinding
    }
}
