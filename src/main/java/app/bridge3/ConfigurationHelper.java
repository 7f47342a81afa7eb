package app.bridge3;

import android.content.res.Configuration;

public final class ConfigurationHelper {
    private ConfigurationHelper() {
    }

    public static int weightAdjustmentFor(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
