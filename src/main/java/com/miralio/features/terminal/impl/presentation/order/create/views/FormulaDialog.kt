/*
 * Shows a bottom sheet that lists formula operands as label and value rows. getInstance packs a
 * title string resource and a FormulaItem list into arguments, and onViewCreated reads them back
 * and sets the title. A DialogBehavior host, if found, is then applied to the dialog. Finally the
 * container is cleared and one row is inflated for each Operand item, while other item kinds add
 * nothing. The instance must come from getInstance, since a missing "items" entry throws at the
 * !!.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings as ViewLookup
import com.miralio.features.terminal.impl.databinding.DialogFormulaBinding as FormulaDialogBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import app.ui.dialogs.DialogBehavior
import com.miralio.core.utils.Binding as BindingInflaterCache
import com.miralio.features.terminal.impl.presentation.order.create.models.FormulaItem

internal class FormulaDialog : ViewBindingBottomSheetDialogFragment<FormulaDialogBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.getOrPut(FormulaDialogBinding::class.java) {
        val inflateMethod = FormulaDialogBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FormulaDialogBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as FormulaDialogBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FormulaDialogBinding
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = requireArguments().getInt("title")
        // From TIRAMISU the typed getParcelableArrayList overload is used; older versions take the
        // deprecated untyped one, which the suppression covers.
        @Suppress("DEPRECATION")
        val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList<FormulaItem>("items", FormulaItem::class.java)!!
        } else {
            requireArguments().getParcelableArrayList<FormulaItem>("items")!!
        }

        requireBinding().titleView.setText(title)
        // A DialogBehavior host lays the sheet out its own way.
        lookupParent<DialogBehavior>()?.applyToFragment(this@FormulaDialog)

        // Clearing first leaves only the rows built below in the container.
        requireBinding().containerLayout.removeAllViews()
        // Rows follow list order; for example, items [Operand, other, Operand] give two rows.
        items.forEach { item ->
            when (item) {
                is FormulaItem.Operand -> {
                    // The row is inflated without attaching so the container's layout params
                    // apply, then added explicitly; the cast expects the row layout's root to be a
                    // LinearLayout.
                    val itemView = layoutInflater.inflate(
                        R.layout.item_formula_operand,
                        requireBinding().containerLayout,
                        false
                    ) as LinearLayout
                    requireBinding().containerLayout.addView(itemView)
                    // Both child views are required, as in a generated view binding
                    val labelView = ViewLookup.findChildViewById(itemView, R.id.labelView) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.labelView))
                        )
                    val valueView = ViewLookup.findChildViewById(itemView, R.id.valueView) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.valueView))
                        )
                    // Both texts are resolved with requireContext() at the time the rows are
                    // built.
                    valueView.text = item.value.getString(requireContext())
                    labelView.text = item.label.getString(requireContext())
                }
                else -> Unit
            }
        }
    }

    companion object {
        // The items go in as a parcelable list, which onViewCreated reads back under "items".
        fun getInstance(@StringRes titleRes: Int, items: List<FormulaItem>): FormulaDialog {
            // ArrayList(items) gives putParcelableArrayList the ArrayList it takes.
            return FormulaDialog().apply {
                arguments = Bundle().apply {
                    putInt("title", titleRes)
                    putParcelableArrayList("items", ArrayList(items))
                }
            }
        }
    }
}

// Walks up the parent fragments and then the activity looking for a T
private inline fun <reified T> Fragment.lookupParent(): T? {
    // For a dialog shown from a child fragment manager of fragment P in activity A, the dialog,
    // then P, then A are checked.
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is T) return parent
        parent = parent.parentFragment
    }
    return activity as? T
}
