/*
 * Fills one event row binding in the audit view, picking one of three presentations by the integer
 * kind. The class is itself a function of CymeNexEventRowBinding, so it can be passed wherever
 * such a lambda is expected. Kind 0 and kind 1 rows show a formatted amount and an info button
 * that reports the matching event type to the view's onShowMoreClickListener. Any other kind is
 * drawn in the theme's error colour with the info button hidden. Each branch formats event.value
 * in config.currency and event.time with formatShortTime.
 */
package cymenex.summary.audit2

import android.content.res.ColorStateList
import android.view.View
import app.account.events2.CymeNexState
import app.account.events2.TimedValue
import app.cymenex.ui.CymeNexEventRowBinding
import app.theme5.Formatters
import app.theme5.ThemeUtils
import com.miralio.android.pa.R
import com.miralio.features.cymenex.presentation.summary.audit.views.widgets.VellaToAuditView

internal class VellaToEventInflater(
    private val event: TimedValue,
    private val config: CymeNexState,
    private val view: VellaToAuditView,
    private val kind: Int,
) : Function1<CymeNexEventRowBinding, Unit> {

    override fun invoke(binding: CymeNexEventRowBinding) {
        // Only 0 and 1 are matched explicitly, so any other value, negative ones included, takes
        // the stop-out branch.
        when (kind) {
            0 -> {
                val amount = Formatters.formatWithCurrency(event.value, config.currency)
                // The description's second argument is a zero balance formatted in the same
                // currency, not a value read from the event.
                val balance = Formatters.formatWithCurrency(0.0, config.currency)
                binding.title.text = view.context.getString(R.string.feature_stop_out_summary_audit_nbp_title)
                binding.description.text = view.context.getString(
                    R.string.feature_stop_out_summary_audit_nbp_description,
                    amount,
                    balance,
                )
                binding.date.text = Formatters.formatShortTime(event.time)
                binding.info.setOnClickListener {
                    // If onShowMoreClickListener is null, the tap has no effect.
                    view.onShowMoreClickListener?.invoke(CymeNexEventType.NBP)
                }
            }

            1 -> {
                val amount = Formatters.formatWithCurrency(event.value, config.currency)
                binding.title.text = view.context.getString(R.string.feature_stop_out_summary_audit_pvp_title)
                binding.description.text = view.context.getString(
                    R.string.feature_stop_out_summary_audit_pvp_description,
                    amount,
                )
                binding.date.text = Formatters.formatShortTime(event.time)
                binding.info.setOnClickListener {
                    view.onShowMoreClickListener?.invoke(CymeNexEventType.PVP)
                }
            }

            else -> {
                val amount = Formatters.formatWithCurrency(event.value, config.currency)
                binding.title.text = view.context.getString(R.string.feature_stop_out_summary_audit_stop_out_title)
                binding.description.text = view.context.getString(
                    R.string.feature_stop_out_summary_audit_stop_out_description,
                    amount,
                )
                binding.date.text = Formatters.formatShortTime(event.time)
                // The literal is the fallback colour used when the attribute cannot be resolved
                // from the view's theme.
                val errorColor = ThemeUtils.resolveViewThemeColor(view, R.attr.color_error_main, 0xFFFF00FF.toInt())
                binding.title.setTextColor(errorColor)
                binding.eventCircle.backgroundTintList = ColorStateList.valueOf(errorColor)
                // GONE also removes the button from layout, so stop-out rows offer no details
                // click.
                binding.info.visibility = View.GONE
            }
        }
    }
}
