/*
 * Hosts a payment flow. The fragment is built through newInstance with an operation payment in its
 * arguments and installs a router holder as a lifecycle observer when attached. On its first view
 * creation it reads the payment back and asks the injected router to open it. Views are inflated
 * through a reflectively found binding inflater cached per binding class.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.core.utils.Binding as BindingInflaterCache
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.paymentmethodpicker.impl.databinding.FragmentFlowPaymentBinding as FlowPaymentBinding
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment as ShareableResult
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.PaymentRouter
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.RouterProvider
import javax.inject.Inject

class PaymentFragmentFlow : DaggerViewBindingFragment<FlowPaymentBinding>(
    // Inflater is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.let { cache ->
        cache[FlowPaymentBinding::class.java] as ((LayoutInflater, ViewGroup?) -> FlowPaymentBinding)?
            ?: run {
                val method = FlowPaymentBinding::class.java.getMethod(
                    "inflate",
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
    internal lateinit var routerProvider: RouterProvider
    @Inject
    internal lateinit var router: PaymentRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach, before onViewCreated, so the holder observes the lifecycle from
        // the start, before router.openPayment is called.
        lifecycle.addObserver(routerProvider.provide().createRouterHolder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The payment is opened only on a fresh creation. When state is restored,
        // router.openPayment is not called again.
        if (savedInstanceState == null) {
            val args = requireArguments()
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("OPERATION_PAYMENT", ShareableResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("OPERATION_PAYMENT")
            }
            // The !! throws if the fragment was created without newInstance and the key is
            // missing. The cast fails if the key holds another Parcelable.
            val operationPayment = parcelable!! as ShareableResult

            router.openPayment(operationPayment)
        }
    }

    companion object {
        internal fun newInstance(operationPayment: ShareableResult): PaymentFragmentFlow =
            PaymentFragmentFlow().apply { arguments = bundleOf("OPERATION_PAYMENT" to operationPayment) }
    }
}

