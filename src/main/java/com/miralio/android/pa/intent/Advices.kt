/*
 * Singleton action of type advices, built only from its type string.
 */
package com.miralio.android.pa.intent

import com.miralio.core.model.Action

object Advices: Action("advices")
