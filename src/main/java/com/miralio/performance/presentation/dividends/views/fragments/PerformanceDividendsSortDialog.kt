/*
 * Shows a bottom sheet of six dividend sort choices: three sort types, each offered with true and
 * then false. The current choice is marked. newInstance stores the current model in the arguments
 * under CURRENT, and sortType reads it back lazily while onCreateView builds the rows. Tapping a
 * row hands that model to the parent fragment, if the parent implements
 * DividendsSortSelectListener, and then closes the sheet.
 */
package com.miralio.performance.presentation.dividends.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.miralio.commons.core.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.widget.LazyLinearLayout
import com.miralio.features.performance.databinding.DialogPerformanceDividendsSortBinding
import com.miralio.features.performance.databinding.ListItemDividendsSortBinding
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.performance.presentation.dividends.models.DividendSortTypeModel
import com.miralio.performance.presentation.dividends.views.adapters.getName

internal class PerformanceDividendsSortDialog : ViewBindingBottomSheetDialogFragment<DialogPerformanceDividendsSortBinding>(
    // Reuses the cached inflater for this binding or builds one from its static inflate method
    run {
        val inflater = Binding.inflaters.getOrPut(DialogPerformanceDividendsSortBinding::class.java) {
            val method = DialogPerformanceDividendsSortBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as DialogPerformanceDividendsSortBinding
            }
            inflate
        }
        /**
         * The cast to a function type is not checked at runtime because of erasure, so a
         * mismatched cached entry would only fail when it is invoked.
         */
        @Suppress("UNCHECKED_CAST")
        inflater as (LayoutInflater, ViewGroup?) -> DialogPerformanceDividendsSortBinding
    }
) {
    companion object {

        internal fun newInstance(model: DividendSortTypeModel): PerformanceDividendsSortDialog {
            return PerformanceDividendsSortDialog().apply {
                // The model is stored as a Parcelable, so it survives fragment recreation.
                arguments = bundleOf(CURRENT to model)
            }
        }

        private const val CURRENT = "CURRENT"
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme_Dim

    // Lazy, so the arguments are read only when the first row is built. It throws if the arguments
    // or the CURRENT entry are missing, as happens when the dialog is created without newInstance.
    private val sortType by lazy {
        val bundle = requireArguments()
        // API 33 and later use the typed lookup, and older versions fall back to the deprecated
        // untyped call.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(bundle, CURRENT, DividendSortTypeModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<DividendSortTypeModel>(CURRENT)
        }
        parcelable!!
    }

    private fun createItemView(parent: LazyLinearLayout, sortTypeModel: DividendSortTypeModel): View =
        ListItemDividendsSortBinding.inflate(layoutInflater, parent, false).apply {
            title.text = sortTypeModel.getName(root.context)
            // Only a row whose model equals sortType shows the marker, so AdjustmentDate/true and
            // AdjustmentDate/false are told apart.
            selectedView.isVisible = sortTypeModel == sortType
            root.setOnClickListener {
                selectSortType(sortTypeModel)
            }
        }.root

    private fun selectSortType(sortTypeModel: DividendSortTypeModel) {
        (parentFragment as? DividendsSortSelectListener)?.onSortTypeSelect(sortTypeModel)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The binding is read only after super has inflated it.
            val items = binding.items
            items.setViews(
                listOf(
                    DividendsSortType.AdjustmentDate,
                    DividendsSortType.AdjustmentAmount,
                    DividendsSortType.PositionId,
                ).flatMap { sortTypeModel ->
                    listOf(
                        DividendSortTypeModel(sortTypeModel, true),
                        DividendSortTypeModel(sortTypeModel, false)
                    )
                }.map { sortTypeModel -> createItemView(items, sortTypeModel) }
            )
        }
    }

    interface DividendsSortSelectListener {

        fun onSortTypeSelect(sortTypeModel: DividendSortTypeModel)
    }
}
