/*
 * Starts the hide-balance listener at initialization, but only when storage reports the feature as
 * enabled.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.balancehiding.api.HideBalanceListener
import com.miralio.balancehiding.api.data.storage.HideBalanceStorage
import javax.inject.Inject

class HideBalanceListenerInitializer @Inject constructor(
    private val hideBalanceListener: HideBalanceListener,
    private val hideBalanceStorage: HideBalanceStorage
) : LibraryInitializer {

    override fun initialize() {
        // The setting is read once here, so enabling it later does not start the listener from
        // this class.
        if (hideBalanceStorage.isHideBalanceEnabled()) {
            hideBalanceListener.start()
        }
    }
}
