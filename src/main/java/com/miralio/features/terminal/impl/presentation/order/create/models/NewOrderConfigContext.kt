/*
 * ValueContextFlow typed to NewOrderConfig, with no members of its own.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.core.utils.ValueContextFlow

class NewOrderConfigContext : ValueContextFlow<NewOrderConfig>()
