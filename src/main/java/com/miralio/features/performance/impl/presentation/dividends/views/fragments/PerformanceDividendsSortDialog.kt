/*
 * Shows a bottom sheet listing every sort order for the dividends list, two per sort type, and
 * hands the chosen one back to the parent fragment manager. The current choice arrives as a
 * parcelable argument under "dividends_sort_result" and marks the matching row. A tap dismisses
 * the sheet and posts the tapped model as a fragment result under that same key. Rows are inflated
 * by hand in onCreateView and added to the binding's items container. onViewCreated then pads that
 * container by the bottom system bar inset.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout
import app.ui.performance.DialogPerformanceDividendsSortBinding
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import com.miralio.features.performance.impl.presentation.dividends.models.DividendSortTypeModel

internal class PerformanceDividendsSortDialog :
    ViewBindingBottomSheetDialogFragment<DialogPerformanceDividendsSortBinding>(
        // Reuses the cached inflater of the binding class or builds one through reflection
        run {
            val inflaters = Binding.inflaters
            val cached = inflaters[DialogPerformanceDividendsSortBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> DialogPerformanceDividendsSortBinding
            } else {
                // inflate(LayoutInflater, ViewGroup, boolean) is looked up by that exact signature
                // and invoked with a null receiver, so it must be static; false keeps the parent
                // from attaching the view.
                val method = DialogPerformanceDividendsSortBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                val inflate: (LayoutInflater, ViewGroup?) -> DialogPerformanceDividendsSortBinding =
                    { layoutInflater, parent ->
                        method.invoke(null, layoutInflater, parent, false) as DialogPerformanceDividendsSortBinding
                    }
                // Once stored in the shared map, later instances of this dialog take the cached
                // branch and skip the reflective lookup.
                inflaters[DialogPerformanceDividendsSortBinding::class.java] = inflate
                inflate
            }
        },
    ) {

    // Read on first use, which is the row loop in onCreateView; requireArguments throws if the
    // dialog was shown without arguments, and a missing key yields null, so no row is marked.
    private val selectedSort by lazy {
        BundleCompat.getParcelable(requireArguments(), "dividends_sort_result", DividendSortTypeModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Builds six models, descending before ascending for each type, in the listed order: index
        // 0 is AdjustmentDate descending, index 1 AdjustmentDate ascending, index 5 PositionId
        // ascending; rows appear in this order.
        val items = listOf(
            DividendsSortType.AdjustmentDate,
            DividendsSortType.AdjustmentAmount,
            DividendsSortType.PositionId,
        ).map {
            listOf(
                DividendSortTypeModel(
                    sort = it,
                    descending = true,
                ),
                DividendSortTypeModel(
                    sort = it,
                    descending = false,
                ),
            )
        }.flatten()

        val itemsLayout = requireBinding().items
        val views = items.map { item ->
            val itemView = layoutInflater.inflate(R.layout.list_item_dividends_sort, itemsLayout, false)
            val selectedView = ViewBindings.findChildViewById<ImageView>(itemView, R.id.selectedView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(R.id.selectedView),
                )
            val titleView = ViewBindings.findChildViewById<TextView>(itemView, R.id.title)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(R.id.title),
                )
            // The row root is cast to LinearLayout, so changing the root type in the row layout
            // throws ClassCastException here.
            val root = itemView as LinearLayout
            val context = root.context
            // Pairs the type's name with a phrase for the direction, shown as "title
            // (description)"; because this when is an expression, a new DividendsSortType value
            // needs a branch here before the code compiles.
            val (title, description) = when (item.sort) {
                DividendsSortType.PositionId -> {
                    context.getString(R.string.performance_dividends_info_position_id) to
                        context.getString(
                            when (item.descending) {
                                true -> {
                                    R.string.performance_dividends_info_position_id_descending
                                }

                                false -> {
                                    R.string.performance_dividends_info_position_id_ascending
                                }
                            },
                        )
                }

                DividendsSortType.AdjustmentDate -> {
                    context.getString(R.string.performance_dividends_info_adjustment_date) to
                        context.getString(
                            when (item.descending) {
                                true -> {
                                    R.string.performance_dividends_info_adjustment_date_descending
                                }

                                false -> {
                                    R.string.performance_dividends_info_adjustment_date_ascending
                                }
                            },
                        )
                }

                DividendsSortType.AdjustmentAmount -> {
                    context.getString(R.string.performance_dividends_info_adjustment) to
                        context.getString(
                            when (item.descending) {
                                true -> {
                                    R.string.performance_dividends_info_adjustment_descending
                                }

                                false -> {
                                    R.string.performance_dividends_info_adjustment_ascending
                                }
                            },
                        )
                }
            }
            titleView.text = "$title ($description)"
            // The mark compares with == against the incoming argument, so it relies on
            // DividendSortTypeModel's equals to match a model built here with the one passed in.
            selectedView.isVisible = item == selectedSort
            // The parent must listen on parentFragmentManager for "dividends_sort_result"; the
            // result bundle holds the tapped model under the key also used for the incoming
            // argument.
            root.setOnClickListener {
                this@PerformanceDividendsSortDialog.dismiss()
                parentFragmentManager.setFragmentResult(
                    "dividends_sort_result",
                    bundleOf("dividends_sort_result" to item),
                )
            }
            root
        }
        // All six rows go to itemsLayout in list order in one call, after every row is fully set
        // up.
        LazyLinearLayout.addViewsWithLayoutParams(itemsLayout, views)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        // Captured once, before any insets arrive, so each dispatch sets bottom to inset plus this
        // base instead of growing: base 16 and inset 48 give 64 however often insets are applied.
        val originalPadding = requireBinding().items.paddingBottom
        val root = requireBinding().root
        // Below Android Q no listener is installed, and the items keep their layout padding.
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                requireBinding().items.updatePadding(bottom = insets.bottom + originalPadding)
                windowInsets
            }
        }
    }
}
