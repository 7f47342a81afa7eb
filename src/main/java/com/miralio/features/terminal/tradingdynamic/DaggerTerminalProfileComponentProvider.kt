/*
 * Lets activities obtain the profile component by casting their application to this type.
 */
package com.miralio.features.terminal.tradingdynamic

interface DaggerTerminalProfileComponentProvider {
    fun provideDaggerTerminalProfileComponent(): DaggerTerminalProfileComponent
}
