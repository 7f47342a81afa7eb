package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import dx1.a_2

/**
 * Its b is handed to parsePayload when reading the leverage rules list.
 */
internal class LeverageRuleListType : a_2<List<DataLeverageRule>>()
