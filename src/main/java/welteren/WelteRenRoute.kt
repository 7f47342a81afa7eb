package welteren

import payload.PlatformPickerPayload
import reflection.TypeReference

/**
 * Fixes the type argument of [TypeReference] to [PlatformPickerPayload].
 */
class WelteRenRoute : TypeReference<PlatformPickerPayload>()
