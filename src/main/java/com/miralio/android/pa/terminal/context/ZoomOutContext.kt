/*
 * Declares a ValueContext of Unit, a type that carries no data.
 */
package com.miralio.android.pa.terminal.context

import com.miralio.core.utils.ValueContext

class ZoomOutContext : ValueContext<Unit>()
