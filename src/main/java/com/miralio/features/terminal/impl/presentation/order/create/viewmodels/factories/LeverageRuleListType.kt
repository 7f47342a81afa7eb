/*
 * Gives Gson the full generic type List<DataLeverageRule>, which a plain class literal would
 * erase.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import com.google.gson.reflect.TypeToken

internal class LeverageRuleListType : TypeToken<List<DataLeverageRule>>()
