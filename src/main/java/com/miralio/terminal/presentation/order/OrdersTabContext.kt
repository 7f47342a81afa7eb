/*
 * String-typed ValueContextFlow with an empty @Inject constructor so the dependency graph can
 * create it.
 */
package com.miralio.terminal.presentation.order

import com.miralio.core.utils.ValueContextFlow
import javax.inject.Inject

class OrdersTabContext @Inject constructor() : ValueContextFlow<String>()
