/*
 * An EditText that keeps a typed amount grouped with commas and cut to a set number of decimal
 * places. After every edit the watcher reduces the text to a dot-delimited number with
 * getCleanString, picks an integer or decimal DecimalFormat, and writes the result back while
 * detached. The decimalFormat field is shared: the watcher replaces it and getCleanString reads
 * its decimal separator, which stays the dot because every format uses Locale.ROOT.
 */
package com.miralio.android.pa.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends AppCompatEditText {
    private DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.ROOT));
    private int decimalPlaces = 2;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CurrencyEditText(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The 15-character limit counts grouping commas and the dot, not only digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        addTextChangedListener(new CurrencyFormatWatcher(this));

        TypedArray attrArray = context.obtainStyledAttributes(attrs,
                com.miralio.android.pa.R.styleable.CurrencyEditText, 0, 0);
        try {
            // The decimal attribute sets how many fraction digits are kept; when absent it stays
            // 2.
            decimalPlaces = attrArray.getInt(com.miralio.android.pa.R.styleable.CurrencyEditText_decimal, 2);
        } finally {
            attrArray.recycle();
        }
    }

    public void setMaxDecimal(int decimal) {
        decimalPlaces = decimal;
        // Setting the same text runs the watcher, so existing text is re-cut to the new limit.
        setText(getText());
    }

    /**
     * @return The entered number, parsed from its dot delimited clean form.
     */
    public double getValue() {
        String value = getCleanString();
        // A cleaned lone dot already became 0, so only empty text needs this default.
        value = value.isEmpty() ? "0" : value;
        return Double.valueOf(value);
    }

    public void setValue(double value) {
        if (value == 0) {
            setText("0");
        } else if (value == (long) value) {
            // Whole values go through %d so 10.0 is set as 10, not with a fraction the watcher
            // would keep.
            setText(String.format(Locale.ROOT, "%d", (long) value));
        } else {
            setText(BigDecimal.valueOf(value).toPlainString()); // e.g. 10.23
        }
    }

    public class CurrencyFormatWatcher implements TextWatcher {

        public final EditText editText;

        public CurrencyFormatWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public final DecimalFormat buildFormat(String clean) {
            DecimalFormat decimalFormat = new DecimalFormat(
                    "#,##0." + decimalZeros(clean),
                    new DecimalFormatSymbols(Locale.ROOT));
            // DOWN truncates, so 1.239 with two places shows 1.23, never 1.24.
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            return decimalFormat;
        }

        public final DecimalFormat createIntegerFormat() {
            return new DecimalFormat("#,###",
                    new DecimalFormatSymbols(Locale.ROOT));
        }

        @Override
        public void afterTextChanged(Editable s) {
            String clean = CurrencyEditText.this.getCleanString();

            // For 12. the pattern becomes #,##0. with no zeros, which still shows the separator,
            // so a just-typed dot survives.
            if (clean.contains(".")) {
                decimalFormat = buildFormat(clean);
            } else {
                decimalFormat = createIntegerFormat();
            }

            String formatted = clean.isEmpty() ? "" :
                    decimalFormat.format(new BigDecimal(clean));

            // Detaching first keeps setText from re-entering afterTextChanged in an endless loop.
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            // Formatting can add or drop commas, so the caret is simply put at the end.
            editText.setSelection(editText.getText().length());
            editText.addTextChangedListener(this);
        }

        public final String decimalZeros(String numberString) {
            // Digits after the dot: 12.345 gives 6 - 3 = 3, capped below by decimalPlaces; callers
            // only pass strings holding a dot.
            int currentDecimalPlaces = numberString.length()
                    - (numberString.indexOf(".")
                    + 1);
            StringBuilder decimalZeros = new StringBuilder();
            for (int i = 0; i < currentDecimalPlaces
                    && i < decimalPlaces; i++) {
                decimalZeros.append("0");
            }
            return decimalZeros.toString();
        }
    }

    private String getCleanString() {
        String sep = String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        // E.g. 1,2a34.5.6 loses the letter and comma, keeps only its first dot and becomes
        // 1234.56; a lone dot becomes 0.
        return getText().toString()
                .replaceAll("\\.$", sep)
                .replaceAll("[^0-9" + sep + "]", "")
                .replaceAll("[" + sep + "]", ".")
                .replaceFirst("\\.", "#")
                .replaceAll("\\.", "")
                .replaceFirst("#", ".")
                .replaceAll("^\\.$", "0");
    }
}
