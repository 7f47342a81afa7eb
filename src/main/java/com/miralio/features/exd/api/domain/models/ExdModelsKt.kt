/*
 * Adds lookup of a model by name and a negated allocation flag.
 */
package com.miralio.features.exd.api.domain.models

fun List<ExdModel>.findModel(name: String): ExdModel? = find { it.name == name }

val ExdSummary.hasNoAllocationToAccounts get() = !hasAllocationToAccounts
