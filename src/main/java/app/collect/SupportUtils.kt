package app.collect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.credentials.playservices.b_2
import app.auth.AuthTask
import app.campaigns.model.LifetimeContent
import app.campaigns.model.ScreenState
import app.compose5.UiHelpers
import app.coroutines.CreatableContinuation
import app.coroutines.logging.LoggerContextElement
import app.dispatch.NewAlertContext
import app.dispatch.TimedAction
import app.logging.Logger2
import app.navigation13.ScreenFactory
import app.rewards.RewardsReducer
import app.support3.ChatRouterHolder
import app.support3.SupportCallbackHandler
import app.svg.SvgAttribute
import app.theme5.Labeled
import analytics4.Origin
import analytics4.UndefinedEvent
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.recaptcha.internal.u7
import io.sentry.config.a_2
import io.sentry.s0_2
import io.sentry.u4_2
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kyc.navigation.KycWizardNavigation
import org.xml.sax.Attributes
import ui.support.OptionsFlowFactory
import x5.o_2
import x5.p_2
import y6.e0_2

/**
 * Only LifetimeContent can report content; every other state counts as empty.
 */
fun ScreenState.hasNonEmptyContent(): Boolean {
  return when (this) {
    is LifetimeContent -> transactions.isNotEmpty()
    else -> false
  }
}

/**
 * Null and empty paths both count as missing and log once at INFO.
 */
fun s0_2.hasCacheDirPath(cacheDirPath: String?): Boolean {
  val hasPath = !cacheDirPath.isNullOrEmpty()
  if (!hasPath) {
    q(u4_2.INFO, "No cached dir path is defined in options.")
  }
  return hasPath
}

fun TimedAction.runOnMain(continuation: CreatableContinuation): Any? = runOn(NewAlertContext.Main, continuation)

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

/**
 * Statuses 1 and 2 are not final, 3 and 4 are; any other value throws NullPointerException.
 */
fun isFinalStatus(status: Int): Boolean {
  return when (status) {
    1, 2 -> false
    3, 4 -> true
    else -> throw NullPointerException()
  }
}

fun Attributes.getLocalNameOrdinal(index: Int): Int {
  return SvgAttribute.fromName(getLocalName(index)).ordinal
}

/**
 * Example: initial 1, hash 4, prime 31 gives 31 * 5 = 155; overflow wraps silently.
 */
fun Labeled.combineHash(initial: Int, prime: Int): Int {
  return prime * (initial + hashCode())
}

/**
 * The inflater comes from this group's context, while parent is what inflateMethod receives.
 */
fun ViewGroup.inflateWith(tag: String, inflateMethod: LayoutInflater.(ViewGroup) -> Any?, parent: ViewGroup): Any? {
  val layoutInflater = LayoutInflater.from(context)
  return layoutInflater.inflateMethod(parent)
}

/**
 * The long is written in decimal, so -5 with "[" and "]" gives "[-5]".
 */
fun concatWithLong(value: Long, prefix: String, suffix: String): String {
  return prefix + value + suffix
}

fun concatMixed(str1: String, int1: Int, str2: String, int2: Int, str3: String): String {
  val sb = StringBuilder(str1)
  sb.append(int1)
  sb.append(str2)
  sb.append(int2)
  sb.append(str3)
  return sb.toString()
}

fun concatStrings(prefix: String, first: String, second: String, suffix: String): String {
  return prefix + first + second + suffix
}

fun buildStringBuilder(first: String, second: String, third: String, value: Double): StringBuilder {
  return StringBuilder(first)
    .append(second)
    .append(third)
    .append(value)
}

fun RewardsReducer.currentDate(): Date {
  return Date()
}

/**
 * Returns context plus a logger element; context itself is left unchanged.
 */
fun Logger2.withDispatcher(logger: Logger2, context: AuthTask): CoroutineContext {
  return context + LoggerContextElement(logger)
}

/**
 * Passes each value to a_2.i in argument order, one call each.
 */
fun setIntOptionsInLong(
  int1: Int,
  int2: Int,
  int3: Int,
  int4: Int,
  int5: Int,
) {
  a_2.i(int1)
  a_2.i(int2)
  a_2.i(int3)
  a_2.i(int4)
  a_2.i(int5)
}

fun StringBuilder.appendBooleans(first: Boolean, separator: String, second: Boolean, end: String) {
  append(first)
  append(separator)
  append(second)
  append(end)
}

fun HashMap<String, *>.applyMapValue(
  key: String,
  writer: i3_2,
  bufferName: String,
  charArrayBuffer: s0_2,
) {
  // A missing key and a null value both reach E as null.
  val value = get(key)
  writer.apply {
    u(bufferName)
    E(charArrayBuffer, value)
  }
}

fun ConcurrentHashMap<String, *>.applyMapValue(
  key: String,
  writer: i3_2,
  bufferName: String,
  charArrayBuffer: s0_2,
) {
  // A missing key makes get return null, so E then receives null.
  val value = get(key)
  writer.apply {
    u(bufferName)
    E(charArrayBuffer, value)
  }
}

fun o_2.attachListener(extractorOutput: e0_2) {
  extractorOutput.e(p_2(this))
}

fun ChatRouterHolder.openSupportChat() {
  router.navigate(UiHelpers.transitionYName("SUPPORT_CHAT"), SupportCallbackHandler(0))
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
    UiHelpers.transitionXName("KYC_WIZARD"),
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

/**
 * Null throws NullPointerException, unknown names throw IllegalArgumentException; results run 1 to
 * 3 in listed order.
 */
fun parseGradientSpread(name: String?): Int {
  if (name == null) {
    throw NullPointerException("Name is null")
  }
  return when (name) {
    "pad" -> 1
    "reflect" -> 2
    "repeat" -> 3
    else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
  }
}

/**
 * Codes 1 to 9 follow the listed order; matching is case-sensitive, so "PX" throws.
 */
fun parseUnit(name: String?): Int {
  if (name == null) {
    throw NullPointerException("Name is null")
  }
  return when (name) {
    "px" -> 1
    "em" -> 2
    "ex" -> 3
    "in" -> 4
    "cm" -> 5
    "mm" -> 6
    "pt" -> 7
    "pc" -> 8
    "percent" -> 9
    else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
  }
}
