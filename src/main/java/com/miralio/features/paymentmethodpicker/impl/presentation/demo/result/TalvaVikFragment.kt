/*
 * Hosts a result screen whose layout is inflated through a cached reflective binding inflater and
 * whose logic lives in an injected presenter. onViewCreated wires toolbar insets, navigation and
 * back handling, hands the fragment to the presenter as its view, and subscribes once for the
 * first update matching the presenter's payment key. onDestroyView disposes the presenter.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.result

import app.order.ActionLambda
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.order.AppUtils
import bindingcache.BindingInflaterCache
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import layoutbinding.TalvaVikBinding
import ui.insets2.PaddingInsetsListener
import ui.insets2.PaymentPresenter
import app.flow21.DispatchingFunction
import app.crypto2.FragmentUtils
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.logging.Logger2
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import app.marker.ProviderDispatchLambda
import streams.StreamOperator
import com.miralio.core.utils.attachToLifecycle
import app.compat.g0_2

class TalvaVikFragment : DaggerViewBindingFragment<TalvaVikBinding>(
    // Inflater is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.let { cache ->
        cache[TalvaVikBinding::class.java] as ((LayoutInflater, ViewGroup?) -> TalvaVikBinding)?
            ?: run {
                val method = TalvaVikBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The lambda calls the static method with a null receiver and always passes false,
                // so the parent only supplies layout params and the fragment attaches the view
                // itself.
                val inflater: (LayoutInflater, ViewGroup?) -> TalvaVikBinding = { layoutInflater, parent ->
                    method.invoke(null, layoutInflater, parent, false) as TalvaVikBinding
                }
                cache[TalvaVikBinding::class.java] = inflater
                inflater
            }
    }
) {

    @Inject
    lateinit var presenter: PaymentPresenter

    val paymentType: PaymentType
        @Suppress("DEPRECATION")
        get() = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("paymentType", PaymentType::class.java)
            } else {
                getSerializable("paymentType") as? PaymentType
            }
        }!!

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarView: TopBarView = binding.toolbarView
        val insetsApplied = Ref.BooleanRef()
        g0_2.l(toolbarView, PaddingInsetsListener(insetsApplied))

        binding.toolbarView.setNavigationIconClickListener(ProviderDispatchLambda(4, this))

        FragmentUtils.setBackPressedHandler(this, DispatchingFunction(28, this))

        // Attaches this view to the presenter and waits for the first matching update
        (presenter.logger as Logger2).log("setView")
        // The view is assigned before the subscription starts, so it is already in place if an
        // update arrives at once. Errors, including the one firstOrError raises when the stream
        // completes with nothing, go to presenter.onOuterError.
        presenter.view = this
        val disposable = AppUtils.withSchedulers(
            presenter.updates.P0(StreamOperator(presenter.paymentKey)).firstOrError(),
            presenter.schedulers
        ).subscribe(ActionLambda(8, this, presenter), presenter::onOuterError)
        // The subscription is attached to the presenter under the "DEFAULT" key rather than being
        // held by the fragment.
        disposable.attachToLifecycle(presenter, "DEFAULT")
    }
}
