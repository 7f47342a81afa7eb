/*
 * Runs one of twelve actions chosen by an Int tag. Each branch casts the two constructor values to
 * the types it expects and does a small UI, storage, serialization, network or integrity task.
 * Most branches return Unit. Branch 4 returns an Int difference, 7 a name-to-index map, 8 a
 * cipher, 9 a Response and the fallback a CheckResult. A tag paired with values of the wrong types
 * fails with a ClassCastException at the first cast.
 */
package app.onboarding.ui

import android.content.Context
import android.view.ViewGroup
import app.actionmode.CampaignStatus
import app.analytics.CloseReason
import app.biometric3.BiometricSecretsCipher
import app.coroutines9.SuspendLambdaBridge
import app.dialog.AppDialog
import app.dialog.action.DialogDismissAction
import app.dialog.action.DismissThenAction
import app.input.ValueCallback
import app.json.JsonCodec
import app.json.SerialNameAnnotation
import navigation.BackPressHandler
import app.network.cookie.DynamicDomainInterceptor
import random.RandomBase
import app.secrets.TokenStore
import app.serial.SerialFormatException
import unnamed.EventTracker
import app.ui.checkable.AllowedInstallers
import ui.dialog.DialogView
import app.ui.tabs2.Tab
import app.util.AccountPlatform
import app.util.Action
import app.util.AppComponent2
import app.util.BalanceSink
import app.util.CheckResult
import app.util.CoroutineLauncher
import app.util.FlowEmitter
import okhttp3.Response
import app.util.NetworkCollector
import app.util2.BaseException
import com.zallador.talsec_security.security.Natives
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.inputview.InputView
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import java.io.BufferedReader
import java.io.FileReader
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs one of several actions, selected by [kind], on the two captured values.
 */
internal class ActionDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any {

    /**
     * Any tag outside 0 to 10, negative ones included, falls through to the integrity branch at
     * the end.
     */
    override fun invoke(): Any = when (kind) {
            0 -> {
                val onBack = this.first as BackPressHandler
                val exdVideoOnboardingFragment = this.second as ExdVideoOnboardingFragment
                // The back handler is switched off before the view model records the close with
                // reason SKIP.
                onBack.setEnabled(false)
                exdVideoOnboardingFragment.viewModel.trackClosedAndDismiss(CloseReason.SKIP)
                Unit
            }
            1 -> {
                val indicatorsMenuDialogFragment = this.first as IndicatorsMenuDialogFragment
                val dialog = this.second as AppDialog
                val viewModel = indicatorsMenuDialogFragment.viewModel
                val terminal = AccountPlatform.TRADING_VIEW
                // The stored terminal under "selected_terminal_v2" and the live selection are both
                // set to TRADING_VIEW before the dialog and the menu are closed.
                viewModel.terminalStorageHolder.terminalStorage.storage.put(terminal, "selected_terminal_v2")
                viewModel.selectedTerminal.select(terminal)
                dialog.dismiss()
                indicatorsMenuDialogFragment.dismissMenu()
                Unit
            }
            2 -> {
                val inputView = this.first as InputView
                // Uses defaultValue when value is null; if both are null the callback is never
                // called.
                val stepSlider = this.second as ValueCallback
                (inputView.value ?: inputView.defaultValue)?.let { stepSlider.onValue(it.toDouble()) }
                Unit
            }
            3 -> {
                val onClick =
                    this.first as ((Any?) -> Unit)
                val onClick2 =
                    this.second as Tab
                // The function type is an unchecked cast, so a lambda that expects another
                // parameter type fails only when it runs here.
                onClick(onClick2.action)
                Unit
            }
            4 -> {
                val firstInstallerTimestamp = this.first as AllowedInstallers
                val secondInstallerTimestamp = this.second as AllowedInstallers
                // Works as a comparator result, negative when the first value is smaller; for
                // example 3 and 7 give -4, and values far apart with opposite signs can overflow
                // Int.
                firstInstallerTimestamp.intValue() - secondInstallerTimestamp.intValue()
            }
            5 -> {
                val campaignStatus = this.first as CampaignStatus
                val campaignItem = this.second
                // The second value is passed without a cast, so an item of any type, or null,
                // reaches accept.
                campaignStatus.accept(campaignItem)
                Unit
            }
            6 -> {
                val balanceSink = this.first as BalanceSink
                val networkCollector = this.second as NetworkCollector
                balanceSink.update(networkCollector.balance)
                Unit
            }
            7 -> {
                val descriptor = this.first as FlowEmitter
                val decoder = this.second as JsonCodec
                // LinkedHashMap keeps names in the order the elements are scanned.
                val map = LinkedHashMap<String, Int>()
                // Anything validate throws ends the branch before any names are collected.
                AppComponent2.validate(descriptor, decoder)
                // Only the first SerialNameAnnotation of each element counts, and each of its
                // names must be unique across the whole descriptor.
                repeat(descriptor.elementCount()) { index ->
                    descriptor.elementAnnotations(index)
                        .filterIsInstance<SerialNameAnnotation>()
                        .firstOrNull()
                        ?.names()
                        ?.forEach { suggestedName ->
                            val isEnum = if (descriptor.kind() == Action.ENUM) "enum value" else "property"
                            // If element 0 lists names "a" and "b" and element 2 lists "b",
                            // scanning element 2 throws and names both elements; a name repeated
                            // inside one element's own list also throws.
                            if (map.containsKey(suggestedName))
                                throw SerialFormatException("The suggested name '$suggestedName' for $isEnum ${descriptor.elementName(index)} is already one of the names for $isEnum ${descriptor.elementName(map.getValue(suggestedName))}" + "" + descriptor)
                            map[suggestedName] = index
                        }
                }
                // When no element declared names, an empty map is returned instead of the
                // LinkedHashMap.
                map.ifEmpty { emptyMap() }
            }
            8 -> {
                val primaryAppContext = this.first as Context
                val store = this.second as TokenStore
                // Each call builds a new cipher from the context and token store, and nothing is
                // cached.
                BiometricSecretsCipher(primaryAppContext, store)
            }
            9 ->  {
                val interceptor = this.first as DynamicDomainInterceptor
                val chain = this.second as BaseException
                // Blocks the calling thread until the bridged suspend call on interceptor and
                // chain completes; a result that is not a Response throws on the cast.
                CoroutineLauncher.runBlocking(
                    EmptyCoroutineContext,
                    SuspendLambdaBridge(interceptor, chain, null, 22),
                ) as Response
            }
            10 -> {
                val context = this.first as Context
                val function0 = this.second as Function0<*>
                val dialogView = DialogView(context)
                // The dialog takes its context from the content view so both share the same theme
                // base.
                val dialog = AppDialog(dialogView.context, R.style.Widget_Dialog)
                // Full width, height wrapped to the content.
                dialog.setContentView(dialogView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                dialog.show()
                // The primary button wraps function0 together with the dialog, and the secondary
                // button only holds the dialog.
                val primaryCallback = DismissThenAction(function0, dialog, 3)
                val secondaryCallback = DialogDismissAction(dialog, 9)
                dialogView.setTitle(context.getString(R.string.profile_details_dialog_logout_title))
                dialogView.setPrimaryAndSecondaryCallbacks(
                    primaryTitle = context.getString(R.string.profile_details_dialog_logout_confirm),
                    primaryCallback = primaryCallback,
                    secondaryTitle = context.getString(R.string.button_cancel),
                    secondaryCallback = secondaryCallback,
                )
                Unit
            }
            else -> {
                val tracker = this.first as EventTracker
                val context = this.second as Context
                // Lowercased with Locale.ROOT so the result does not depend on the device
                // language; keywords are matched case-sensitively against this lowercase path.
                val filesDir = context.filesDir.absolutePath.lowercase(Locale.ROOT)

                val suspiciousKeywords = EventTracker.strings

                // Scans the memory maps for a line containing one of the keywords
                fun checkProcMaps(): Boolean {
                    // Any exception while opening or reading the file makes this check return
                    // false, so the native check runs next.
                    return try {
                        val contentPath = decodeString(byteArrayOf(), byteArrayOf())
                        // use closes the reader even if the scan throws.
                        BufferedReader(FileReader(contentPath)).use { reader ->
                            val keyword = reader.lineSequence()
                                .mapNotNull { line -> suspiciousKeywords.firstOrNull { keyword -> line.contains(keyword) } }
                                .firstOrNull()
                            // The lazy sequence stops reading at the first matching line, and the
                            // report carries that keyword's index in the list, not the line.
                            if (keyword != null) {
                                tracker.report(
                                    decodeString(byteArrayOf(), byteArrayOf()),
                                    suspiciousKeywords.indexOf(keyword).toString()
                                )
                            }
                            keyword != null
                        }
                    } catch (e: Exception) {
                        // The decoded text and the exception string are computed and discarded.
                        decodeString(byteArrayOf(), byteArrayOf())
                        e.toString()
                        false
                    }
                }

                // The three checks run in order and stop at the first one that detects.
                var detected = false
                if (suspiciousKeywords.any { filesDir.contains(it) }) {
                    tracker.report(decodeString(byteArrayOf(), byteArrayOf()), filesDir)
                    detected = true
                } else if (checkProcMaps()) {
                    detected = true
                } else {
                    val packageName = context.packageName
                    // Two new random bytes per call: b1 seeds the check byte and b2 masks the
                    // native answer.
                    val b1 = RandomBase.SerializedSystemRandom.nextBytes(1).first()
                    val b2 = RandomBase.SerializedSystemRandom.nextBytes(1).first()
                    // Passes the package name and both random bytes; a null answer is reported as
                    // an error and gives no payload.
                    val hash: ByteArray? = Natives.a.p(packageName, b1, b2)
                    val errorKey = decodeString(byteArrayOf(), byteArrayOf())

                    // Unmasks the native answer and rejects it when its check byte or content is wrong
                    val hashModPayload: ByteArray? = if (hash == null) {
                        tracker.reportError(errorKey, decodeString(byteArrayOf(), byteArrayOf()))
                        null
                    } else {
                        // Each byte is XORed with b2 and the list is then reversed; for hash
                        // [0x11, 0x20] with b2 0x01 this gives [0x10, 0x21], then [0x21, 0x10].
                        val unmasked = hash.map { byte -> (byte.toInt() xor b2.toInt()).toByte() }
                        val encrypted = unmasked.reversed().toByteArray()
                        // An empty answer makes last() throw NoSuchElementException here.
                        val expectedLastByte = encrypted.last()
                        val computedByte = if (hash.size == 1) {
                            b1
                        } else {
                            // XORs b1 with every byte, the last one included; with b1 0x05 and
                            // [0x21, 0x10] this gives 0x34, which differs from 0x10, so the answer
                            // is rejected.
                            encrypted.fold(b1) { acc, byte -> (acc.toInt() xor byte.toInt()).toByte() }
                        }
                        // A failed check byte is reported and counts as no answer.
                        if (expectedLastByte != computedByte) {
                            tracker.reportError(errorKey, decodeString(byteArrayOf(), byteArrayOf()))
                            null
                        } else if (Arrays.equals(encrypted, tracker.hashString)) {
                            tracker.reportError(errorKey, decodeString(byteArrayOf(), byteArrayOf()))
                            null
                        } else if (Arrays.equals(encrypted, tracker.fraudBean)) {
                            tracker.reportError(errorKey, decodeString(byteArrayOf(), byteArrayOf()))
                            null
                        } else if (Arrays.equals(encrypted, tracker.cloneObject)) {
                            null
                        } else {
                            encrypted
                        }
                    }

                    // Stays null when there is no usable payload, and then this check detects
                    // nothing.
                    var isFlagged: Boolean? = null
                    if (hashModPayload != null) {
                        // A payload other than a single 0 or 1 byte is reported, yet its first
                        // byte is still read, so [0x01, 0x00] is both reported and flagged.
                        if (!(hashModPayload.size == 1 &&
                                (hashModPayload[0] == 0.toByte() || hashModPayload[0] == 1.toByte()))
                        ) {
                            tracker.reportError(errorKey, decodeString(byteArrayOf(), byteArrayOf()))
                        }
                        isFlagged = hashModPayload[0] == 1.toByte()
                    }
                    if (isFlagged == true) {
                        tracker.report(
                            decodeString(byteArrayOf(), byteArrayOf()),
                            decodeString(byteArrayOf(), byteArrayOf())
                        )
                        detected = true
                    }
                }

                // The first argument is true only when no check detected anything; the other two
                // are always true.
                CheckResult(!detected, true, true)
            }
        }

    /** Restores an obfuscated string in place and returns its interned text. */
    private fun decodeString(data: ByteArray, key: ByteArray): String {
        // Decodes data in place before the UTF-8 conversion, and intern returns the pooled
        // instance of the text.
        EventTracker.decode(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }
}
