/*
 * A FrameLayout button that swaps its label for a spinner while work runs. The constructor
 * inflates the progress_button layout, finds the TextView and ProgressBar, and hides the spinner.
 * It then applies the text, background, foreground, left icon, text size and color from the
 * ProgressButton styleable attributes. setState toggles which child is visible and whether the
 * button accepts clicks and focus.
 */
package com.miralio.android.pa.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miralio.android.pa.R;

import androidx.appcompat.content.res.AppCompatResources;

public class ProgressButton extends FrameLayout {

    public enum State {
        NORMAL, PROGRESS;
    }

    /**
     * This stays null until setState is first called, even though the view starts out looking like
     * NORMAL.
     */
    public State currentState;
    public ProgressBar progressView;
    public TextView labelView;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.progress_button, this);
        labelView = findViewById(R.id.textView);
        progressView = findViewById(R.id.progressView);
        progressView.setVisibility(INVISIBLE);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ProgressButton,
                0, 0);
        try {
            // Indices into the ProgressButton styleable attributes
            CharSequence text = a.getText(4);
            Drawable background = a.getDrawable(2);
            Drawable foreground = a.getDrawable(3);
            // A value of -1 marks an unset resource, so a missing icon leaves the label without a
            // compound drawable.
            int leftIconResId = a.getResourceId(5, -1);
            Drawable leftIcon = null;
            if (leftIconResId != -1) leftIcon = AppCompatResources.getDrawable(getContext(), leftIconResId);
            // The size is read in pixels and later applied with COMPLEX_UNIT_PX, so it is not
            // scaled a second time.
            int textSize = a.getDimensionPixelSize(0, -1);
            ColorStateList textColor = a.getColorStateList(1);
            labelView.setText(text);
            setBackground(background);
            setForeground(foreground);
            if (textSize != -1) labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (textColor != null) labelView.setTextColor(textColor);
            if (leftIcon != null) labelView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    public State getState() {
        return currentState;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The label is toggled too, so a ColorStateList text color can render its disabled state.
        labelView.setEnabled(enabled);
    }

    public void setState(State state) {
        currentState = state;
        switch (state) {
            case NORMAL:
                progressView.setVisibility(View.INVISIBLE);
                labelView.setVisibility(View.VISIBLE);
                setClickable(true);
                setFocusable(true);
                break;
            case PROGRESS:
                progressView.setVisibility(View.VISIBLE);
                labelView.setVisibility(View.INVISIBLE);
                // Clicks and focus are dropped while the spinner shows, so the button cannot be
                // triggered again until the state returns to NORMAL.
                setClickable(false);
                setFocusable(false);
                break;
        }
    }

    public void setText(int resId) {
        labelView.setText(resId);
    }
}
