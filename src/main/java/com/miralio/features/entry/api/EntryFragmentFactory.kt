/*
 * Declares a factory for a dialog fragment whose creation may throw NoSuchMethodException.
 */
package com.miralio.features.entry.api

import androidx.fragment.app.DialogFragment

public interface EntryFragmentFactory {
    @Throws(NoSuchMethodException::class)
    public fun createUseMiralioTraderDialog(): DialogFragment
}
