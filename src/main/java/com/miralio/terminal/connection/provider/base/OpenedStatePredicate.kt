/*
 * Rx filter lambda that passes only the connection states for which isOpened returns true.
 */
package com.miralio.terminal.connection.provider.base

import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.isOpened

internal val OpenedStatePredicate: (ConnectionState) -> Boolean = { it.isOpened() }
