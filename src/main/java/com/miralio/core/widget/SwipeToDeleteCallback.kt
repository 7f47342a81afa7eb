/*
 * Draws a colored background and a trash icon behind a RecyclerView item as ItemTouchHelper slides
 * it toward the start edge, then lets the base class move the item. The callback allows no drag
 * directions and only START swipes. What happens after a completed swipe is left to subclasses
 * through onSwiped.
 */
package com.miralio.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable

/**
 * Swipe callback for RecyclerViews.
 * Use it with [ItemTouchHelper] for support same swipe to delete UX.
 */
abstract class SwipeToDeleteCallback(
    context: Context,
    @ColorInt val backgroundColorRes: Int,
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.START,
) {
    private val trashIcon = Drawable(context, R.drawable.uikit_icon_trash)
    private val background = ColorDrawable(backgroundColorRes)
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val direction = ViewCompat.getLayoutDirection(recyclerView)
        val rtl = direction == ViewCompat.LAYOUT_DIRECTION_RTL
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // In LTR a start swipe has negative dX, so with right 1080 and dX -300 the background
        // spans 780..1080; in RTL it spans 0..dX.
        val backgroundCornerOffsetStart = if (rtl) 0 else itemView.right + dX.toInt()
        val backgroundCornerOffsetEnd = if (rtl) dX.toInt() else itemView.right
        // When the item is at rest and not being touched, no background or icon is drawn before
        // handing over to the base class.
        if (dX == 0.0f && !isCurrentlyActive) {
            c.drawRect(
                backgroundCornerOffsetStart.toFloat(),
                itemView.top.toFloat(),
                backgroundCornerOffsetEnd.toFloat(),
                itemView.bottom.toFloat(),
                clearPaint,
            )
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive,
            )
            return
        }
        background.setBounds(
            backgroundCornerOffsetStart,
            itemView.top,
            backgroundCornerOffsetEnd,
            itemView.bottom,
        )
        background.draw(c)
        // The icon is centered vertically and kept that same distance from the side edge: item
        // height 120 and icon height 48 give a 36px margin.
        val iconTop = itemView.top + (itemHeight - trashIcon.intrinsicHeight) / 2
        val iconMargin = (itemHeight - trashIcon.intrinsicHeight) / 2
        // The icon sits on the side the swipe uncovers: near the right edge in LTR, near x 0 in
        // RTL.
        val iconLeft = if (rtl) {
            iconMargin
        } else {
            itemView.right - iconMargin - trashIcon.intrinsicWidth
        }
        val iconRight = if (rtl) {
            iconMargin + trashIcon.intrinsicWidth
        } else {
            itemView.right - iconMargin
        }
        val iconBottom = iconTop + trashIcon.intrinsicHeight
        trashIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        trashIcon.draw(c)
        // The base class applies dX to the item view; the background and icon were drawn
        // beforehand.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive,
        )
    }
}
