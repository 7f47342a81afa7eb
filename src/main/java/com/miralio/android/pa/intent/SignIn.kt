/*
 * Singleton action whose name string is "login", built with no extras.
 */
package com.miralio.android.pa.intent

import com.miralio.core.model.Action

internal object SignIn : Action("login")
