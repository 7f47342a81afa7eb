/*
 * Declares an activity that adds nothing to what BaseActivity provides.
 */
package com.miralio.android.pa.presentation.notification.details

import com.miralio.core.presentation.BaseActivity

internal class NotificationDetailsActivity : BaseActivity()
