package com.miralio.features.terminal.impl.presentation.order.create.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding5.FormulaDialogBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import app.ui.dialogs.DialogBehavior
import inflation.BindingInflaterCache
import models.FormulaItem
import app.ui.formula.FormulaOperand
import sheets.isDraggable
import viewlookup.ViewLookup
import views.gone

internal class FormulaDialog : ViewBindingBottomSheetDialogFragment<FormulaDialogBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.getOrPut(FormulaDialogBinding::class.java) {
        val inflateMethod = FormulaDialogBinding::class.java.getMethod(
            "a",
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

        // getInt returns 0 when "title" is absent, and getString(0) then throws
        // Resources.NotFoundException, so the argument must be a string resource id.
        val title = requireArguments().getInt("title")
        // API 33 and above use the typed overload, since the untyped one is deprecated there. Both
        // are asserted non-null, so a missing "items" list throws NullPointerException.
        @Suppress("DEPRECATION")
        val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList<FormulaItem>("items", FormulaItem::class.java)!!
        } else {
            requireArguments().getParcelableArrayList<FormulaItem>("items")!!
        }

        requireBinding().toolbarView.apply {
            this.title = getString(title)
            // If a DialogBehavior takes the dialog, the drag handle is hidden and the navigation
            // icon dismisses; otherwise the icon is hidden.
            if (lookupParent<DialogBehavior>()?.setOnViewCreated(this@FormulaDialog) == true) {
                requireBinding().handleView.gone()
                setNavigationIconClickListener { dismiss() }
            } else {
                isNavigationIconShown = false
            }
        }

        // Clearing first leaves the container with exactly one row per operand item.
        requireBinding().container.removeAllViews()
        // Rows follow list order, and items that are not FormulaOperand add no row.
        items.forEach { item ->
            when (item) {
                is FormulaOperand -> {
                    // Inflating with attachToRoot false applies the container's layout params; the
                    // row is added explicitly on the next line.
                    val itemView = layoutInflater.inflate(
                        R.layout.item_formula_operand,
                        requireBinding().container,
                        false
                    ) as LinearLayout
                    requireBinding().container.addView(itemView)
                    // Both child views are required, as in a generated view binding
                    val labelView = ViewLookup.findChildViewById(itemView, R.id.labelView) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.labelView))
                        )
                    val valueView = ViewLookup.findChildViewById(itemView, R.id.valueView) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.valueView))
                        )
                    valueView.text = item.value.getText(requireContext())
                    labelView.text = item.label.getText(requireContext())
                }
            }
        }

        // Dragging is enabled only after the rows are populated.
        isDraggable = true
    }
}

// Walks up the parent fragments and then the activity looking for a T
private inline fun <reified T> Fragment.lookupParent(): T? {
    // The search starts at this fragment, so one that is itself a T returns itself; with no match,
    // or no activity, the result is null.
    var parent: Fragment? = this
    while (parent != null) {
        if (parent is T) return parent
        parent = parent.parentFragment
    }
    return activity as? T
}
