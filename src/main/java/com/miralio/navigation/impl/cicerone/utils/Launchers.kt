/*
 * Holds Launcher instances keyed by string in a read-only map.
 */
package com.miralio.navigation.impl.cicerone.utils

import com.miralio.navigation.api.Launcher

class Launchers(val launchers: Map<String, Launcher>)
