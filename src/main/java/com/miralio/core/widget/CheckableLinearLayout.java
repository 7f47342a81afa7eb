/*
 * Keeps a checked flag on a LinearLayout and shows it as the drawable `state_checked` state, so
 * selectors on the layout or its background can draw it checked.
 */
package com.miralio.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    /**
     * This holds the single state merged into the drawable state while checked. It is shared and
     * never changed.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked = false;

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Adding one to extraSpace leaves a free slot for `state_checked`, so
        // `mergeDrawableStates` has room to append it.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(final boolean checked) {
        // Drawable state is only refreshed on a real change, so setting the same value again costs
        // nothing.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
