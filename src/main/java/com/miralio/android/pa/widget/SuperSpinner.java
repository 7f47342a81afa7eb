/*
 * An AppCompatSpinner that sets the drop-down vertical offset to its own measured height after
 * every measure pass, so the drop-down list opens below the spinner rather than over it.
 */
package com.miralio.android.pa.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SuperSpinner extends AppCompatSpinner {

    public SuperSpinner(Context context) {
        super(context);
    }

    public SuperSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setDropDownVerticalOffset(getMeasuredHeight());
    }
}
