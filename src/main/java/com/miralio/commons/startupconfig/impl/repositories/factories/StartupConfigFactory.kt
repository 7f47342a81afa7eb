/*
 * Declares the step that turns lists of candidate URLs into one StartupConfig.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories

import com.miralio.commons.startupconfig.api.models.StartupConfig
import com.miralio.commons.startupconfig.impl.models.StartupConfigLists

internal interface StartupConfigFactory {
    fun create(lists: StartupConfigLists): StartupConfig
}
