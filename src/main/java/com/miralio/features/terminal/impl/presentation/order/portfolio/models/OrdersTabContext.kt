/*
 * Injectable holder that fixes ValueContextFlow to a nullable String and takes no constructor
 * dependencies.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.models

import com.miralio.core.utils.ValueContextFlow

import javax.inject.Inject

class OrdersTabContext @Inject constructor(

) : ValueContextFlow<String?>()
