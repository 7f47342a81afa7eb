/*
 * Hosts the trading savings benefit flow and, on a new view, adds either the swap-free or the
 * negative-balance benefit screen as a child, depending on the benefit type reported by the
 * presenter. The presenter comes from the injected factory, and its delegate's router performs the
 * navigation. The injected screen provider's lifecycle observer is attached in onCreate, so both
 * injected fields must be set before onCreate and view creation run.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.navigation.api.BackButtonListener
import benefits.BenefitType
import benefits.BenefitsPresenter
import bindingcache.ViewBindingCache
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.performance.TradingSavingsFlowFragmentBinding
import fragmentstate.isNew
import javax.inject.Inject
import app.ui.callbacks.AppNavigator
import closedorder.ScreenProvider
import uiextensions.screenKey
import app.base3.MapViewModelFactory

// The binding's inflate method is looked up reflectively once per binding class and cached.
class ProfileTradingSavingsFlowFragment : DaggerViewBindingFragment<TradingSavingsFlowFragmentBinding>(
    ViewBindingCache.inflaters.getOrPut(TradingSavingsFlowFragmentBinding::class.java) {
        /**
         * Resolves the binding's static inflate(LayoutInflater, ViewGroup, boolean) method so it
         * can be invoked later with a null receiver.
         */
        val inflate = TradingSavingsFlowFragmentBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Wraps the reflective call in a typed lambda that always passes false, so the binding is
         * not attached to the parent during inflation.
         */
        val inflater: (LayoutInflater, ViewGroup?) -> TradingSavingsFlowFragmentBinding = { layoutInflater, parent ->
            inflate.invoke(null, layoutInflater, parent, false) as TradingSavingsFlowFragmentBinding
        }
        /**
         * The result of getOrPut is cast back to the typed inflater that the base class
         * constructor expects.
         */
        inflater
    } as (LayoutInflater, ViewGroup?) -> TradingSavingsFlowFragmentBinding
), BackButtonListener {

    @Inject
    lateinit var routerProvider: ScreenProvider

    @Inject
    lateinit var coordinator: MapViewModelFactory

    // Created lazily by the injected factory, so it must not be touched before injection.
    private val viewModel by viewModels<BenefitsPresenter> { coordinator }

    val benefitType: BenefitType
        get() {
            val arguments = requireArguments()
            // From Android 13 the typed getSerializable is used; on older versions the unchecked
            // result is cast with as?, which gives null if the stored value is not a BenefitType.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments.getSerializable("KEY_BENEFIT_TYPE", BenefitType::class.java) else arguments.getSerializable("KEY_BENEFIT_TYPE") as? BenefitType
            // Throws NullPointerException when the argument is missing or has the wrong type.
            return type!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate ties the provider's observer to this fragment's whole lifecycle,
        // not to the view's.
        lifecycle.addObserver(routerProvider.lifecycleObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            when (viewModel.benefitType) {
                // The router is cast to AppNavigator; any other router type throws
                // ClassCastException here.
                BenefitType.SWAP_FREE -> (viewModel.delegate.router as AppNavigator).addFragment(
                    screenKey("SWAP_FREE_BENEFIT"),
                    { SwapFreeBenefitFragment() }
                )

                BenefitType.NEGATIVE_BALANCE -> (viewModel.delegate.router as AppNavigator).addFragment(
                    screenKey("NEGATIVE_BALANCE_BENEFIT"),
                    { NegativeBalanceBenefitFragment() }
                )
            }
        }
    }

}
