/*
 * Command that pairs a string key with an arbitrary input value for the navigator.
 */
package com.miralio.navigation.impl.cicerone.commands

import com.github.terrakok.cicerone.Command

class ActivityResultCommand(
    val key: String,
    val input: Any,
) : Command
