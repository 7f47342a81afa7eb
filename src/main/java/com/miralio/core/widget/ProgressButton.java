/*
 * A button-like FrameLayout that inflates a layout with a text view and a progress bar and styles
 * the text from standard `android:` attributes given in XML. `setState` switches between showing
 * the text, with the view clickable, and showing the progress bar, with the view not clickable.
 * Both children stay in the layout while hidden, so the button keeps its size in either state.
 */
package com.miralio.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.miralio.commons.core.R;

public class ProgressButton extends FrameLayout {

    private TextView textView;
    private ProgressBar progressView;

    /**
     * This is null until `setState` is first called, so `getState` returns null for a freshly
     * built button.
     */
    private State state;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public State getState() {
        return this.state;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The enabled flag is forwarded so a text colour state list can show the disabled look.
        this.textView.setEnabled(enabled);
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case NORMAL:
                // INVISIBLE rather than GONE keeps each child measured, so the button does not
                // resize when the state changes.
                this.progressView.setVisibility(INVISIBLE);
                this.textView.setVisibility(VISIBLE);
                this.setClickable(true);
                this.setFocusable(true);
                break;
            case PROGRESS:
                this.progressView.setVisibility(VISIBLE);
                this.textView.setVisibility(INVISIBLE);
                // Turning off clickable and focusable while in progress means taps and focus are
                // not taken, which blocks repeat presses during the work.
                this.setClickable(false);
                this.setFocusable(false);
                break;
        }
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated before the attributes are read, because the attribute values are
        // applied to the inflated text view.
        LayoutInflater.from(context).inflate(R.layout.progress_button, this);
        textView = findViewById(R.id.textView);
        progressView = findViewById(R.id.progressView);
        // The progress bar starts hidden, which matches NORMAL, but the state field stays null.
        progressView.setVisibility(INVISIBLE);

        // Zeros are passed for defStyleAttr and defStyleRes, so this constructor's defStyleAttr
        // argument does not affect these values.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ProgressButton, 0, 0);
        try {
            CharSequence text = ta.getText(R.styleable.ProgressButton_android_text);
            Drawable background = ta.getDrawable(R.styleable.ProgressButton_android_background);
            Drawable foreground = ta.getDrawable(R.styleable.ProgressButton_android_foreground);
            // -1 marks an absent attribute. AppCompatResources is used so that vector drawables
            // load on older platforms too.
            int drawableRes = ta.getResourceId(R.styleable.ProgressButton_android_drawableStart, -1);
            Drawable drawableStart = drawableRes != -1 ? AppCompatResources.getDrawable(getContext(), drawableRes) : null;
            // The value is already in pixels, which is why `COMPLEX_UNIT_PX` is used below. -1
            // means the text view keeps its own size.
            int textSize = ta.getDimensionPixelSize(R.styleable.ProgressButton_android_textSize, -1);
            ColorStateList textColor = ta.getColorStateList(R.styleable.ProgressButton_android_textColor);

            textView.setText(text);
            // When the attribute is absent the value is null, which clears any background or
            // foreground the view had.
            setBackground(background);
            setForeground(foreground);
            if (textSize != -1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (textColor != null) {
                textView.setTextColor(textColor);
            }
            if (drawableStart != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null);
            }
        } finally {
            // Recycling in `finally` returns the TypedArray even if reading an attribute throws.
            ta.recycle();
        }
    }

    public enum State {
        NORMAL,
        PROGRESS;

        public static State[] all() {
            // A new array is built on each call, so callers may change it freely.
            return new State[]{NORMAL, PROGRESS};
        }
    }
}
