/*
 * Pairs a package name with a name as one value that compares by content.
 */
package com.miralio.account.details.presentation.settings.models

data class ComponentInfo(
    val packageName: String,
    val name: String
)
