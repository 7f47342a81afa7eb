package com.miralio.features.tabs.profile.impl

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.commons.mfp.impl.consumers.EventConsumer
import com.miralio.commons.mfp.impl.view.MfpHostView
import com.miralio.commons.push.service.impl.FcmMessagingService
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.standin.AccountsApi
import com.miralio.standin.ExdApi
import com.miralio.standin.NotificationsApi
import com.miralio.standin.VerifiedDeviceApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.end
import com.miralio.testing.find
import com.miralio.testing.tap
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cashback (EXD) wallet and this device's verification from the start, as the broker's API (the stand-in on this
 * machine: ExdApi, VerifiedDeviceApi) keeps them. A verified user's wallet moves an amount within its limit to a trading
 * account, and its history lists the transfer; a user with a phone confirms this device, and the next start no
 * longer asks.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileWalletAndDeviceFromStartTest {

    @get:Rule
    val api = StandInRule()

    @After
    fun clearFlags() = Experiment.flags.clear()

    @Test
    fun theWalletMovesAnAmountWithinItsLimitToATradingAccountAndListsTheTransfer() {
        val exd = ExdApi.of(api.server)
        val main = toTheMainScreen(api.server) {
            exd.setGracePeriodStatus(TRADER, "PASSED")
            exd.setWallet(TRADER, mapOf("currency" to "USD", "model_type" to 1, "wallet_balance" to 42.5,
                "models" to listOf(mapOf("name" to "cashback", "rate" to 0.1)), "has_allocation_to_accounts" to false,
                "accounts" to emptyList<Any>()), 1.0, 40.0)
        }
        awaitUntil { main.supportFragmentManager.findFragmentByTag("EXD")?.view?.isShown == true }
        main.supportFragmentManager.findFragmentByTag("EXD")!!.requireView().findViewById<View>(R.id.transferButton).tap()
        val transfer = { main.supportFragmentManager.find(ExdTransferFragment::class.java) }
        awaitUntil { transfer()?.view?.viewWithText("Transfer current balance: 40.00 EXD")?.isShown == true }
        val screen = transfer()!!.requireView()
        screen.findViewById<View>(R.id.accountView).tap()
        val account = { transfer()!!.childFragmentManager.find(CalvaLinDialog::class.java)?.view?.viewWithText("Main")?.parent as View? }
        awaitUntil { account()?.let { it.isShown && it.height > 0 } == true }
        account()!!.tap()

        val amount = screen.findViewById<TextFieldView>(R.id.amountView)
        amount.editText.setText("40.5")
        screen.findViewById<View>(R.id.okButton).tap()
        assertEquals(TextFieldView.State.ERROR, amount.state)
        amount.editText.setText("25")
        screen.findViewById<View>(R.id.okButton).tap()
        awaitUntil { main.window.decorView.composeNodes("Available reward amount: 17.50 USD").isNotEmpty() }
        assertEquals(17.5, exd.walletBalance(TRADER), 0.0)
        assertEquals(2525.0, AccountsApi.of(api.server).balance(TRADER, "80001234"), 0.0)
        assertEquals(1, api.server.requests().count { it.endsWith("/transfer/") })

        main.window.decorView.composeNodes(main.getString(R.string.feature_exd_transactions_title)).last()
            .config[SemanticsActions.OnClick].action!!.invoke()
        val history = { main.supportFragmentManager.find(ExdTransactionsFragment::class.java)?.view }
        awaitUntil { history()?.viewWithText("Reward to account: 80001234")?.isShown == true }
        assertTrue(history()!!.viewWithText("+25.00 EXD")!!.isShown)
    }

    @Test
    fun aUserWithAPhoneConfirmsThisDeviceAndTheNextStartNoLongerAsks() {
        Experiment.flags["otp_push"] = Variant("on")
        Experiment.flags["otp_push_promo"] = Variant("on")
        val devices = VerifiedDeviceApi.of(api.server)
        devices.setPhone(TRADER, "+447700900123")
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        val main = toTheMainScreen(api.server)
        val flow = { main.supportFragmentManager.findFragmentByTag("PUSH_OTP_ACTIVATION_FLOW") as DialogFragment? }
        val start = { flow()?.dialog?.window?.decorView?.composeNodes(main.getString(R.string.verificator_activation_introduction_primary_button)) }
        awaitUntil { start()?.isNotEmpty() == true }
        start()!!.single().config[SemanticsActions.OnClick].action!!.invoke()
        val page = { flow()?.view?.findViewOfType(MfpHostView::class.java) }
        awaitUntil { page() != null }

        val device = NotificationsApi.of(api.server).device("fcm-token-1")
        (shadowOf(page()!!).getJavascriptInterface("Android") as EventConsumer)
            .onEvent("verificationStatus", """{"success": true, "verification_token": "${devices.verificationToken(TRADER, device)}"}""")
        val done = main.getString(R.string.verificator_activation_completion_title)
        awaitUntil { flow()?.dialog?.window?.decorView?.composeNodes(done)?.isNotEmpty() == true }
        assertEquals(device["id"], devices.verifiedDevice(TRADER)!!["device_id"])

        val checks = { api.server.requests().count { it == "GET /v4/push/api/v1/verified_device/" } }
        val before = checks()
        main.end()
        val again = Robolectric.buildActivity(RalsaRexActivity::class.java, main.intent).setup().get()
        awaitUntil { checks() > before }
        assertNull(again.supportFragmentManager.findFragmentByTag("PUSH_OTP_ACTIVATION_FLOW"))
    }

    private fun <T : View> View.findViewOfType(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewOfType(type) }
        else -> null
    }

    /** The nodes of the Compose screens under this view that show [label], in order. */
    private fun View.composeNodes(label: String): List<SemanticsNode> {
        fun SemanticsNode.find(): List<SemanticsNode> =
            listOfNotNull(takeIf { config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }) +
                children.flatMap { it.find() }
        return when (this) {
            is ViewRootForTest -> semanticsOwner.rootSemanticsNode.find()
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeNodes(label) }
            else -> emptyList()
        }
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
