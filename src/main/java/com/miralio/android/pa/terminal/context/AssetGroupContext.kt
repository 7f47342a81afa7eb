/*
 * Declares a module-internal ValueContext that holds an InstrumentFilter value.
 */
package com.miralio.android.pa.terminal.context

import com.miralio.core.utils.ValueContext
import com.miralio.watchlist.model.InstrumentFilter

internal class AssetGroupContext : ValueContext<InstrumentFilter>()
