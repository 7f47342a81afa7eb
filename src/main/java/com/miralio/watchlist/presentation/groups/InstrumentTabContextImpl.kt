/*
 * Lets other features ask for the popular group: openPopular stores that group's class in a value
 * flow, and consumers observe it through listener.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.core.di.ProfileScope
import com.miralio.core.utils.ValueContextFlow
import com.miralio.features.watchlist.api.InstrumentTabContext
import javax.inject.Inject

/**
 * Scoped per profile, so every injected caller shares the same flow.
 */
@ProfileScope
class InstrumentTabContextImpl @Inject constructor() : InstrumentTabContext {
    private val selectedGroup = ValueContextFlow<Class<out InstrumentsGroup>?>()

    override fun openPopular() {
        selectedGroup.setValue(InstrumentsGroup.Popular::class.java)
    }

    fun listener() = selectedGroup.listener()
}
