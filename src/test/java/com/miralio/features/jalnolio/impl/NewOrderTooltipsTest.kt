package com.miralio.features.jalnolio.impl

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.features.jalnolio.impl.presentation.overlay.InstrumentsScreenImpl_Factory
import com.miralio.features.jalnolio.impl.presentation.overlay.JalnoLioOverlayImpl_Factory
import com.miralio.features.jalnolio.impl.presentation.overlay.NewOrderScreenImpl_Factory
import com.miralio.features.jalnolio.impl.presentation.overlay.OrdersScreenImpl_Factory
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolderImpl
import com.miralio.testing.tap
import com.miralio.testing.unplayed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The demo tutorial's tips on the new-order form: the overlay as JalnoLioOverlayImpl's Dagger factory builds it,
 * over the one tooltips holder the profile graph keeps (JalnoLioFeatureModule), switched on as JalnoLioImpl does
 * when the tutorial's demo account is selected; the form's views are driven in the order NewOrderDialog calls.
 */
@RunWith(RobolectricTestRunner::class)
class NewOrderTooltipsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val form = LinearLayout(activity).also { activity.setContentView(it) }
    private fun anchor() = View(activity).also { form.addView(it, ViewGroup.LayoutParams(100, 100)) }

    private val holder = TooltipsHolderImpl().apply { enable() }
    private val overlay = JalnoLioOverlayImpl_Factory.newInstance(
        InstrumentsScreenImpl_Factory.newInstance(holder, unplayed<AppAnalytics>()),
        NewOrderScreenImpl_Factory.newInstance(holder, unplayed<AppAnalytics>()),
        OrdersScreenImpl_Factory.newInstance(holder),
    )

    /** The text of the tip on screen, if one is. */
    private fun tip(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(activity.application).latestPopupWindow?.takeIf { it.isShowing } ?: return null
        return popup.contentView.find(TextView::class.java)!!.text.toString()
    }

    private fun closeTip() = shadowOf(activity.application).latestPopupWindow.contentView.find(ImageView::class.java)!!.tap()

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun theFormsTipsComeOneAtATimeEachClosedOnePassesToTheNextAndThePlacedOrderPointsToTheOrders() {
        val screen = overlay.newOrderScreen
        var ordersOpened = 0
        screen.setInstrumentAnchor(anchor())
        screen.setBuySellButtonsAnchor(anchor())
        screen.setShowOrdersAnchor(anchor()) { ordersOpened++ }
        screen.setVolumeAnchor(anchor())
        screen.setTakeProfitAnchor(anchor())
        screen.setConfirmAnchor(anchor())
        screen.onOrderFormOpened()
        assertEquals(null, tip())

        screen.window = activity.window
        assertEquals("Instrument", tip())
        closeTip()
        assertEquals("Volume", tip())
        screen.onBuySellShow()
        assertEquals("Buy sell", tip())
        screen.onBuySellHidden()
        closeTip()
        assertEquals("Take profit", tip())
        closeTip()
        assertEquals("Confirm", tip())

        screen.onOrderCreated()
        assertEquals("Show orders", tip())
        closeTip()
        assertEquals(1, ordersOpened)
        assertEquals(null, tip())

        overlay.clear()
        assertEquals("Instrument", tip())
        screen.window = null
        assertEquals(null, tip())
    }
}
