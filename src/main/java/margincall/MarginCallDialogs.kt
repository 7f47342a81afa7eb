/*
 * Builds the margin-call alert from string resources with an error style. Companion helpers find a
 * snackbar item by id inside a list of details sections, format a percentage, and push the
 * formatted value into a snackbar's value flow.
 */
package margincall

import com.miralio.android.pa.R
import account.funds.items.AlertItem
import details.DetailsSection
import account.funds.items.ShownValue
import details.SnackbarItem
import strings.StringsProvider
import app.alerts.ErrorStyle
import app.theme5.ResourceText
import text.wrapBidi
import java.util.Locale

// The variant does not change how the dialogs are built.
class MarginCallDialogs(private val stringsProvider: StringsProvider, variant: Int) {

    fun createMarginCallDialog() =
        AlertItem(ResourceText(R.string.account_details_margin_call_title), ResourceText(
            R.string.account_details_margin_call_text), ErrorStyle())

    companion object {
        // Only DetailsSection entries holding a SnackbarItem are searched. The sequence stops at
        // the first matching id, and first() throws when none matches.
        fun findByIndex(list: List<*>, index: Int) =
            list.asSequence()
                .filterIsInstance<DetailsSection>()
                .map { it.item }
                .filterIsInstance<SnackbarItem>()
                .filter { it.id == index }
                .first()

        // Locale.ROOT keeps a dot separator, so 12.5 becomes "12.50 %" before bidi wrapping. NaN
        // and infinities show an em dash.
        fun formatPercent(percent: Double) = if (percent.isFinite())
            "${"%.2f".format(Locale.ROOT, percent)} %".wrapBidi() else "\u2014"

        // Setting the flow's value replaces any earlier value with the formatted text and the
        // critical flag.
        fun postMarginAlert(snackbar: SnackbarItem, percent: Double, currencyCode: String, isCritical: Boolean) {
            snackbar.valueFlow.value = ShownValue(formatPercent(percent), isCritical)
        }
    }
}
