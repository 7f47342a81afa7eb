/*
 * Runs one of several actions on a PerformanceDividendDetailsDialog, picked by the action code
 * fixed at construction. Codes 0 and 1 return data held by the dialog: the dividend, and the
 * instrument stored in its arguments. Codes 2 to 4 and every other value show an info dialog built
 * from a title and description string pair.
 */
package app.performance.dividends

import android.os.Build
import android.os.Parcelable
import app.base2.SymbolInfo
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog

internal class PerformanceDividendInfoAction(
    private val dialog: PerformanceDividendDetailsDialog,
    private val action: Int,
) : () -> Any {

    override fun invoke(): Any = when (action) {
        0 -> PerformanceDividendDetailsDialog.dividend(dialog)
        1 -> {
            // requireArguments throws if the dialog was created without an arguments bundle.
            val bundle = dialog.requireArguments()
            // From Android 13 (TIRAMISU) the class-typed getParcelable overload is used, and older
            // versions fall back to the untyped one.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("instrument", SymbolInfo::class.java)
            } else {
                bundle.getParcelable("instrument")
            }
            // A missing or null "instrument" entry throws at !!, and a value that is not a
            // SymbolInfo fails the cast.
            parcelable!! as SymbolInfo
        }

        // Codes 2, 3 and 4 each pair a title resource with its matching description resource.
        2 -> dialog.showInfoDialog(
            R.string.performance_dividends_info_adjustment,
            R.string.performance_dividends_info_adjustment_description,
        )

        3 -> dialog.showInfoDialog(
            R.string.performance_dividends_info_adjustment_date,
            R.string.performance_dividends_info_adjustment_date_description,
        )

        4 -> dialog.showInfoDialog(
            R.string.performance_dividends_info_dividend_rate,
            R.string.performance_dividends_info_dividend_rate_description,
        )

        else -> dialog.showInfoDialog(
            R.string.performance_dividends_info_exdate,
            R.string.performance_dividends_info_exdate_description,
        )
    }
}
