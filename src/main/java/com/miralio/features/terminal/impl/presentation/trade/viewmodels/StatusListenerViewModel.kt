/*
 * Exposes the connection state stream from the injected context as LiveData for the screen to
 * observe. It is converted once, when the ViewModel is built.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels

import androidx.lifecycle.LiveData
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toLiveData
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import javax.inject.Inject

class StatusListenerViewModel @Inject constructor(
    connectionStateContext: ConnectionStateContext
) : BaseViewModel() {

    val connectionListener: LiveData<ConnectionState> =
        connectionStateContext.listener().toLiveData()
}
