package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingcache.BindingInflaterCache
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.recaptcha.internal.u7
import layoutbinding.FlowPaymentBinding
import app.crypto2.FragmentUtils
import io.sentry.android.replay.capture.p_2
import javax.inject.Inject
import pricealert.factory.ProviderHolder
import app.parcel4.ShareableResult
import ui.payment.PaymentContainerTag
import app.compose5.UiHelpers

class PaymentFragmentFlow : DaggerViewBindingFragment<FlowPaymentBinding>(
    // Inflater is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.let { cache ->
        cache[FlowPaymentBinding::class.java] as ((LayoutInflater, ViewGroup?) -> FlowPaymentBinding)?
            ?: run {
                val method = FlowPaymentBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater: (LayoutInflater, ViewGroup?) -> FlowPaymentBinding = { layoutInflater, parent ->
                    method.invoke(null, layoutInflater, parent, false) as FlowPaymentBinding
                }
                cache[FlowPaymentBinding::class.java] = inflater
                inflater
            }
    }
) {

    @Inject
    lateinit var routerProvider: ProviderHolder
    @Inject
    lateinit var router: u7

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The container router observes this fragment's lifecycle from attach onward.
        lifecycle.addObserver(routerProvider.components.requestComponent(PaymentContainerTag()).requestRouter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MFP_PAYMENT is opened only on first creation, so re-creation does not open the screen
        // again.
        if (FragmentUtils.isFirstCreation(this)) {
            val args = requireArguments()
            // API 33+ reads the parcelable through the typed overload. Older releases use the
            // deprecated untyped call.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("OPERATION_PAYMENT", ShareableResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("OPERATION_PAYMENT")
            }
            // A missing "OPERATION_PAYMENT" argument throws a NullPointerException here. One of
            // another type throws a ClassCastException.
            val operationPayment = parcelable!! as ShareableResult

            (router.h as ProviderHolder).components.requestComponent(PaymentContainerTag())
                .requestRouterSubscription()
                .openScreen(UiHelpers.screenKey("MFP_PAYMENT"), p_2(14, operationPayment))
        }
    }
}
