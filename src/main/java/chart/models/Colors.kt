/*
 * Serializable color palette for the chart. Every field is a String and none has a default, so the
 * plugin-generated serializer requires each one to be present when decoding.
 */
package chart.models

import kotlinx.serialization.Serializable

/**
 * Each property name becomes a serialized key, so renaming a field changes the input this class
 * accepts.
 */
@Serializable
data class Colors(
    val backgroundColor: String,
    val defaultBackgroundColor: String,
    val greedColor: String,
    val askColor: String,
    val bidColor: String,
    val textColor: String,
    val textSecondaryColor: String,
    val lineColor: String,
    val lineUpColor: String,
    val profitColor: String,
    val lossColor: String,
    val pendingColor: String,
    val successColor: String,
    val errorColor: String,
    val infoColor: String,
    val corporateColor: String,
    val onCorporateColor: String,
    val hmrColor: String,
    val hmrLineColor: String,
    val marketClosedColor: String,
    val profitLossBorderColor: String
)
