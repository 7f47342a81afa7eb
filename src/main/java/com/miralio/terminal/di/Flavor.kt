/*
 * Sealed flavor type whose single variant here is PopupTerminal.
 */
package com.miralio.terminal.di

sealed class Flavor {
    object PopupTerminal : Flavor()
}
