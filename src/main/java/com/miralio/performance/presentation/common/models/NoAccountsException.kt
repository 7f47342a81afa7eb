/*
 * Plain exception with the fixed message "No accounts", carrying no data.
 */
package com.miralio.performance.presentation.common.models

class NoAccountsException : Exception("No accounts")
