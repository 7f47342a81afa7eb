/*
 * Pairs a displayable Text label with the PriceAlert.Type it stands for.
 */
package com.miralio.features.pricealert.impl.presentation.create.models

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.utils.Text

internal data class TypeModel(
    val name: Text,
    val type: PriceAlert.Type
)
