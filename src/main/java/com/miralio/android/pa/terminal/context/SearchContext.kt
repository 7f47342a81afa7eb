/*
 * Declares a ValueContext that holds a String for search text.
 */
package com.miralio.android.pa.terminal.context

import com.miralio.core.utils.ValueContext

class SearchContext : ValueContext<String>()
