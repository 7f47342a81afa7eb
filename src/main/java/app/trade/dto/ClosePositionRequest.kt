/*
 * Request body for closing a position: the JSON wraps price, volume, deviation and an optional
 * close-by id under a position key. Both classes write equals, hashCode and toString by hand and
 * compare by value, as a data class would.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

class ClosePositionRequest(@SerializedName("position") private val position: ClosePositionDetails) {

    class ClosePositionDetails(
        @SerializedName("price") private val price: Double,
        @SerializedName("volume") private val volume: Double,
        @SerializedName("close_by_id") private val closeById: Long?,
        @SerializedName("deviation") private val deviation: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClosePositionDetails) return false

            // Double.compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
            // matches Double.hashCode below, so equal objects get equal hashes.
            if (price.compareTo(other.price) != 0) return false
            if (volume.compareTo(other.volume) != 0) return false
            if (closeById != other.closeById) return false
            return deviation == other.deviation
        }

        override fun hashCode(): Int {
            var result = price.hashCode()
            result = 31 * result + volume.hashCode()
            // A null closeById adds 0. For example, price 0.0, volume 0.0, a null id and deviation
            // 5 give 31*(31*(31*0+0)+0)+5 = 5.
            result = 31 * result + (closeById?.hashCode() ?: 0)
            result = 31 * result + deviation
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Position(price=")
            sb.append(price)
            sb.append(", volume=")
            sb.append(volume)
            // closeById is printed under the label oppositeTicket.
            sb.append(", oppositeTicket=")
            sb.append(closeById)
            sb.append(", deviation=")
            sb.append(deviation)
            sb.append(")")
            return sb.toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClosePositionRequest) return false

        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClosePositionRequest(position=$position)"
    }
}
