package locale;

import java.util.Locale;

/**
 * Parses locale strings and reports the current locale settings.
 */
public interface LocaleResolver {
    Locale parseLocale(String str);

    LocaleList2 getLocaleSettings();
}
