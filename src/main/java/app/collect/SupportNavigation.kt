package app.collect

import analytics4.Origin
import androidx.credentials.playservices.b_2
import app.navigation13.ScreenFactory
import app.support3.ChatRouterHolder
import app.support3.SupportCallbackHandler
import analytics4.UndefinedEvent
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.toYTransitions
import com.google.android.recaptcha.internal.u7
import kyc.navigation.KycWizardNavigation
import ui.support.OptionsFlowFactory

// Bit 8 of mask makes source fall back to null.
fun ScreenFactory.createKycFlowFragment(analyticsOrigin: Origin, source: String?, mask: Int): KycFlowFragment {
  // For example, mask 9 has bit 8 set, so source becomes null.
  return newKycFlow(null, if ((mask and 8) != 0) null else source, analyticsOrigin)
}

// Bit 8 of mask makes the origin fall back to the undefined one.
fun OptionsFlowFactory.createPaymentFlowFragment(
  analyticsOrigin: Origin,
  mask: Int,
): PaymentFragmentFlow {
  return this.paymentFlow(
    null,
    null,
    null,
    if ((mask and 8) != 0) UndefinedEvent.UNDEFINED else analyticsOrigin,
  )
}

fun ChatRouterHolder.openSupportChat() {
  router.navigate("SUPPORT_CHAT".toYTransitions(), SupportCallbackHandler(0))
}

// Bits 2 and 8 of mask make launcherType and source fall back to null.
fun KycWizardNavigation.openKycWizard(
  origin: Origin,
  launcherType: String?,
  source: String?,
  mask: Int,
) {
  // For example, mask 10 sets bits 2 and 8, so both values become null.
  val resolvedLauncherType = if ((mask and 2) != 0) null else launcherType
  val resolvedSource = if ((mask and 8) != 0) null else source
  tabRouter.navigate(
    "KYC_WIZARD".toXTransitions(),
    b_2(this, origin, resolvedLauncherType, resolvedSource)
  )
}

// Bits 1 and 2 of mask make launcherType and source fall back to null.
fun u7.openWebPayment(launcherType: String?, source: String?, mask: Int) {
  // These bits differ from openKycWizard's; the fixed mask 4 sets neither 2 nor 8, so resolved
  // values pass through. The cast throws if e is not a KycWizardNavigation.
  val resolvedLauncherType = if ((mask and 1) != 0) null else launcherType
  val resolvedSource = if ((mask and 2) != 0) null else source
  (e as KycWizardNavigation).openKycWizard(Origin("web_payment", null), resolvedLauncherType, resolvedSource, 4)
}
