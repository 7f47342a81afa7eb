package com.miralio.account.changetradingpassword.impl.presentation.flow

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.navigation.api.BackButtonListener
import bindingcache.BindingRegistry
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import fragmentutils.hasNoChildFragments
import javax.inject.Inject
import app.ui.binding4.FragmentFlowChangeTradingBinding
import passwordoptions.ChangeTradingPasswordOptions
import app.exd.router.RouterFactory
import app.exd.router.RouterHolder
import dalravel.ProviderHolder
import screens.screenKey

/**
 * Hosts the change-trading-password screens as child fragments and receives back presses.
 */
class ChangeAlnoTroFlowFragment :
    DaggerViewBindingFragment<FragmentFlowChangeTradingBinding>(
        run {
            // The binding's static inflate method is looked up reflectively once and cached per binding class
            val inflaters = BindingRegistry.inflaters
            val cached = inflaters[FragmentFlowChangeTradingBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> FragmentFlowChangeTradingBinding
            } else {
                val method = FragmentFlowChangeTradingBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                val inflate: (LayoutInflater, ViewGroup?) -> FragmentFlowChangeTradingBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as FragmentFlowChangeTradingBinding
                }
                inflaters[FragmentFlowChangeTradingBinding::class.java] = inflate
                inflate
            }
        },
    ), BackButtonListener {

    @Inject
    lateinit var changeAlnoTroRouter: RouterHolder

    @Inject
    lateinit var routerProvider: ProviderHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the router to this fragment's lifecycle from creation onward.
        lifecycle.addObserver(
            routerProvider.provider.create(RouterFactory()).lifecycleObserver(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after recreation the restored child fragments are kept, so the
        // root screen is not replaced.
        if (hasNoChildFragments()) {
            val router = changeAlnoTroRouter
            val args = requireArguments()
            // API 33 and above use the type-safe overload; older versions fall back to the untyped
            // one.
            val options = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(OPTIONS_KEY, ChangeTradingPasswordOptions::class.java)
            } else {
                args.getParcelable<ChangeTradingPasswordOptions>(OPTIONS_KEY)
            }!!
            router.navigator.newRootScreen(screenKey("TRADING_PASSWORD_KEY")) {
                // The options are passed on to the root screen under the same key.
                bundleOf(OPTIONS_KEY to options)
            }
        }
    }

    companion object {
        const val OPTIONS_KEY = "OPTIONS_KEY"
    }
}
