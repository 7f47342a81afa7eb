/*
 * Supplies the Locale used when formatting text.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale

import java.util.Locale

internal interface LocaleProvider {

    fun provide(): Locale
}
