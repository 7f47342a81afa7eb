/*
 * Draws a tinted ShapeDrawable line beside RecyclerView items and reserves room for it in their
 * offsets. The constructor reads color, thickness, both insets and the includeLast flag from the
 * divider style attributes. getItemOffsets and onDraw then both ask shouldDraw for each child, so
 * reserved space and drawn lines follow the same rule. With orientation 1 the line runs along the
 * bottom of each item; otherwise it runs down the item's side, which is the left side under RTL
 * and the right side otherwise.
 */
package app.ui.divider2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.android.pa.R;

import styleable.Styleables;

import theme.ThemeUtils;

import app.ui.helpers.UiHelpers;

import app.support2.LazyBase;
import app.support2.ListItemDecoration;
import app.support2.PageAdapter;

public final class DividerItemDecoration extends ListItemDecoration {
    /**
     * Scratch rect shared across all children in onDraw; each child's values overwrite the
     * previous child's before they are read.
     */
    public final Rect bounds = new Rect();
    public int color;
    public ShapeDrawable divider;
    public boolean includeLast;
    public final int insetEnd;
    public final int insetStart;
    public int orientation;
    public int thickness;

    public DividerItemDecoration(Context context) {
        // Attribute indices used below: 0 color, 1 insetEnd, 2 insetStart, 3 thickness, 4
        // includeLast, which defaults to true.
        TypedArray obtainStyledAttributes = ThemeUtils.obtainStyledAttributes(context, null, Styleables.MATERIAL_DIVIDER, R.attr.materialDividerStyle, R.style.Widget_MaterialComponents_MaterialDivider, new int[0]);
        this.color = UiHelpers.resolveColorStateList(context, obtainStyledAttributes, 0).getDefaultColor();
        this.thickness = obtainStyledAttributes.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.material_divider_thickness));
        this.insetStart = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        this.insetEnd = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        this.includeLast = obtainStyledAttributes.getBoolean(4, true);
        // The TypedArray must not be read after recycle(), so every attribute is read above this
        // call.
        obtainStyledAttributes.recycle();
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        int tint = this.color;
        this.divider = shapeDrawable;
        shapeDrawable.setTint(tint);
        // orientation starts at 1, so the line runs below each item unless the field is changed.
        this.orientation = 1;
    }

    // Draws after every item with a position, and after the last one only when includeLast is set.
    public final boolean shouldDraw(View view, RecyclerView recyclerView) {
        int position = RecyclerView.L(view);
        PageAdapter adapter = recyclerView.getAdapter();
        boolean isLast = adapter != null && position == adapter.getItemCount() - 1;
        // A position of -1 never draws, even when the adapter is empty and it would count as last.
        // With a null adapter isLast is false, so any other position draws. Example: with 5 items,
        // position 4 is last and draws only when includeLast is true.
        if (position != -1) {
            return !isLast || this.includeLast;
        }
        return false;
    }

    @Override // app.support2.ListItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, LazyBase state) {
        // Cleared first, so children that shouldDraw rejects get no extra space.
        outRect.set(0, 0, 0, 0);
        if (shouldDraw(view, parent)) {
            // The space equals thickness on the side where onDraw places the line: bottom for
            // orientation 1, left under RTL and right otherwise.
            if (this.orientation == 1) {
                outRect.bottom = this.thickness;
            } else if (ThemeUtils.isLayoutRtl(parent)) {
                outRect.left = this.thickness;
            } else {
                outRect.right = this.thickness;
            }
        }
    }

    @Override // app.support2.ListItemDecoration
    public void onDraw(Canvas canvas, RecyclerView parent) {
        // Without a layout manager nothing is drawn, since both loops below call z on it.
        if (parent.getLayoutManager() == null) {
            return;
        }
        int orientation = this.orientation;
        int insetEnd = this.insetEnd;
        int insetStart = this.insetStart;
        Rect rect = this.bounds;
        int index = 0;
        if (orientation == 1) {
            canvas.save();
            int left;
            int right;
            // With clipToPadding the canvas is clipped to the padded area and the line spans that
            // width; otherwise the line spans the full width.
            if (parent.getClipToPadding()) {
                int paddingLeft = parent.getPaddingLeft();
                int clipRight = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(paddingLeft, parent.getPaddingTop(), clipRight, parent.getHeight() - parent.getPaddingBottom());
                left = paddingLeft;
                right = clipRight;
            } else {
                left = 0;
                right = parent.getWidth();
            }
            boolean isRtl = ThemeUtils.isLayoutRtl(parent);
            // The insets swap under RTL, so insetStart stays on the reading-start side. Example:
            // width 400, 16px padding on each side with clipping, insetStart 8 and insetEnd 0 give
            // a line from 24 to 384 in LTR and from 16 to 376 in RTL.
            int leftInset = isRtl ? insetEnd : insetStart;
            int rightInset = isRtl ? insetStart : insetEnd;
            int dividerLeft = left + leftInset;
            int dividerRight = right - rightInset;
            int childCount = parent.getChildCount();
            while (index < childCount) {
                View childAt = parent.getChildAt(index);
                if (shouldDraw(childAt, parent)) {
                    parent.getLayoutManager().z(rect, childAt);
                    // The line lies inside the bottom of rect and follows the child's rounded
                    // translationY, so it moves with animated items.
                    int dividerBottom = rect.bottom + Math.round(childAt.getTranslationY());
                    int dividerTop = dividerBottom - this.thickness;
                    this.divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                    // The child's alpha is copied to the line, so fading items fade their divider;
                    // for example 0.5 becomes round(127.5) = 128.
                    int alpha = Math.round(childAt.getAlpha() * 255.0f);
                    this.divider.setAlpha(alpha);
                    this.divider.draw(canvas);
                }
                index++;
            }
            // restore() pairs with the save() above and removes the clip before any later drawing.
            canvas.restore();
            return;
        }
        canvas.save();
        int top;
        int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        // Here the insets apply vertically and are not swapped for RTL, because RTL mirrors only
        // the horizontal axis.
        int dividerTop = top + insetStart;
        int dividerBottom = bottom - insetEnd;
        boolean isRtl = ThemeUtils.isLayoutRtl(parent);
        int childCount = parent.getChildCount();
        while (index < childCount) {
            View childAt = parent.getChildAt(index);
            if (shouldDraw(childAt, parent)) {
                parent.getLayoutManager().z(rect, childAt);
                int translationX = Math.round(childAt.getTranslationX());
                int dividerLeft;
                int dividerRight;
                // Under RTL the line hugs the left edge of rect, otherwise the right edge, shifted
                // by translationX in both cases and thickness pixels wide.
                if (isRtl) {
                    dividerLeft = translationX + rect.left;
                    dividerRight = dividerLeft + this.thickness;
                } else {
                    dividerRight = translationX + rect.right;
                    dividerLeft = dividerRight - this.thickness;
                }
                this.divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                int alpha = Math.round(childAt.getAlpha() * 255.0f);
                this.divider.setAlpha(alpha);
                this.divider.draw(canvas);
            }
            index++;
        }
        canvas.restore();
    }
}
