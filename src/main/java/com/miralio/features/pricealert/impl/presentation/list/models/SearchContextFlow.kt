/*
 * Gives search text its own ValueContextFlow type, where null is an allowed value.
 */
package com.miralio.features.pricealert.impl.presentation.list.models

import com.miralio.core.utils.ValueContextFlow

internal class SearchContextFlow : ValueContextFlow<String?>()
