/*
 * Gives subclasses a lazily created logger; concurrent first reads may each build one, but only
 * the first is kept.
 */
package com.miralio.core.presentation

import androidx.lifecycle.ViewModel
import com.miralio.commons.logger.Logger
import kotlin.LazyThreadSafetyMode

open class LoggerViewModel : ViewModel() {

    val logger: Logger by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Logger.get(this)
    }
}
