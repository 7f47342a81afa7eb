package com.miralio.features.accountlist.impl.presentation.view.widgets.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.R

/**
 * Keeps a gap between the account rows: every row but the first is moved down by spacing_1_5x.
 */
internal class AccountsItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimensionPixelSize(R.dimen.spacing_1_5x)
        }
    }
}
