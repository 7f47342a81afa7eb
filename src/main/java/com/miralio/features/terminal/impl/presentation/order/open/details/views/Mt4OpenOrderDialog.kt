/*
 * Bottom sheet dialog for an MT4 open order that is passed in its arguments. onAttach hands the
 * dialog to a_2.O, and onCreate applies the bottom-sheet theme. onViewCreated turns the terminal's
 * state flow into a shared flow in the dialog's lifecycle scope and collects it with the
 * lifecycle. The order is read lazily through getOrder, so it must be supplied under the key
 * "order" before it is first used.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.views

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding5.Mt4OpenOrderDetailsBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import inflaters.BindingRegistry
import javax.inject.Inject
import lifecycleflows.LifecycleCollectors
import navigation.Navigator
import com.miralio.terminal.connection.model.Order
import presenters.Mt4OpenOrderDetailsPresenter
import scopes.LifecycleScopes
import sharing.FlowSharing
import sharing.SharingStart
import app.connection.AppConnectionManager

/**
 * The inflater is looked up by reflection once per binding class and cached, and later dialog
 * instances reuse the cached function.
 */
internal class Mt4OpenOrderDialog : ViewBindingBottomSheetDialogFragment<Mt4OpenOrderDetailsBinding>(
    BindingRegistry.inflaters.getOrPut(Mt4OpenOrderDetailsBinding::class.java) {
        // Not cached yet: look up the binding's static inflate method by reflection
        val method = Mt4OpenOrderDetailsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> Mt4OpenOrderDetailsBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as Mt4OpenOrderDetailsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> Mt4OpenOrderDetailsBinding
) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var terminal: AppConnectionManager

    // Reading is deferred until first use, so the arguments are parsed at most once per dialog
    // instance. A missing order fails at that read, not when the dialog is constructed.
    private val order by lazy { getOrder(this) }

    @Inject
    lateinit var presenter: Mt4OpenOrderDetailsPresenter

    private val dateFormat = "dd.MM.yyyy HH:mm:ss"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        a_2.O(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = requireBinding()

        super.onViewCreated(view, savedInstanceState)

        // The shared flow is tied to the dialog's lifecycle scope, so the sharing ends when that
        // scope does.
        LifecycleCollectors.launchWithLifecycle(
            this,
            FlowSharing.share(terminal.stateFlow(), LifecycleScopes.scopeOf(this), SharingStart.standard, null)
        ) { _ ->
        }

    }

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOrder(dialog: Mt4OpenOrderDialog): Order {
            val arguments = dialog.arguments
            val order = if (arguments != null) {
                // On API 33 and later the typed getSerializable is used. Older versions fall back
                // to the deprecated call, where the safe cast yields null for a value of another
                // type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("order", Order::class.java)
                } else {
                    arguments.getSerializable("order") as? Order
                }
            } else {
                null
            }
            // Throws NullPointerException when there are no arguments, when there is no "order"
            // entry, or when the entry is not an Order.
            return order!!
        }

    }

}
