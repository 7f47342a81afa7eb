/*
 * Always returns Locale.US, whatever the device locale is, so formatting does not vary by device.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale

import java.util.Locale
import javax.inject.Inject

internal class LocaleProviderImpl @Inject constructor() : LocaleProvider {

    override fun provide(): Locale {
        return Locale.US
    }
}
