/*
 * Shows one order on a detail screen whose body fragment depends on the order's kind. The order
 * travels as a Serializable under "extra_order". start puts it in the intent, and onPreCreate
 * reads it from the intent or, after recreation, from saved state into the shared OrderContext.
 * onSaveInstanceState writes it back under the same key. The presenter is attached in onInitView
 * and detached in onRelease, and its showOrder callback updates OrderContext and swaps the
 * fragment and title.
 */
package com.miralio.android.pa.terminal.order.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.android.pa.terminal.order.item.active.OpenOrderFragment
import com.miralio.android.pa.terminal.order.item.closed.ClosedOrderFragment
import com.miralio.android.pa.terminal.order.item.pending.PendingOrderFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_order.*
import unnamed.EditOrderPresenter
import unnamed.EditOrderView
import unnamed.OrderContext
import com.miralio.android.pa.terminal.data.order.Order

class EditOrderActivity : DaggerTerminalActivity(), EditOrderView {

    @Inject
    lateinit var presenter: EditOrderPresenter

    @Inject
    lateinit var orderContext: OrderContext

    override fun onInitView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_edit_order)
        closeView.setOnClickListener { finish() }
        presenter.attach(this)
    }

    override fun onRelease() {
        presenter.detach()
    }

    companion object Launcher {

        fun start(context: Activity, order: Order) {
            with(Intent(context, EditOrderActivity::class.java)) {
                putExtra("extra_order", order)
                context.startActivity(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Nothing is saved when the context holds no order, so a recreated screen then reads null.
        orderContext.getOrder()?.let {
            outState.putSerializable("extra_order", it)
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        val order = if (savedInstanceState == null) {
            intent.getSerializableExtra("extra_order")
        } else {
            savedInstanceState.getSerializable("extra_order")
        }

        // as? turns a missing extra or a non-Order value into null instead of throwing.
        orderContext.setOrder(order as? Order)
    }

    override fun showOrder(order: Order) {
        orderContext.setOrder(order)

        // Any non-market order gets the pending screen, whatever isClosed says. A market order
        // with isClosed true gets ClosedOrderFragment, and one with isClosed false gets
        // OpenOrderFragment.
        when {
            order.isMarket -> {
                if (order.isClosed) {
                    showFragment(ClosedOrderFragment())

                    titleView.text = getString(R.string.terminal_account_details_title_closed_order)
                } else {
                    showFragment(OpenOrderFragment())

                    titleView.text = getString(R.string.terminal_account_details_title_active_order)
                }
            }
            else -> {
                showFragment(PendingOrderFragment())

                titleView.text = getString(R.string.terminal_account_details_title_pending_order)
            }
        }
    }

    fun showFragment(fragment: Fragment) {
        with(supportFragmentManager.beginTransaction()) {
            // replace drops whatever the container held, so only the latest fragment stays, and
            // commit schedules the swap instead of running it at once.
            replace(R.id.containerView, fragment)
            commit()
        }
    }

}
