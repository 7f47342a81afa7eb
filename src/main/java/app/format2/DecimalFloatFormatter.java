/*
 * Formats floats with the DecimalFormat in its public field, which must be assigned before use.
 */
package app.format2;

import java.text.DecimalFormat;

public final class DecimalFloatFormatter extends FloatFormatter {

    public DecimalFormat format;
    public int precision;

    @Override
    public String format(float value) {
        return format.format(value);
    }
}
