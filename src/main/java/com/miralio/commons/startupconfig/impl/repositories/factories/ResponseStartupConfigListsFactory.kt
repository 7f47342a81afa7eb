/*
 * Declares how a server response is merged with fallback lists into one StartupConfigLists.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import com.miralio.commons.startupconfig.impl.repositories.client.models.StartupConfigResponse

internal interface ResponseStartupConfigListsFactory {
    fun create(response: StartupConfigResponse, default: StartupConfigLists): StartupConfigLists
}
