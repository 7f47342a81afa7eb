/*
 * An editable field for money amounts: input is numeric with a decimal part and limited to 15
 * characters, the decimal limit is read from layout attributes, and a CurrencyTextWatcher is
 * attached to this view. getValue reads the amount by reducing the visible text to digits and at
 * most one dot, and setValue writes a number back as plain digits with no grouping.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.layout.LayoutIds;
import app.talvavik.CurrencyTextWatcher;

import p.t_2;

public class CurrencyEditText extends t_2 {
    public int maxDecimals = 2;
    /**
     * Built with Locale.ROOT symbols, so the separator read by getCleanString is a dot on every
     * device locale.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.ROOT));

    public CurrencyEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Number input that allows a decimal part.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The 15-character cap counts every typed character, including separators, and replaces
        // any filters set earlier.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        // Attribute index 0 of the styleable set overrides maxDecimals and falls back to 2.
        // recycle sits in finally so the array is released even if reading throws.
        TypedArray obtainedAttributes = context.obtainStyledAttributes(attributeSet, LayoutIds.LAYOUT_IDS, 0, 0);
        try {
            maxDecimals = obtainedAttributes.getInt(0, 2);
        } finally {
            obtainedAttributes.recycle();
        }
        addTextChangedListener(new CurrencyTextWatcher(this, this));
    }

    public static String extractCleanString(CurrencyEditText currencyEditText) {
        return currencyEditText.getCleanString();
    }

    private String getCleanString() {
        String separator = String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        // Keeps only digits and the separator, then marks the first dot with # so the later dots
        // can be dropped. For example, "1,234.5.6" becomes "1234.5.6", then "1234#5.6", then
        // "1234#56", and the next line turns it into "1234.56".
        String replaceFirst = getText().toString().replaceAll("\\.$", separator).replaceAll("[^0-9" + separator + "]", "").replaceAll("[" + separator + "]", ".").replaceFirst("\\.", "#");
        String replaceAll = replaceFirst.replaceAll("\\.", "").replaceFirst("#", ".");
        // A lone dot becomes "0". Empty text stays empty here, and getValue treats it as zero.
        return replaceAll.replaceAll("^\\.$", "0");
    }

    public double getValue() {
        String cleanString = getCleanString();
        if (cleanString.isEmpty()) {
            cleanString = "0";
        }
        // The cleaned text holds only digits and at most one dot, so values such as "12." parse as
        // 12.0.
        return Double.valueOf(cleanString).doubleValue();
    }

    public void setMaxDecimal(int num) {
        maxDecimals = num;
        // Setting the same text again re-runs the attached text watchers under the new limit.
        setText(getText());
    }

    /**
     * -0.0 also equals 0.0 and shows "0". Whole values go through long, so 1500.0 shows as "1500".
     * Values outside the long range fail that check and take the BigDecimal path, which prints
     * them without exponent notation.
     */
    public void setValue(double sum) {
        if (sum == 0.0d) {
            setText("0");
        } else if (sum == ((double) ((long) sum))) {
            StringBuilder sb = new StringBuilder();
            Locale locale = Locale.ROOT;
            sb.append((long) sum);
            setText(sb.toString());
        } else {
            setText(BigDecimal.valueOf(sum).toPlainString());
        }
    }
}
