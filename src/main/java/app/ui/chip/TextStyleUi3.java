/*
 * Shared TextStyle instance pairing the Text_Ui3 style resource with IconSpacing.LEAD as its
 * SizeProvider.
 */
package app.ui.chip;

import com.miralio.android.pa.R;

public final class TextStyleUi3 extends TextStyle {
    public static final TextStyleUi3 INSTANCE = new TextStyleUi3(R.style.Text_Ui3, IconSpacing.LEAD);

    public TextStyleUi3(int i, SizeProvider sizeProvider) {
        super(i, sizeProvider);
    }
}
