/*
 * A bottom sheet that shows one dividend record passed in its arguments: the order number,
 * instrument flag, coloured lots line, amount and four detail rows, each with an info button. The
 * record is read lazily from the arguments bundle, and the instrument info is derived from it, so
 * both are first read in onViewCreated. addDetailRow inflates each detail row, and the row's info
 * icon opens an explanatory dialog from the injected InformationDialogs in the child fragment
 * manager. The injected FlagLoader draws the instrument flag.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.fragments

import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.formatAmount
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout
import app.ui.performance.DialogPerformanceDividendDetailsBinding
import app.crypto.InformationDialogs
import dimens.dpToPxInt
import dividend.DividendDirection
import dividend.DividendRecord
import com.miralio.core.widget.FlagLoader
import inflaters.bindingInflaters
import itembindings.DividendDetailsItemBinding
import javax.inject.Inject
import textviews.setTextOrGone
import utils.formatDate
import utils.formatDateTime
import utils.formatDecimals
import utils.resolveThemeColorDefault
import viewext.gone
import viewext.visible

internal class PerformanceDividendDetailsDialog :
    DaggerViewBindingBottomSheetFragment<DialogPerformanceDividendDetailsBinding>(
        // Binding inflate function looked up by reflection once and cached per binding class
        bindingInflaters.getOrPut(DialogPerformanceDividendDetailsBinding::class.java) {
            /**
             * getMethod throws NoSuchMethodException if the binding class has no static inflate
             * taking these three parameter types.
             */
            val inflateMethod = DialogPerformanceDividendDetailsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * invoke gets null as its target because inflate is static, and attachToParent is
             * always passed as false.
             */
            val inflateFunction: (LayoutInflater, ViewGroup?) -> DialogPerformanceDividendDetailsBinding =
                { inflater, container ->
                    inflateMethod.invoke(null, inflater, container, false) as DialogPerformanceDividendDetailsBinding
                }
            inflateFunction
        } as (LayoutInflater, ViewGroup?) -> DialogPerformanceDividendDetailsBinding
    ) {

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var infoDialogFactory: InformationDialogs

    // Throws if the fragment has no arguments or if EXTRA_DIVIDEND holds no DividendRecord,
    // because both a missing and a wrongly typed entry end up as null at the !!.
    private val dividendLazy = lazy {
        val arguments = requireArguments()
        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call and cast with as?, which gives null on a type mismatch.
        val dividend: DividendRecord? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(EXTRA_DIVIDEND, DividendRecord::class.java)
        } else {
            arguments.getSerializable(EXTRA_DIVIDEND) as? DividendRecord
        }
        dividend!!
    }

    private val instrumentInfoLazy = lazy {
        // Throws a NullPointerException if the record has no session or the session has no
        // symbolInfo.
        dividendLazy.value.session!!.session.symbolInfo!!
    }

    override fun getBottomSheetTheme(): Int {
        return R.style.AppBottomSheetDialogTheme_Dim
    }

    // Inflates one detail row without attaching it, sets its label, value and info click, and
    // returns the root so the caller can add the rows in a batch.
    private fun addDetailRow(
        parent: LazyLinearLayout,
        @StringRes labelRes: Int,
        value: String?,
        onInfoClick: () -> Unit
    ): LinearLayout {
        val view = layoutInflater.inflate(R.layout.list_item_dividends_details, parent, false)

        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val icon = requireChild<ImageView>(R.id.icon)
        val title = requireChild<TextView>(R.id.title)
        val valueView = requireChild<TextView>(R.id.value)
        // The row layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val root = view as LinearLayout
        DividendDetailsItemBinding(root, icon, title, valueView, 2)

        title.setText(labelRes)
        // The value is passed on unchanged, including the null that the ratio row sends.
        valueView.setTextOrGone(value)
        // Only the info icon is clickable, not the whole row.
        icon.setOnClickListener { onInfoClick() }

        return root
    }

    private fun showInfoDialog(@StringRes title: Int, @StringRes description: Int) {
        // Builds the dialog from the two string resources and shows it in this sheet's child
        // fragment manager with no tag.
        infoDialogFactory.newFragmentFromResources(title, description)
            .showDialog(childFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dividend = dividendLazy.value
        // The order number gets a leading #; for example, orderId 1234 becomes #1234.
        requireBinding().position.text = "#${dividend.orderId}"

        // With instrument details, the flag icon is shown at 48dp square and bound through
        // flagLoader. The let returns the non-null icon view from apply, so the elvis branch hides
        // the icon only when details is null.
        instrumentInfoLazy.value.details?.let {
            requireBinding().symbolIcon.apply {
                visible()
                setFlagSize(dpToPxInt(48f, requireContext()), dpToPxInt(48f, requireContext()))
                bindState(flagLoader, it)
            }
        } ?: requireBinding().symbolIcon.gone()

        // The lots figure passes 2 to formatDecimals, while the rate row below passes 5.
        val quantity = dividend.amount.formatDecimals(2)
        // SELL picks the sell-lots string and sellColor; any other direction falls to the buy-lots
        // string and buyColor.
        val highlightedQuantity = if (dividend.direction == DividendDirection.SELL) {
            val text = getString(R.string.performance_dividends_info_sell_lots, quantity)
            val color = requireContext().resolveThemeColorDefault(R.attr.sellColor)
            SpannableString(text).apply {
                // SPAN_INCLUSIVE_EXCLUSIVE does not stretch the span over text appended at its
                // end. In the builder below, only the lots phrase is coloured, and the space and
                // symbol keep the default colour.
                setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else {
            val text = getString(R.string.performance_dividends_info_buy_lots, quantity)
            val color = requireContext().resolveThemeColorDefault(R.attr.buyColor)
            SpannableString(text).apply {
                setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // For example, a sell with symbol ABC shows the sell-coloured lots phrase followed by an
        // uncoloured " ABC".
        requireBinding().lotsInfo.text = SpannableStringBuilder(highlightedQuantity)
            .append(" ")
            .append(instrumentInfoLazy.value.symbol)
        requireBinding().amount.text = formatAmount(dividend)

        // The four rows are built in one block and returned as a list, so the order ratio,
        // adjustment date, rate, ex-date is fixed here and they are added in one call.
        val parent = dividend.let {
            // The ratio row is given a null value, unlike the other three rows.
            val ratio = addDetailRow(
                parent = requireBinding().details,
                labelRes = R.string.performance_dividends_info_adjustment,
                value = null,
                onInfoClick = {
                    showInfoDialog(
                        title = R.string.android_pa_performance_dividend_ratio_information_dialog_title,
                        description = R.string.android_pa_performance_dividend_ratio_information_dialog_description
                    )
                }
            )

            val adjustmentDate = addDetailRow(
                parent = requireBinding().details,
                labelRes = R.string.performance_dividends_info_adjustment_date,
                value = it.adjustmentDate.formatDateTime(),
                onInfoClick = {
                    showInfoDialog(
                        title = R.string.android_pa_dividend_adjustment_date_information_dialog_title,
                        description = R.string.android_pa_dividend_adjustment_date_information_dialog_description
                    )
                }
            )

            val rate = addDetailRow(
                parent = requireBinding().details,
                labelRes = R.string.performance_dividends_info_dividend_rate,
                value = "${it.grossAmount.formatDecimals(5)} ${it.currency}",
                onInfoClick = {
                    showInfoDialog(
                        title = R.string.android_pa_dividend_rate_information_dialog_title,
                        description = R.string.android_pa_dividend_rate_information_dialog_description
                    )
                }
            )

            val date = addDetailRow(
                parent = requireBinding().details,
                labelRes = R.string.performance_dividends_info_exdate,
                value = it.executionDate.formatDate(),
                onInfoClick = {
                    showInfoDialog(
                        title = R.string.android_pa_dividend_exdate_information_dialog_title,
                        description = R.string.android_pa_dividend_exdate_information_dialog_description
                    )
                }
            )

            listOf<View>(ratio, adjustmentDate, rate, date)
        }

        // Adds all four rows to the details LazyLinearLayout in a single call.
        requireBinding().details.addViewsWithLayoutParams(parent)
    }

    internal companion object {

        /**
         * Argument key under which the DividendRecord must be stored for dividendLazy to find it.
         */
        private const val EXTRA_DIVIDEND = "dividend"
    }
}
