/*
 * Variant lookup that returns null rather than a variant whose value is null.
 */
package com.miralio.commons.experiments.client

fun Client.variantOrNull(key: String) =
    variant(key).let { if (it.value == null) null else it }
