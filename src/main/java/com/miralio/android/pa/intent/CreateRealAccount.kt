/*
 * Singleton action of type create_real_account, built only from its type string.
 */
package com.miralio.android.pa.intent

import com.miralio.core.model.Action

object CreateRealAccount : Action("create_real_account")
