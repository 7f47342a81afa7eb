/*
 * Interface that turns a string into a Locale and returns a LocaleList of settings.
 */
package locale;

import androidx.compose.ui.text.intl.LocaleList;
import java.util.Locale;

public interface LocaleResolver {
    Locale parseLocale(String str);

    LocaleList getLocaleSettings();
}
