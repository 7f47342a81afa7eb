/*
 * Wraps an integer SeekBar in an inflated layout so that it reports float values. setMax picks an
 * integer step count of at most 100 and a matching scale factor. The change listener multiplies
 * each integer progress by that scale before handing it to the registered OnValueChangedListener.
 * The min and max labels appear only when the styled boolean attribute is true.
 */
package com.miralio.android.pa.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miralio.android.pa.R;


public class DecimalSeekBar extends RelativeLayout {

    public SeekBar seekBar;
    public TextView minSizeView;
    public TextView maxSizeView;

    public boolean showMinSize;

    public float scale;
    public OnValueChangedListener listener;

    public DecimalSeekBar(Context context) {
        this(context, null);
    }

    public DecimalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecimalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.DecimalSeekBar, 0, 0);

        try {
            // Must be read before initViews runs, because initViews uses showMinSize to set label
            // visibility.
            showMinSize = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }

        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.decimal_seekbar, this);

        seekBar = findViewById(R.id.seekBar);
        minSizeView = findViewById(R.id.minSize);
        maxSizeView = findViewById(R.id.maxSize);

        // One flag controls both labels, so they are shown or hidden together.
        minSizeView.setVisibility(showMinSize ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
        maxSizeView.setVisibility(showMinSize ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
        minSizeView.setText("0");

        seekBar.setOnSeekBarChangeListener(new SimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // scale stays 0 until setMax is called, so any value reported before then is
                    // 0.
                    listener.onValueChanged(progress * scale, fromUser);
                }
            }
        });
    }

    public void setMax(float max) {
        // Example: max 0.5 gives 50 steps and scale 0.01; max 3 is capped at 100 steps with scale
        // 0.03. max 0.004 gives 0 steps, and the Math.max guard keeps the divisor at 1, so scale
        // is 0.004.
        int seekBarMaxValue = Math.min((int) (100 * max), 100);
        scale = max / Math.max(seekBarMaxValue, 1);

        seekBar.setMax(seekBarMaxValue);
        // The label shows the raw float, so max 3 is displayed as "3.0".
        maxSizeView.setText(String.valueOf(max));
    }

    public void setOnSeekBarChangeListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Supplies empty touch callbacks so the anonymous listener in initViews only has to implement
     * onProgressChanged.
     */
    public abstract class SimpleSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public interface OnValueChangedListener {
        void onValueChanged(float value, boolean setByUser);
    }
}
