/*
 * Describes one signals forecast for Gson mapping. It holds three resistance levels, three support
 * levels and a pivot, each paired with a text label. It also carries an enabled flag, a price, an
 * integer opinion and a Long time.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import com.google.gson.annotations.SerializedName

internal data class SignalsForecastModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resistance1")
    val resistance1: Double,
    @SerializedName("labelResistance1")
    val labelResistance1: String,
    @SerializedName("resistance2")
    val resistance2: Double,
    @SerializedName("labelResistance2")
    val labelResistance2: String,
    @SerializedName("resistance3")
    val resistance3: Double,
    @SerializedName("labelResistance3")
    val labelResistance3: String,
    @SerializedName("support1")
    val support1: Double,
    @SerializedName("labelSupport1")
    val labelSupport1: String,
    @SerializedName("support2")
    val support2: Double,
    @SerializedName("labelSupport2")
    val labelSupport2: String,
    @SerializedName("support3")
    val support3: Double,
    @SerializedName("labelSupport3")
    val labelSupport3: String,
    @SerializedName("pivot")
    val pivot: Double,
    @SerializedName("labelPivot")
    val labelPivot: String,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("price")
    val price: Double,
    @SerializedName("opinion")
    val opinion: Int,
    @SerializedName("time")
    val time: Long
)
