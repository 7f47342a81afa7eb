/*
 * Produces the language switcher flow fragment for hosts that place it themselves.
 */
package com.miralio.languageswitcher.api

import androidx.fragment.app.Fragment

interface LanguageSwitcherFactory {
    fun create(): Fragment
}
