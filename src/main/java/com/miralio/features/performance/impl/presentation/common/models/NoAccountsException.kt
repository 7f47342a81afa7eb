/*
 * A plain exception with a fixed message and no extra data.
 */
package com.miralio.features.performance.impl.presentation.common.models

internal class NoAccountsException : Exception("No accounts")
