/*
 * Lifecycle contract for a terminal's connections: open() starts them and destroy() tears them
 * down.
 */
package com.miralio.android.pa.terminal.di.component.initializer

interface TerminalComponentInitializer {
    fun open()
    fun destroy()
}
