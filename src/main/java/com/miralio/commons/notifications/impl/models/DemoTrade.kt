/*
 * Declares the demo-trade action as a parcelable singleton.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
object DemoTrade : Action("demo_trade")
