/*
 * Singleton origin tag "account_details" passed to other features' navigation calls.
 */
package com.miralio.account.details.presentation.utils.analytics

import com.miralio.commons.analytics.api.Origin

object AccountDetailsOrigin: Origin("account_details")
