/*
 * Immutable pair of a StartupConfig and a StartupConfigLists, with data-class equality and copy.
 */
package app.startupconfig

import api.model.StartupConfig
import startupconfig.StartupConfigLists

internal data class ConfigAndLists(
  val config: StartupConfig,
  val lists: StartupConfigLists,
)
