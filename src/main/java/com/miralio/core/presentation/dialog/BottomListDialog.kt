/*
 * Builds and shows a bottom sheet that lists the given items, with a title that is hidden when it
 * is null. When a row is tapped, the sheet is dismissed first and then onSelect receives the
 * chosen value. The current value is passed to the adapter so it can mark the selected row.
 */
package com.miralio.core.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.commons.core.R
import com.miralio.commons.core.databinding.DialogBottomListBinding
import com.miralio.core.widget.expand
import com.google.android.material.bottomsheet.BottomSheetDialog

fun <T> Context.showBottomList(
    title: String? = null,
    items: List<BottomListItem<T>>,
    value: T? = null,
    onSelect: (T) -> Unit
) {
    val d = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
    d.expand(true)
    // Inflated with no parent because setContentView attaches the root afterwards.
    val binding = DialogBottomListBinding.inflate(LayoutInflater.from(this), null, false)
    binding.titleView.text = title
    binding.titleView.isVisible = title != null
    with (binding.listView) {
        layoutManager = LinearLayoutManager(this@showBottomList)
        adapter = BottomListAdapter(items, value) {
            d.dismiss()
            onSelect(it)
        }
    }
    d.setContentView(binding.root)
    d.show()
}
