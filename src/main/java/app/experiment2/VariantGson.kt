/*
 * Gson-mapped variant holder whose load() returns the stored payload field.
 */
package app.experiment2

import app.session2.ValueHolder
import com.google.gson.annotations.SerializedName

data class VariantGson(
    @SerializedName("value")
    override val value: String?,
    @SerializedName("payload")
    val payload: Any?
) : ValueHolder {
    /**
     * Copies any ValueHolder, calling its load() once to capture the payload.
     */
    constructor(variant: ValueHolder) : this(variant.value, variant.load())

    override fun load(): Any? = payload
}
