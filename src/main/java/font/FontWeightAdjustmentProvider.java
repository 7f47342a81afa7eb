/*
 * Reads the weight adjustment from a context's current resource configuration by handing that
 * configuration to ConfigurationHelper; one shared instance is exposed, since the class holds no
 * state.
 */
package font;

import android.content.Context;

import app.bridge3.ConfigurationHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the font weight adjustment of a context's configuration.
 */
public final class FontWeightAdjustmentProvider {
  @NotNull
  public static final FontWeightAdjustmentProvider instance = new FontWeightAdjustmentProvider();

  public final int getFontWeightAdjustment(@NotNull Context context) {
      return ConfigurationHelper.weightAdjustmentFor(context.getResources().getConfiguration());
  }
}
