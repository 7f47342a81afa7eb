package app.ui.chip;

import com.miralio.android.pa.R;
import com.google.android.recaptcha.internal.b0_2;

public final class TextStyleUi2 extends b0_2 {
    /**
     * Single shared style that pairs R.style.Text_Ui2 with TAIL icon spacing.
     */
    public static final TextStyleUi2 INSTANCE = new TextStyleUi2(R.style.Text_Ui2, IconSpacing.TAIL);

    public TextStyleUi2(int i, SizeProvider sizeProvider) {
        super(i, sizeProvider);
    }
}
