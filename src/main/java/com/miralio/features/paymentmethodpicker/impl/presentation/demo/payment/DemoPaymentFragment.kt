/*
 * A demo-server deposit or withdrawal screen built on view binding, driven by an injected
 * TalvaVikPresenter. onViewCreated sets up edge-to-edge insets and back handling, makes this
 * fragment the presenter's view, and subscribes once to the presenter's account stream. It also
 * logs the server type on first creation only and fills the titles by payment type. onDestroyView
 * detaches the presenter, and "origin" and "paymentType" are decoded from the arguments each time
 * they are read.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment

import accountfilters.AccountNumberFilter
import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.utils.Binding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.talvavik.TalvaVikPresenter
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentView
import edgetoedge.applyEdgeToEdge
import edgetoedge.applyEdgeToEdgeButtonBottomInset
import edgetoedge.applyEdgeToEdgeTextInputLayoutFocus
import extensions.storeIn
import fragments.createBackCallback
import javax.inject.Inject
import layoutbinding.DemoPaymentBinding
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import rxschedulers.observeOnSchedulers
import com.miralio.android.pa.api.model.ServerType

class DemoPaymentFragment : DaggerViewBindingFragment<DemoPaymentBinding>(
    run {
        // Binding inflaters are cached per binding class
        val cache = Binding.inflaters
        val cached = cache[DemoPaymentBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> DemoPaymentBinding
        } else {
            // The reflective lookup runs only when the cache misses, so each binding class pays it
            // once and later instances reuse the stored lambda. Boolean::class.java is the
            // primitive boolean, which matches the generated inflate(LayoutInflater, ViewGroup,
            // boolean) signature.
            val inflateMethod = DemoPaymentBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // Passing false means inflate never attaches the root to the parent; the fragment
            // manager adds the returned view itself.
            val inflate: (LayoutInflater, ViewGroup?) -> DemoPaymentBinding = { inflater, parent ->
                inflateMethod.invoke(null, inflater, parent, false) as DemoPaymentBinding
            }
            cache[DemoPaymentBinding::class.java] = inflate
            inflate
        }
    }
), DemoPaymentView {

    @Inject
    lateinit var presenter: TalvaVikPresenter

    val origin: Origin
        get() {
            val bundle = requireArguments()
            // On API 33 and later the typed getSerializable is used, and older versions cast the
            // deprecated result. The !! throws if "origin" is missing or, on older versions, is
            // not an Origin.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("origin", Origin::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("origin") as? Origin
            }
            return serializable!!
        }

    val paymentType: PaymentType
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("paymentType", PaymentType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("paymentType") as? PaymentType
            }
            return serializable!!
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here matches onViewCreated, which sets presenter.view again every time a new
        // view is built.
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.root.applyEdgeToEdge()
        requireBinding.amountEditText.applyEdgeToEdgeTextInputLayoutFocus()
        requireBinding.nextButton.applyEdgeToEdgeButtonBottomInset()

        // System back and the toolbar navigation icon both route to presenter.onBackClicked.
        createBackCallback {
            presenter.onBackClicked()
        }

        presenter.logger.log("setView")
        // The view is set before subscribing, so the presenter already holds this fragment when
        // setAccount runs.
        presenter.view = this
        // firstOrError keeps only the first matching account. If the stream completes empty, a
        // NoSuchElementException goes to onOuterError. The disposable is handed to storeIn with
        // the presenter and the "DEFAULT" key.
        presenter.accountObservable
            .P0(AccountNumberFilter(presenter.accountNumber))
            .firstOrError()
            .observeOnSchedulers(presenter.schedulersProvider)
            .subscribe(
                { presenter.setAccount(it) },
                presenter::onOuterError
            )
            .storeIn(presenter, "DEFAULT")

        // savedInstanceState is null only on the first creation, so a recreated view does not log
        // the server type again.
        if (savedInstanceState == null) {
            presenter.paymentAnalytics.logServerType(presenter.origin, ServerType.DEMO)
        }

        requireBinding.toolbarView.setNavigationIconClickListener {
            presenter.onBackClicked()
        }
        fillViewsByPaymentType()
        requireBinding.nextButton.setOnClickListener {
            presenter.onNextClicked()
        }
    }

    private fun fillViewsByPaymentType() {
        // Used as a statement with no else, so any other PaymentType leaves the toolbar title and
        // header unchanged.
        when (paymentType) {
            PaymentType.DEPOSIT -> {
                requireBinding.toolbarView.title = getString(R.string.payment_view_settings_deposit_title)
                requireBinding.headerView.setText(R.string.demo_payment_view_header_deposit)
            }
            PaymentType.WITHDRAWAL -> {
                requireBinding.toolbarView.title = getString(R.string.payment_view_settings_withdrawal_title)
                requireBinding.headerView.setText(R.string.demo_payment_view_header_withdrawal)
            }
        }
    }
}
