/*
 * A View whose variant selects an override: variant 0 caps its measured width at 72dp, and variant
 * 1 reports no system UI visibility flags. Every other combination falls through to the normal
 * View behaviour.
 */
package app.compose;

import android.content.Context;
import android.view.View;

import com.miralio.android.uikit.utils.PixelUtilsKt;

public final class MaxWidthView extends View {
  public final int variant;

  public MaxWidthView(Context context, int variant) {
    super(context);
    this.variant = variant;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    switch (variant) {
      // The parent's mode is replaced by EXACTLY. Example: if 72dp is 144px, a 300px spec becomes
      // EXACTLY 144px and a 100px spec becomes EXACTLY 100px. An UNSPECIFIED spec whose size is 0
      // gives EXACTLY 0.
      case 0: {
        // Calculate the width in pixels based on the DP value
        int maxWidth = PixelUtilsKt.dpToPx(this, 72);

        // Clamp the measured width to the maximum width
        int width = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth), MeasureSpec.EXACTLY);

        super.onMeasure(width, heightMeasureSpec);
        return;
      }
      default:
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return;
    }
  }

  @Override
  public int getWindowSystemUiVisibility() {
    switch (variant) {
      case 1:
        // Zero means no visibility flags are set.
        return 0;
      default:
        return super.getWindowSystemUiVisibility();
    }
  }
}
