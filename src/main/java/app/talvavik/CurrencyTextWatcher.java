/*
 * Reacts to text edits in one of two modes chosen by the constructor. Mode 0 reformats the amount
 * in a CurrencyEditText. It adds comma grouping, keeps at most maxDecimals fraction digits, writes
 * the text back and puts the cursor at the end. Mode 1 updates the SearchTopBar's search button
 * and forwards the new text to a PaymentFormCallback. Only afterTextChanged does any work; the
 * switches in the before and on hooks are empty.
 */
package app.talvavik;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.CurrencyEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import topbar.PaymentFormCallback;
import topbar.SearchTopBar;

public final class CurrencyTextWatcher implements TextWatcher {
    /**
     * In mode 1 this holds a PaymentFormCallback. In mode 0 it holds the CurrencyEditText whose
     * clean text, maxDecimals and decimalFormat drive the formatting; afterTextChanged casts it
     * according to mode.
     */
    public final Object callback;
    /**
     * 0 selects amount formatting; any other value (1 here) selects the search bar path.
     */
    public final int mode;
    /**
     * The widget acted on: the CurrencyEditText whose text is rewritten in mode 0, or the
     * SearchTopBar in mode 1.
     */
    public final Object view;

    public CurrencyTextWatcher(SearchTopBar searchTopBar, PaymentFormCallback callback) {
        super();
        this.mode = 1;
        this.view = searchTopBar;
        this.callback = callback;
    }

    public CurrencyTextWatcher(CurrencyEditText editText, CurrencyEditText currencyEditText) {
        super();
        this.mode = 0;
        this.callback = editText;
        this.view = currencyEditText;
    }

    private void notifyAfter(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void notifyBefore(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void notifyChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void notifyCounted(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String charSequence;
        switch (this.mode) {
            case 0:
                CurrencyEditText currencyEditText = (CurrencyEditText) this.view;
                CurrencyEditText currencyEditText2 = (CurrencyEditText) this.callback;
                // When non-empty, the clean string must parse as a BigDecimal, because it is
                // passed to new BigDecimal below.
                String extractCleanString = CurrencyEditText.extractCleanString(currencyEditText2);
                String format;
                if (extractCleanString.contains(".")) {
                    StringBuilder stringBuilder = new StringBuilder("#,##0.");
                    // Counts the digits typed after the dot, and the loop caps the zeros at
                    // maxDecimals. Example: "1234.567" with maxDecimals 2 gives 8 - 4 - 1 = 3, so
                    // two zeros, the pattern "#,##0.00" and the text "1,234.56". RoundingMode.DOWN
                    // drops the trailing 7 instead of rounding up.
                    int length = extractCleanString.length() - extractCleanString.indexOf(".") - 1;
                    StringBuilder stringBuilder2 = new StringBuilder();
                    for (int i = 0; i < length && i < currencyEditText2.maxDecimals; i++) {
                        stringBuilder2.append("0");
                    }
                    // A trailing dot with no digits after it gives the pattern "#,##0.".
                    // DecimalFormat then always shows the separator, so "1234." stays "1,234."
                    // while the user is still typing.
                    format = stringBuilder.append(stringBuilder2.toString()).toString();
                    // Locale.ROOT fixes the grouping symbol to a comma and the decimal symbol to a
                    // dot on any device locale, matching the "." the clean string is searched for.
                    Locale locale = Locale.ROOT;
                    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
                    DecimalFormat decimalFormat = new DecimalFormat(format, decimalFormatSymbols);
                    decimalFormat.setRoundingMode(RoundingMode.DOWN);
                    currencyEditText2.decimalFormat = decimalFormat;
                } else {
                    // Without a dot the pattern has no fraction part, so whole numbers only gain
                    // comma groups, e.g. 1234567 becomes "1,234,567".
                    format = "#,###";
                    Locale locale2 = Locale.ROOT;
                    DecimalFormatSymbols decimalFormatSymbols2 = new DecimalFormatSymbols(locale2);
                    currencyEditText2.decimalFormat = new DecimalFormat(format, decimalFormatSymbols2);
                }
                if (!extractCleanString.isEmpty()) {
                    format = currencyEditText2.decimalFormat.format(new BigDecimal(extractCleanString));
                } else {
                    // An empty clean string clears the field instead of formatting a number.
                    format = "";
                }
                // Detaching first stops setText from firing this watcher again, which would
                // reformat recursively. The watcher is added back once the text and cursor are
                // set.
                currencyEditText.removeTextChangedListener(this);
                currencyEditText.setText(format);
                // Places the cursor after the last character, because the formatted text can
                // differ in length from what was typed.
                currencyEditText.setSelection(currencyEditText.getText().length());
                currencyEditText.addTextChangedListener(this);
                break;
            default:
                SearchTopBar searchTopBar = (SearchTopBar) this.view;
                // Search is enabled when the input container is not VISIBLE or the field has text.
                searchTopBar.searchButton.setEnabled(searchTopBar.binding.inputContainer.getVisibility() != View.VISIBLE || searchTopBar.searchField.length() > 0);
                PaymentFormCallback paymentFormCallback = (PaymentFormCallback) this.callback;
                // A null Editable is passed on as an empty string, so onInputChanged never
                // receives null.
                if (editable == null) {
                    charSequence = "";
                } else {
                    charSequence = editable.toString();
                }
                paymentFormCallback.onInputChanged(charSequence);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }
}
