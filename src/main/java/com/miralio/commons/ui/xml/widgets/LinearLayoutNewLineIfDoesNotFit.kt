/*
 * Lays out children as wrapping rows. Each visible child follows the previous one, and a new row
 * starts when the next child, margins included, would not fit in the inner width. onMeasure and
 * onLayout each apply that rule on their own, the first to size the view and the second to build
 * Row lists and place children. Rows are separated by 4dp. The view's horizontal gravity aligns
 * each row, and each child's vertical layout_gravity aligns it within its row.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.events.Row

class LinearLayoutNewLineIfDoesNotFit
    constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    // Shadows the superclass gravity so onLayout can read it; setGravity keeps the two in step.
    private var gravity: Int

    init {
        setOrientation(HORIZONTAL)
        // Copied from LinearLayout, which holds the XML gravity or its START|TOP default;
        // onLayout reads only this field.
        gravity = getGravity()
    }

    // Rejecting other params makes ViewGroup convert them through generateLayoutParams(p) when a
    // child is added, so the LayoutParams casts in onMeasure hold.
    override fun checkLayoutParams(params: ViewGroup.LayoutParams?): Boolean {
        return params is LayoutParams
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var i = 0
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        var totalHeight = getPaddingTop().plus(getPaddingBottom())
        var totalWidth = getPaddingLeft().plus(getPaddingRight())

        var lineWidth = 0
        var lineHeight = 0
        var lineHasChild = false

        val childCount = getChildCount()

        while (i < childCount) {
            val child = getChildAt(i)
            if (child.getVisibility() != GONE) {
                // Each child is measured against the full offered width with nothing counted as
                // used, so one child may be as wide as the parent.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val lp = child.getLayoutParams() as LayoutParams
                val childWidth = child.getMeasuredWidth()
                    .plus(lp.leftMargin)
                    .plus(lp.rightMargin)

                val childHeight = child.getMeasuredHeight()
                    .plus(lp.topMargin)
                    .plus(lp.bottomMargin)

                // Wraps when the row plus horizontal padding would exceed the offered width,
                // unless the row is still empty.
                if ((lineWidth + childWidth).plus(getPaddingLeft()).plus(getPaddingRight()) > size && lineHasChild) {
                    // Worked example: size 300, padding 10+10, child widths 120, 120, 100. The
                    // first two fill 240, which is 260 with padding and within 300. The third
                    // would make 360, above 300, so the row closes at width 260 and the 100-wide
                    // child starts the next row.
                    totalWidth = maxOf(totalWidth, lineWidth.plus(getPaddingLeft()).plus(getPaddingRight()))
                    // Adds the closed row's height plus the 4dp gap, for example 11 px at density
                    // 2.75; toInt truncates any fraction.
                    totalHeight += lineHeight + (4 * getResources().displayMetrics.density).toInt()
                    lineWidth = 0
                    lineHeight = 0
                }
                lineWidth += childWidth
                lineHeight = maxOf(lineHeight, childHeight)
                // The flag is never reset on wrap, because the wrapping child is added to the new
                // row at once.
                lineHasChild = true
            }
            i++
        }
        // Accounts for the last row, which the loop never closes; with no visible children the
        // width stays at the horizontal padding.
        totalWidth = maxOf(totalWidth, lineWidth.plus(getPaddingLeft()).plus(getPaddingRight()))
        // Any mode other than EXACTLY reports the widest row plus padding.
        val measuredWidth = if (modeWidth == MeasureSpec.EXACTLY) size else totalWidth
        val measuredHeight = if (modeHeight == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // Completed rows and gaps plus the open last row's height; with no visible children
            // only the vertical padding remains.
            totalHeight.plus(lineHeight)
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var lp1: MarginLayoutParams? = null
        // Inner width. The wrap test below matches onMeasure's, because both sides of the
        // comparison drop the same padding.
        val layoutWidth = r.minus(l).minus(getPaddingLeft()).minus(getPaddingRight())
        val arrayList = ArrayList<Row>()
        var currentRow = Row()
        val childCount = getChildCount()
        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            if (child.getVisibility() != GONE) {
                lp1 = child.getLayoutParams() as MarginLayoutParams
                val childWidth = child.getMeasuredWidth()
                    .plus(lp1!!.leftMargin)
                    .plus(lp1!!.rightMargin)

                val childHeight = child.getMeasuredHeight()
                    .plus(lp1!!.topMargin)
                    .plus(lp1!!.bottomMargin)

                // Same rule as onMeasure: an empty row always takes the child, so an over-wide
                // child gets a row of its own.
                if (currentRow.width + childWidth > layoutWidth && currentRow.children.isNotEmpty()) {
                    arrayList.add(currentRow)
                    currentRow = Row()
                }
                currentRow.children.add(child)
                currentRow.width += childWidth
                currentRow.height = maxOf(currentRow.height, childHeight)
            }
            i++
        }
        // Keeps the final open row, and skips it when no child was visible.
        if (currentRow.children.isNotEmpty()) {
            arrayList.add(currentRow)
        }
        var currentY = getPaddingTop()
        val hGravity = gravity.and(Gravity.HORIZONTAL_GRAVITY_MASK)
        // 4dp gap between rows
        val verticalSpacing = (4 * getResources().displayMetrics.density).toInt()
        arrayList.forEachIndexed { index, row ->
            if (index > 0) {
                currentY += verticalSpacing
            }
            // Masking leaves END equal to RIGHT, so both align right and START falls to 0. For
            // example, inner width 280 and a row of 240 give an offset of 20 when centred and 40
            // when aligned right.
            var currentX = when (hGravity) {
                Gravity.CENTER_HORIZONTAL -> (layoutWidth - row.width) / 2
                Gravity.RIGHT, Gravity.END -> layoutWidth - row.width
                else -> 0
            }.plus(getPaddingLeft())

            row.children.forEach { view ->
                val lp = view.getLayoutParams() as MarginLayoutParams
                val childHeight = view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                // A LinearLayout param's unset gravity of -1 matches neither case, so that child
                // stays at the top. For example, row height 48 and child height 32 give 8 when
                // centred and 16 at the bottom.
                val verticalOffset =
                    when (((lp as? LayoutParams)?.gravity ?: Gravity.TOP) and Gravity.VERTICAL_GRAVITY_MASK) {
                        Gravity.CENTER_VERTICAL -> (row.height - childHeight) / 2
                        Gravity.BOTTOM -> row.height - childHeight
                        else -> 0
                    }
                view.layout(
                    currentX + lp.leftMargin,
                    currentY + lp.topMargin + verticalOffset,
                    currentX + lp.leftMargin + view.getMeasuredWidth(),
                    currentY + lp.topMargin + verticalOffset + view.getMeasuredHeight(),
                )
                // Advances by the full margin box, so the next child starts after this one's right
                // margin.
                currentX += view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
            }
            // The gap is added only before rows after the first, so no space falls above the first
            // row or below the last.
            currentY += row.height
        }
    }

    // Keeps the shadow field current; without it, gravity set from code would not reach onLayout.
    override fun setGravity(gravity: Int) {
        this.gravity = gravity
        super.setGravity(gravity)
    }

    // Reads the layout_ attributes from XML, including the per-child layout_gravity that onLayout
    // uses.
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(getContext(), attrs)
    }

    // Wraps params that checkLayoutParams rejected into this layout's LayoutParams type.
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams {
        return LayoutParams(p)
    }
}
