/*
 * Supplies the current Locale; report loading takes its language code.
 */
package com.miralio.premier.impl.domain.provider

import java.util.Locale

interface CurrentLocaleProvider {
    fun provide(): Locale
}
