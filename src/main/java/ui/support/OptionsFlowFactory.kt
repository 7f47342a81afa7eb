/*
 * Gathers unrelated helpers behind one class. An instance serves as window-insets listener, label
 * formatter, preference summary provider, result logger and clock, and mode only changes how
 * insets become padding. Other members build passcode, payment and EvlaLor fragments with their
 * argument bundles, map symbol responses to Lot items, and build the account-termination list
 * item. A name-keyed JavaClassRef cache treats TLS_ and SSL_ prefixes as aliases on lookup.
 */
package ui.support

import android.text.TextUtils
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import analytics4.Origin
import app.biometric.ClickInteractable
import app.biometrics.BiometricAction
import app.theme5.ResourceText
import app.instrument.AccountDetails
import app.localization.ParcelableContract
import app.logging.ResultLogger
import app.order.ComposeHelpers
import app.parcel4.Deposit
import app.preference.header.SummaryProvider
import com.miralio.navigation.api.result.ResultKey
import app.theme6.ErrorThemes
import app.theme6.TextColors
import app.time.TimeProvider
import account.query.ComposeUtils
import chart.render.LabelFormatter
import com.miralio.android.pa.R
import com.miralio.features.passcode.impl.presentation.flow.PasscodeFragmentFlow
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import converter.SymbolResponse
import functions.JavaClassRef
import java.math.BigDecimal
import app.ui.content.DefaultListItem
import ui.icons.Icon2
import lots.CurrencyPair
import lots.Lot

internal class OptionsFlowFactory(private val mode: Int) : OnApplyWindowInsetsListener,
    LabelFormatter,
    SummaryProvider, ResultLogger, TimeProvider {
    /**
     * Returns wall-clock time, so the value can jump if the device clock is changed.
     */
    override fun currentMillis(): Long = System.currentTimeMillis()

    /**
     * Returns the plain decimal digits of the millisecond value, e.g. 1500 becomes "1500", with no
     * date formatting.
     */
    override fun format(timeMillis: Long): String = timeMillis.toString()

    /**
     * Accepts only EditTextPreference; any other preference type fails the cast with
     * ClassCastException. TextUtils.isEmpty treats null and "" alike, so both show the not_set
     * string. Any non-empty text returns null instead of a summary.
     */
    override fun getSummary(preference: Preference): CharSequence? {
        val textPreference = preference as EditTextPreference
        val text = textPreference.getText()
        return if (TextUtils.isEmpty(text)) {
            textPreference.getContext().getString(R.string.not_set)
        } else {
            null
        }
    }

    override fun logResultCode(code: Int, description: Any?) {

    }

    /**
     * The padding is replaced rather than added to, so repeated inset dispatches never accumulate.
     * The original left and right padding stay untouched. Returning windowInsets unchanged leaves
     * them unconsumed, so they still reach other listeners.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            // Mode 6 applies both top and bottom insets. For example, insets of top 24 and bottom
            // 48 give the view padding top 24 and bottom 48.
            6 -> {
                val systemInsets = windowInsets.getInsets(15)
                val top = systemInsets.top
                val bottom = systemInsets.bottom
                view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
                return windowInsets
            }

            else -> {
                // Every mode other than 6 touches only the bottom padding and keeps the view's
                // current top padding.
                val bottom = windowInsets.getInsets(15).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return windowInsets
            }
        }
    }

    companion object {
        /**
         * Builds the payment flow fragment with a single Deposit under "OPERATION_PAYMENT". The
         * three nullable strings are passed into Deposit as they arrive.
         */
        fun paymentFlow(
            accountNumber: String?,
            paymentMethod: String?,
            amount: String?,
            origin: Origin
        ): PaymentFragmentFlow {
            return PaymentFragmentFlow().apply {
                arguments = ComposeUtils.bundleOfPairs(
                    "OPERATION_PAYMENT" to Deposit(
                        accountNumber,
                        paymentMethod,
                        amount,
                        origin
                    )
                )
            }
        }

        /**
         * Returns true only when the key is exactly "processor" and every character is a digit.
         * ("processor", "123") gives true, ("processor", "12a") gives false, and ("other", "1")
         * gives false. An empty value gives true, because 0..-1 is an empty range and the loop
         * never runs.
         */
        fun isNumericProcessorPair(pair: Pair<String, CharSequence>): Boolean {
            if (pair.first == "processor") {
                val value = pair.second
                for (index in 0..value.length - 1) {
                    if (!Character.isDigit(value.get(index))) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Swaps the protocol prefix in both directions: "TLS_X" becomes "SSL_X" and "SSL_X"
         * becomes "TLS_X". A name with neither prefix is returned unchanged.
         */
        fun toSslCipherName(data: String): String {
            if (data.startsWith("TLS_")) {
                var substring = data.substring(4)
                return "SSL_$substring"
            } else {
                var str = data
                if (data.startsWith("SSL_")) {
                    var substring2 = data.substring(4)
                    str = "TLS_$substring2"
                }
                return str
            }
        }

        var instance: OptionsFlowFactory? = null

        /**
         * A null list yields an empty list. Otherwise the output keeps input order, one Lot per
         * response, in an ArrayList presized to the input. Null text fields become "", and a null
         * lots value becomes BigDecimal.ZERO.
         */
        fun toPositionItems(symbolsResponse: List<SymbolResponse>?): List<Lot> {
            if (symbolsResponse != null) {
                val destination = ArrayList<Lot>(symbolsResponse.size)
                val iterator = symbolsResponse.iterator()
                while (iterator.hasNext()) {
                    val symbolResponse = iterator.next()
                    var international = symbolResponse.international
                    var str = if (international != null) {
                        international
                    } else {
                        ""
                    }
                    var fromName =
                        AccountDetails.instance.toPositionCategory(symbolResponse.category)
                    var lots = symbolResponse.lots
                    // Building the BigDecimal from the string form keeps the digits as printed, so
                    // a printed 0.1 becomes exactly 0.1. A string form that is not numeric throws
                    // NumberFormatException.
                    var bigDecimal = if (lots != null)
                        BigDecimal(lots.toString())
                    else
                        BigDecimal.ZERO
                    var baseCurrency = symbolResponse.baseCurrency
                    if (baseCurrency == null) {
                        baseCurrency = ""
                    }
                    var quoteCurrency = symbolResponse.quoteCurrency
                    if (quoteCurrency == null) {
                        quoteCurrency = ""
                    }
                    var a = CurrencyPair(baseCurrency, quoteCurrency)
                    var symbol = symbolResponse.symbol
                    if (symbol == null) {
                        symbol = ""
                    }
                    destination.add(
                        Lot(
                            str,
                            fromName,
                            bigDecimal,
                            a,
                            symbol
                        )
                    )
                }
                return destination
            } else {
                return emptyList()
            }
        }

        /**
         * Unlike findOrCreateByJavaName, this always creates a new reference. It overwrites any
         * entry already cached under the same name.
         */
        fun cacheByName(thisRef: OptionsFlowFactory, name: String): JavaClassRef {
            var ref = JavaClassRef(name)
            JavaClassRef.cache.put(name, ref)
            return ref
        }
    }

    /**
     * The fragment reads its scenario and result key back from the bundle keys "scenario" and
     * "resultKey".
     */
    fun passcodeFlow(
        scenario: ParcelableContract,
        resultKey: ResultKey
    ): PasscodeFragmentFlow {
        return PasscodeFragmentFlow().apply {
            arguments = ComposeUtils.bundleOfPairs("scenario" to scenario, "resultKey" to resultKey)
        }
    }

    /**
     * symbolId may be null and is stored as-is under "symbol".
     */
    fun evlaLorFragment(symbolId: String?, origin: String): EvlaLorFragment {
        return EvlaLorFragment().apply {
            arguments = ComposeUtils.bundleOfPairs("symbol" to symbolId, "origin" to origin)
        }
    }

    @Synchronized
    fun findOrCreateByJavaName(javaName: String): JavaClassRef {
        val cache = JavaClassRef.cache

        var ref = cache.get(javaName)

        if (ref == null) {
            ref =
                cache.get(
                    toSslCipherName(
                        javaName
                    )
                )

            if (ref == null) {
                ref = JavaClassRef(javaName)
            }

            cache.put(javaName, ref)
        }

        return ref
    }

    /**
     * Builds the termination row keyed "old_termination_key", with a trash icon in error colours
     * and a trailing chevron. A click emits BiometricAction.TerminateAccount.
     */
    fun buildTerminationItem(): DefaultListItem {
        val left = ResourceText(R.string.account_termination_title)
        val right = TextColors.trailingIcon
        val endAction = Icon2(R.drawable.uikit_icon_chevron_right, right, 10)
        val onClickAction = ClickInteractable(BiometricAction.TerminateAccount)
        return ComposeHelpers.createIconListItem(
            "old_termination_key",
            R.drawable.uikit_icon_trash,
            ErrorThemes.iconTint,
            ErrorThemes.iconBackground,
            left,
            null,
            endAction,
            onClickAction
        )
    }

}
