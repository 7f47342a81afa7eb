/*
 * Declares the source of the built-in fallback StartupConfigLists.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists

internal interface DefaultStartupConfigListsFactory {
    fun create(): StartupConfigLists
}
