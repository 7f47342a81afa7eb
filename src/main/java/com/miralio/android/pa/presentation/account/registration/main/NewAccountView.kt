/*
 * Marker view interface for the new-account presenter, adding nothing to BaseView.
 */
package com.miralio.android.pa.presentation.account.registration.main

import com.miralio.core.presentation.BaseView

internal interface NewAccountView : BaseView
