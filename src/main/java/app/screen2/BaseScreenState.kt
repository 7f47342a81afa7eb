package app.screen2

import dga.DgaConfig
import dx1.a_2

/**
 * Fixes the type parameter of a_2 to DgaConfig and adds no members of its own.
 */
class BaseScreenState : a_2<DgaConfig>()
