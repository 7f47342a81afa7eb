/*
 * Holds one price alert, with each property read from a snake_case JSON key through Gson
 * annotations. Equality, hashing and the text form are value-based over all eleven fields. The
 * executed, expiration and note fields are nullable, and the other fields have non-null Kotlin
 * types.
 */
package app.pricealerts2

import com.google.gson.annotations.SerializedName

class DataPriceAlert(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("user_uuid") val userUuid: String,
    @SerializedName("instrument") val instrument: String,
    @SerializedName("price_type") val priceType: String,
    @SerializedName("price") val price: Double,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("executed_at") val executedAt: String?,
    @SerializedName("expiration_at") val expirationAt: String?,
    @SerializedName("is_repeated") val isRepeated: Boolean,
    @SerializedName("international") val international: String,
    @SerializedName("note") val note: String?,
) {
    /**
     * The text form labels uuid as "id" instead of using the property name.
     */
    override fun toString(): String =
        "DataPriceAlert(id=$uuid, userUuid=$userUuid, instrument=$instrument, type=$priceType, price=$price, createdAt=$createdAt, executedAt=$executedAt, expirationAt=$expirationAt, isRepeated=$isRepeated, international=$international, note=$note)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPriceAlert) return false
        return uuid == other.uuid &&
                userUuid == other.userUuid &&
                instrument == other.instrument &&
                priceType == other.priceType &&
                price.compareTo(other.price) == 0 &&
                createdAt == other.createdAt &&
                executedAt == other.executedAt &&
                expirationAt == other.expirationAt &&
                isRepeated == other.isRepeated &&
                international == other.international &&
                note == other.note
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, in declaration
     * order, and a null field adds 0. For example, if uuid hashes to h and userUuid hashes to u,
     * the second step gives 31*h + u.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + userUuid.hashCode()
        result = 31 * result + instrument.hashCode()
        result = 31 * result + priceType.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (executedAt?.hashCode() ?: 0)
        result = 31 * result + (expirationAt?.hashCode() ?: 0)
        result = 31 * result + isRepeated.hashCode()
        result = 31 * result + international.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }
}
