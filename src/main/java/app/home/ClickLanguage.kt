/*
 * A language list click action holding the chosen locale; Poko derives equality from it.
 */
package app.home

import dev.drewhamilton.poko.Poko
import java.util.Locale

@Poko
internal class ClickLanguage(val locale: Locale) : LanguageAction
