package com.miralio.premier.impl.domain.provider

import java.util.Locale
import javax.inject.Inject

internal class CurrentLocaleProviderImpl @Inject constructor() : CurrentLocaleProvider {

    /**
     * The locale the app runs in at the moment of the call, so a language change is seen on the
     * next request.
     */
    override fun provide(): Locale = Locale.getDefault()
}
