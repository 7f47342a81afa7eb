package app.loader

import app.settings.ProtectionSettings
import reflection.TypeReference

/**
 * Subclass that fixes ProtectionSettings as the type argument, so its type can be passed to
 * payload parsing.
 */
internal class ValriRoResponseType : TypeReference<ProtectionSettings>()
