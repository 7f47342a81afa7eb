/*
 * Tints surface-coloured backgrounds to show elevation, using theme attributes read once in the
 * constructor. compositeColor returns any other colour untouched. For the surface colour it
 * derives an overlay strength from elevation and screen density, blends in the overlay colour and
 * may add the accent colour at a fixed low alpha. It then reapplies the input's original alpha.
 */
package app.ui.elevation;

import android.content.Context;
import android.graphics.Color;

import app.graphics.ColorBlending;
import app.result.UiHelpers;
import app.theme.ThemeAttributes;

import com.miralio.android.pa.R;

public final class ElevationOverlayProvider {
    /**
     * Math.round of 5.1 gives 5, the alpha used for the accent layer.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.elevationOverlayEnabled = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = UiHelpers.splitPlatformFenvaVexUseCase(context, R.attr.elevationOverlayColor, 0);
        this.elevationOverlayAccentColor = UiHelpers.splitPlatformFenvaVexUseCase(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = UiHelpers.splitPlatformFenvaVexUseCase(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeColor(int color, float elevation) {
        if (this.elevationOverlayEnabled && ColorBlending.withAlpha(color, 255) == this.surfaceColor) {
            float density = this.displayDensity;
            float overlayAlpha = 0.0f;
            // Zero or negative density or elevation leaves the strength at 0. Example: elevation 8
            // at density 2 gives log1p(4) ≈ 1.609; times 4.5 plus 2 is ≈ 9.24, and dividing by 100
            // gives ≈ 0.092. The cap of 1 applies only to very large elevations.
            if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                overlayAlpha = Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(color);
            int compositeOverlay = UiHelpers.blendOverlay(ColorBlending.withAlpha(color, 255), overlayAlpha, this.elevationOverlayColor);
            // The accent layer is skipped at zero strength or when the accent attribute resolved
            // to 0, its default.
            if (overlayAlpha > 0.0f && this.elevationOverlayAccentColor != 0) {
                compositeOverlay = ColorBlending.compositeOver(ColorBlending.withAlpha(this.elevationOverlayAccentColor, OVERLAY_ALPHA), compositeOverlay);
            }
            return ColorBlending.withAlpha(compositeOverlay, alpha);
        }
        return color;
    }
}
