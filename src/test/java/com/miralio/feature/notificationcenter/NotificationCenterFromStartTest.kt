package com.miralio.feature.notificationcenter

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.features.calculator.impl.presentation.CalculatorActivity
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.standin.NotificationsApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.tap
import com.miralio.testing.starting
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification centre from the start (passcode login with the broker's API stand-in on this machine): the home tab's
 * bell lists the user's notifications, a tap on one shows its details and tells the broker it is read, and the details'
 * button runs the app action the notification names.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theBellListsTheNotificationWhoseButtonOpensTheCalculator() {
        val id = NotificationsApi.of(api.server).addNotification("trader@mail.example", "Plan your trade",
            "Work out the margin first.", "Open calculator", "calculator")
        val main = toTheMainScreen(api.server)
        val home = main.supportFragmentManager.find(TabHomeFragment::class.java)!!.requireView()
        home.findViewById<TopBarView>(R.id.toolbarView).getActionView(1).tap()
        awaitUntil { main.window.decorView.viewWithText("Plan your trade") != null }

        var row = main.window.decorView.viewWithText("Plan your trade")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.tap()
        awaitUntil { main.details()?.findViewById<View>(R.id.actionButton)?.isShown == true }
        val details = main.details()!!
        assertNotNull(details.viewWithText("Work out the margin first."))
        awaitUntil { "PATCH /api/v1/notification/change_status/$id" in api.server.requests() }
        assertTrue("PATCH /api/v1/notification/change_status/$id" in api.server.requests())

        val calculator = main.starting { details.findViewById<View>(R.id.actionButton).tap() }
        assertEquals(CalculatorActivity::class.java.name, calculator.component?.className)
    }

    /** The view of the notification details sheet that the screen shows, if any. */
    private fun FragmentActivity.details(): View? {
        fun dialogs(manager: FragmentManager): List<DialogFragment> =
            manager.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        return dialogs(supportFragmentManager).firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
    }
}
