/*
 * Shows the short set of new-order buttons and sends each tapped button to one of three outcomes:
 * the forbidden-trade screen, the open-order flow, or a confirmation handler. The binding comes
 * from a reflective inflater that is cached per binding class, and the injected factory builds the
 * view model. onViewCreated subscribes to the view model's two state flows. It also ties the
 * root's visibility to the collapse state of the nearest DialogBehavior. For an open order,
 * one-click mode sends the order at once from the view model's scope; otherwise it hides the
 * buttons and opens the new-order screen.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import bindinginflaters.inflaterCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.firebase.messaging.x_2
import app.ui.binding5.ShortNewOrderButtonsBinding
import app.ui.dialogs.DialogBehavior
import flows.collectWhenCreated
import app.coroutines6.collectWhenStarted
import fragments.setupFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation14.Mt4ConfirmationHandler
import orderbuttons.QuadRelativeSegment
import ordercreate.ShortNewOrderButtonsViewModel
import com.miralio.terminal.connection.model.Order
import com.miralio.core.presentation.messages.MessagesOverlay
import slowexecution.createSlowExecutionListener
import app.ui.actions.ActionRequest
import app.ui.actions.ChartSettings
import transactions.OrderStatus
import viewmodels.ViewModelFactory
import viewutils.setGone

// the inflate method is resolved by reflection once per binding class and cached
internal class ShortNewOrderButtonsFragment : DaggerViewBindingFragment<ShortNewOrderButtonsBinding>(
    (inflaterCache[ShortNewOrderButtonsBinding::class.java] as ((LayoutInflater, ViewGroup?) -> ShortNewOrderButtonsBinding)?)
        ?: ShortNewOrderButtonsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as ShortNewOrderButtonsBinding
                }
                /**
                 * Storing the lambda under the binding class lets later instances skip getMethod
                 * and reuse the same inflater.
                 */
                inflaterCache[ShortNewOrderButtonsBinding::class.java] = inflate
                /**
                 * The value of let is the lambda just cached, so the first instance uses exactly
                 * what later ones will find.
                 */
                inflate
            }
) {

    // Set by injection; viewModelFactory must be filled before viewModel is first read, because
    // the viewModels delegate calls the factory lambda on first access.
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var messagesOverlay: MessagesOverlay

    @Inject
    internal lateinit var messagingToken: x_2

    // Created lazily on first access and kept for the fragment's lifetime, not the view's.
    private val viewModel by viewModels<ShortNewOrderButtonsViewModel> { viewModelFactory }

    private val items = ArrayList<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the delegate once here forces the view model to be created before any
        // subscription is made.
        val viewModel = viewModel
        setupFragment(this)
        // subscribe to ui state
        collectWhenCreated(viewModel.state, ::setState)
        collectWhenStarted(viewModel.openOrderState, ::setOpenOrderState)

        // nearest fragment in the parent chain, or the activity, that implements DialogBehavior
        var fragment: Fragment? = this
        // Walks up parentFragment until an ancestor implements DialogBehavior; if none does,
        // fragment ends as null.
        while (fragment != null && fragment !is DialogBehavior) {
            fragment = fragment.parentFragment
        }
        // Falls back to the activity; if that does not implement DialogBehavior either, the safe
        // cast yields null and no action is registered.
        val dialogBehavior = (fragment ?: activity) as? DialogBehavior
        // The root is hidden while the dialog is collapsed and shown again when it expands.
        dialogBehavior?.addActions { isCollapsed ->
            binding.root.isVisible = !isCollapsed
        }
    }

    // Branches are tested in order, so a forbidden button goes to the forbidden screen even if
    // isOpenOrder is also true.
    fun onOrderButtonClicked(button: QuadRelativeSegment, direction: Order.Type) {
        when {
            button.isForbidden -> {
                viewModel.navigator.navigateForbiddenTrade()
            }
            button.isOpenOrder -> {
                with(viewModel) {
                    // The buttons are hidden only when the mode is not one-click, i.e. when
                    // navigation to the full order screen follows.
                    if (sideState.state.value != ChartSettings.OneClick) {
                        binding.root.setGone()
                    }
                    // listener that reports a slow order execution
                    val slowExecuteRunnable = requireContext().createSlowExecutionListener(
                        getString(R.string.slow_execution_text_open_order)
                    )
                    // In one-click mode the order goes out directly: a builder for
                    // OrderStatus.Open runs modifyInPriceLabel on the view model's dispatcher, so
                    // the call is tied to the view model rather than to this view.
                    if (sideState.state.value == ChartSettings.OneClick) {
                        val orderModifyBuilder = transactionFactory.create(OrderStatus.Open)
                        viewModelScope.launch(dispatcher) {
                            orderModifyBuilder.modifyInPriceLabel(direction, slowExecuteRunnable)
                        }
                    } else {
                        // Otherwise the origin and chosen direction go to the new-order screen in
                        // an ActionRequest.
                        navigator.showNewOrder(ActionRequest(origin, direction))
                    }
                }
            }
            else -> {
                // Neither forbidden nor an open order: a confirmation handler built from the
                // account, navigator, button symbol and origin is launched through the navigator.
                with(viewModel) {
                    val symbol = button.instrument.symbol
                    navigator.launchInScope(
                        Mt4ConfirmationHandler(account, navigator, symbol, origin)
                    )
                }
            }
        }
    }
}
