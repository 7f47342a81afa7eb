package app.screen2

import dga.DgaConfig
import com.google.gson.reflect.TypeToken

/**
 * Fixes the type parameter of TypeToken to DgaConfig and adds no members of its own.
 */
class BaseScreenState : TypeToken<DgaConfig>()
