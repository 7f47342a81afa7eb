/*
 * Exposes the connection state stream from ConnectionStateContext as LiveData. The fragment can
 * then observe it through its view lifecycle.
 */
package com.miralio.terminal.presentation.order.listener

import androidx.lifecycle.LiveData
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toLiveData
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import javax.inject.Inject

class StatusListenerViewModel @Inject constructor(
    connectionStateContext: ConnectionStateContext
) : BaseViewModel() {

    val connectionListener: LiveData<ConnectionState> = connectionStateContext.listener().toLiveData()
}
