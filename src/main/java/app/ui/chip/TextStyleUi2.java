/*
 * Shared TextStyle instance pairing the Text_Ui2 style resource with IconSpacing.TAIL as its
 * SizeProvider.
 */
package app.ui.chip;

import com.miralio.android.pa.R;

public final class TextStyleUi2 extends TextStyle {
    public static final TextStyleUi2 INSTANCE = new TextStyleUi2(R.style.Text_Ui2, IconSpacing.TAIL);

    public TextStyleUi2(int i, SizeProvider sizeProvider) {
        super(i, sizeProvider);
    }
}
