/*
 * Singleton action of type loyalty, built only from its type string.
 */
package com.miralio.android.pa.intent

import com.miralio.core.model.Action

object Loyalty : Action("loyalty")
