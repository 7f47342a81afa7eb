/*
 * Shows one dividend adjustment for a position in a bottom sheet. newInstance stores the dividend
 * and instrument models in the arguments bundle, two lazy properties read them back on first use,
 * and onViewCreated binds them into a header and a list of detail rows. The superclass receives a
 * binding inflater built by reflection and cached in the shared Binding.inflaters map. Each detail
 * row has an info icon that opens an information sheet as a child of this dialog.
 */
package com.miralio.performance.presentation.dividends.views.fragments

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.setTextOrGone
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toDateTimeFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.withColor
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.LazyLinearLayout
import com.miralio.features.performance.R
import com.miralio.features.performance.databinding.DialogPerformanceDividendDetailsBinding
import com.miralio.features.performance.databinding.ListItemDividendsDetailsBinding
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.presentation.dividends.models.DividendInstrumentModel
import com.miralio.performance.presentation.dividends.views.adapters.adjustmentFormatted
import com.miralio.performance.presentation.dividends.views.adapters.dividendsFormatted
import javax.inject.Inject

internal class PerformanceDividendDetailsDialog :
    DaggerViewBindingBottomSheetFragment<DialogPerformanceDividendDetailsBinding>(
        // The binding inflater is looked up once via reflection and cached in Binding.inflaters
        run {
            /**
             * The map is keyed by binding class, so when an entry already exists the stored lambda
             * is cast and returned and no reflection happens.
             */
            val inflaters = Binding.inflaters
            @Suppress("UNCHECKED_CAST")
            inflaters[DialogPerformanceDividendDetailsBinding::class.java]
                as ((LayoutInflater, ViewGroup?) -> DialogPerformanceDividendDetailsBinding)?
                ?: run {
                    // Boolean::class.java resolves to the primitive boolean type, which matches
                    // the static inflate(LayoutInflater, ViewGroup, boolean) factory that view
                    // binding generates.
                    val method = DialogPerformanceDividendDetailsBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java,
                    )
                    // The method is static, so it is invoked with a null receiver, and
                    // attachToParent is false so the parent only supplies layout params.
                    val inflater: (LayoutInflater, ViewGroup?) -> DialogPerformanceDividendDetailsBinding =
                        { layoutInflater, parent ->
                            method.invoke(null, layoutInflater, parent, false) as DialogPerformanceDividendDetailsBinding
                        }
                    // Storing the lambda before returning it lets later lookups for this binding
                    // class skip the getMethod call.
                    inflaters[DialogPerformanceDividendDetailsBinding::class.java] = inflater
                    inflater
                }
        }
    ) {

    // Dagger must inject this before onViewCreated renders the flag, otherwise reading it throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var flagLoader: FlagLoader

    override fun getTheme(): Int {
        return com.miralio.commons.core.R.style.AppBottomSheetDialogTheme_Dim
    }

    // API 33 and later use the typed getSerializable overload, and older versions use the
    // deprecated untyped one with a safe cast. The trailing !! turns a missing or wrongly typed
    // entry into a NullPointerException on first access.
    private val dividendLazy = lazy {
        val arguments = requireArguments()
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(DIVIDEND, Dividend::class.java)
        } else {
            arguments.getSerializable(DIVIDEND) as? Dividend
        }!!
    }

    // This follows the same version split as the dividend, using BundleCompat for the typed
    // parcelable lookup. A missing instrument fails with !! the first time it is read.
    private val instrumentLazy = lazy {
        val arguments = requireArguments()
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(
                arguments,
                INSTRUMENT,
                DividendInstrumentModel::class.java,
            )
        } else {
            arguments.getParcelable<DividendInstrumentModel>(INSTRUMENT)
        }!!
    }

    // Because these delegate to the Lazy objects, the bundle is read at most once per fragment
    // instance, and only after arguments are set.
    private val dividend: Dividend by dividendLazy
    private val instrument: DividendInstrumentModel by instrumentLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // For example, a positionId of 42 is shown as "#42".
            position.text = "#${dividend.positionId}"
            // A null flagState hides the icon. Otherwise the icon is shown, sized square from
            // DEFAULT_FLAG_SIZE_PX through dpToPx, and rendered with the injected loader.
            instrument.flagState?.also {
                symbolIcon.visible()
                symbolIcon.setFlagSize(dpToPx(DEFAULT_FLAG_SIZE_PX), dpToPx(DEFAULT_FLAG_SIZE_PX))
                symbolIcon.render(flagLoader, it)
            } ?: symbolIcon.gone()
            // The lot count is formatted with a precision of 2 before being placed into the
            // colored string resource.
            val lotsFormatted = dividend.lots.toPriceFormat(DEFAULT_LOTS_PRECISION)
            // Only SELL selects the sell string and sellColor attribute. Every other direction
            // falls through to the buy string and buyColor.
            val lots =
                if (dividend.direction == Dividend.Direction.SELL) getString(
                    R.string.performance_dividends_info_sell_lots, lotsFormatted,
                ).withColor(
                    getColorFromAttr(requireContext(), com.miralio.commons.core.R.attr.sellColor),
                ) else getString(
                    R.string.performance_dividends_info_buy_lots, lotsFormatted,
                ).withColor(
                    getColorFromAttr(requireContext(), com.miralio.commons.core.R.attr.buyColor),
                )
            // Only the lots portion carries the color span, and the space and instrument symbol
            // are appended without it.
            lotsInfo.text = SpannableStringBuilder(lots).append(" ")
                .append(instrument.symbol)
            amount.text = dividend.adjustmentFormatted()
            dividend.bindDetails()
        }
    }

    // Builds four rows in a fixed order: adjustment, adjustment date, dividend rate, then ex-date.
    // All of them are passed to the details layout in a single setViews call. The adjustment row
    // gives no value and relies on the null default.
    private fun Dividend.bindDetails() {
        val rows = listOf(
            binding.details.addDetailRow(
                title = R.string.performance_dividends_info_adjustment,
                onInfoClick = {
                    showInfoSheet(
                        R.string.performance_dividends_info_adjustment,
                        R.string.performance_dividends_info_adjustment_description,
                    )
                },
            ),
            binding.details.addDetailRow(
                title = R.string.performance_dividends_info_adjustment_date,
                value = adjustmentDate.toDateTimeFormat(),
                onInfoClick = {
                    showInfoSheet(
                        R.string.performance_dividends_info_adjustment_date,
                        R.string.performance_dividends_info_adjustment_date_description,
                    )
                },
            ),
            binding.details.addDetailRow(
                title = R.string.performance_dividends_info_dividend_rate,
                value = dividendsFormatted(),
                onInfoClick = {
                    showInfoSheet(
                        R.string.performance_dividends_info_dividend_rate,
                        R.string.performance_dividends_info_dividend_rate_description,
                    )
                },
            ),
            binding.details.addDetailRow(
                title = R.string.performance_dividends_info_exdate,
                value = executionDate.toDateFormat(),
                onInfoClick = {
                    showInfoSheet(
                        R.string.performance_dividends_info_exdate,
                        R.string.performance_dividends_info_exdate_description,
                    )
                },
            ),
        )
        binding.details.setViews(rows)
    }

    // Each row is inflated with attachToParent false, so it comes back detached and is attached
    // only through setViews.
    private fun LazyLinearLayout.addDetailRow(
        @StringRes title: Int,
        value: String? = null,
        onInfoClick: () -> Unit,
    ): View {
        val binding = ListItemDividendsDetailsBinding.inflate(
            layoutInflater,
            this,
            false,
        )
        binding.title.setText(title)
        binding.value.setTextOrGone(value)
        // The click handler runs the caller's lambda, and that lambda captures the title and
        // description resource ids for the info sheet.
        binding.icon.setOnClickListener { onInfoClick() }
        return binding.root
    }

    // Using childFragmentManager ties the info sheet to this dialog's lifecycle. It is shown
    // without a tag.
    private fun showInfoSheet(@StringRes title: Int, @StringRes message: Int) {
        InformationBottomSheetDialogFragment.newInstance(title, message)
            .show(childFragmentManager, null)
    }

    companion object {
        /**
         * These keys are shared by newInstance when writing and by the lazy properties when
         * reading, so a change must be made in both places.
         */
        private const val DIVIDEND = "dividend"
        private const val INSTRUMENT = "instrument"
        private const val DEFAULT_FLAG_SIZE_PX = 48f
        private const val DEFAULT_LOTS_PRECISION = 2
        /**
         * Builds the only argument bundle that the lazies expect. bundleOf stores the dividend as
         * Serializable and the instrument as Parcelable, matching the getters used to read them.
         */
        internal fun newInstance(
            model: Dividend,
            instrumentModel: DividendInstrumentModel,
        ): PerformanceDividendDetailsDialog {
            return PerformanceDividendDetailsDialog().apply {
                arguments = bundleOf(
                    DIVIDEND to model,
                    INSTRUMENT to instrumentModel,
                )
            }
        }
    }
}
