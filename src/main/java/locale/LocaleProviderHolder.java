/*
 * Picks one LocaleResolver when the class loads. Android N or later gets a PlatformLocaleResolver
 * with a routing callback attached, and older versions get an AppFeatureHelper. Because the field
 * is static final, the choice holds for the whole process.
 */
package locale;

import android.os.Build;

import app.navigation13.AppFeatureHelper;
import app.platform.PlatformLocaleResolver;
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;

public abstract class LocaleProviderHolder {
    public static final LocaleResolver localeProvider;

    static {
        LocaleResolver localeResolver;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PlatformLocaleResolver platformLocaleResolver = new PlatformLocaleResolver();
            localeResolver = platformLocaleResolver;
            // The callback is set before the resolver is published to localeProvider.
            platformLocaleResolver.routingCallback = new PopupTerminalFragmentFactoryImpl();
        } else {
            localeResolver = new AppFeatureHelper();
        }
        localeProvider = localeResolver;
    }
}
