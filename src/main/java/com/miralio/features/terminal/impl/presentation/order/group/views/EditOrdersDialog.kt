/*
 * Bottom sheet for changing several orders at once; it renders the view model's state and
 * request-limit state and reports how many orders were modified. onViewCreated pads the root for
 * the system bars when edge-to-edge applies, attaches the root as a bottom view, enables dragging
 * and wires the instrument badge and title button. Only after that does it start collecting the
 * two view model flows. The sheet also acts as a SchemaProvider, handing out one lazily created
 * ListenerHolder. showModifyResult picks a full-success, partial-success or failure message from
 * the counts.
 */
package com.miralio.features.terminal.impl.presentation.order.group.views

import alerts.ErrorMessage
import alerts.InfoMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import bindinginflaters.inflaterCache
import bottomsheets.attachBottomView
import bottomsheets.setDraggable
import buttonbindings.OrderButtonsBinding
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.binding5.EditOrdersBinding
import app.feature.flags.enableEdgeToEdgeFragment
import edgetoedge.isEdgeToEdgeEnabled
import app.coroutines6.collectLatestInScope
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.ui.keyboard.ListenerHolder
import app.flow15.ModifyGroupBuyViewModel
import com.miralio.core.presentation.messages.MessagesOverlay
import routing.Navigator
import app.binding4.SchemaProvider
import viewmodels.ViewModelFactory
import viewutils.setVisible

/** Allow modification of multiple orders */
// the inflate method is resolved by reflection once per binding class and cached
class EditOrdersDialog : DaggerViewBindingBottomSheetFragment<EditOrdersBinding>(
    (inflaterCache[EditOrdersBinding::class.java] as ((LayoutInflater, ViewGroup?) -> EditOrdersBinding)?)
        ?: EditOrdersBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as EditOrdersBinding
                }
                /**
                 * Cached per binding class so later instances reuse the inflater without
                 * reflection.
                 */
                inflaterCache[EditOrdersBinding::class.java] = inflate
                inflate
            }
), SchemaProvider {

    // Set by injection; viewModelFactory must be present before viewModel is first read.
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var messagesOverlay: MessagesOverlay

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var buttonsBinding: OrderButtonsBinding

    private val viewModel by viewModels<ModifyGroupBuyViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        val container: View = requireDialog().findViewById(R.id.container)
        if (isEdgeToEdgeEnabled()) {
            // The root's bottom padding follows the system bar inset, e.g. a 48px navigation bar
            // gives 48px bottom padding, and the insets are returned unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                binding.root.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                insets
            }
        }

        // The lambda installs a touch listener on the fragment view that reports every touch as
        // handled.
        attachBottomView(binding.root) {
            requireView().setOnTouchListener { _, _ -> true }
        }
        setDraggable(true)

        // The casts throw ClassCastException if countView is not a BadgeView or the title view is
        // not a TextButton; note the title comes from the injected buttonsBinding, not from this
        // sheet's binding.
        with(binding.instrument) {
            (countView as BadgeView).setVisible()
            (buttonsBinding.titleView as TextButton).setOnClickListener { dismiss() }
        }

        // State drives setState and the request limiter drives setRequestState, each collected in
        // its own call.
        collectLatestInScope(viewModel.state) { setState(it) }
        collectLatestInScope(viewModel.requestLimiter) { setRequestState(it) }
    }

    // Built on the first getSchema call; the same instance is returned afterwards.
    private val alerts by lazy { ListenerHolder(this) }

    override fun getSchema(): ListenerHolder {
        return alerts
    }

    private val timestampPattern = "dd/MM/yyyy, HH:mm:ss"
    // Uses the device locale at construction; in an English locale 5 March at 14:07 formats as "5
    // Mar 14:07".
    private val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    private val items = ArrayList<Any>()

    // Exactly one message is shown. With 3 of 3 modified, a success message with the total and
    // symbol goes on the activity's decor view; with 1 of 3, a partial message with 1 and 3 goes
    // on the sheet; with 0 of 3, an error. Equal counts of 0 and 0 take the success branch.
    fun showModifyResult(symbol: String, modifiedCount: Int, totalCount: Int) {
        if (modifiedCount == totalCount) {
            messagesOverlay.show(
                requireActivity().window.decorView,
                InfoMessage(
                    requireContext().getString(R.string.trade_alert_orders_modified_text, totalCount, symbol),
                    null
                )
            )
            // Return here so that only the full-success message is shown.
            return
        }
        if (modifiedCount > 0) {
            messagesOverlay.show(
                binding.root,
                InfoMessage(
                    requireContext().getString(
                        R.string.trade_alert_not_all_orders_modified_text,
                        modifiedCount,
                        totalCount
                    ),
                    null
                )
            )
            return
        }
        messagesOverlay.show(
            binding.root,
            ErrorMessage(requireContext().getString(R.string.trade_alert_orders_modify_failed_text), null)
        )
    }
}
