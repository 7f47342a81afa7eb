/*
 * Holds one order record read from JSON by Gson: account, order number, symbol, volume, order
 * type, currency, and the price, close price and profit kept as strings. All nine fields take part
 * in equals and hashCode in the same order, and toString prints them all, with orderType labelled
 * as type.
 */
package api.model2

import com.google.gson.annotations.SerializedName

class DataOrderResponse {
    @SerializedName("account")
    private var account: Long = 0

    @SerializedName("price")
    var price: String? = null
        private set

    @SerializedName("order_type")
    var orderType: String? = null
        private set

    @SerializedName("close_price")
    var closePrice: String? = null
        private set

    /**
     * Being lateinit, currency and symbol throw UninitializedPropertyAccessException if read
     * before Gson sets them, and that includes reads inside equals, hashCode and toString.
     */
    @SerializedName("currency")
    lateinit var currency: String
        private set

    @SerializedName("order")
    var order: Long = 0
        private set

    @SerializedName("profit")
    var profit: String? = null
        private set

    @SerializedName("symbol")
    lateinit var symbol: String
        private set

    @SerializedName("volume")
    var volume: Double = 0.0
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DataOrderResponse) return false
        if (account != o.account) return false
        if (if (price != null) price != o.price else o.price != null) return false
        if (if (orderType != null) orderType != o.orderType else o.orderType != null) return false
        if (if (closePrice != null) closePrice != o.closePrice else o.closePrice != null) return false
        if (if (currency != null) currency != o.currency else o.currency != null) return false
        if (order != o.order) return false
        if (if (profit != null) profit != o.profit else o.profit != null) return false
        if (if (symbol != null) symbol != o.symbol else o.symbol != null) return false
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches the bit-based hash of volume below.
        return if (java.lang.Double
                .compare(o.volume, volume) != 0
        ) false else true
    }

    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        result = (account xor (account ushr 32)).toInt()
        result = 31 * result + if (price != null) price.hashCode() else 0
        result = 31 * result + if (orderType != null) orderType.hashCode() else 0
        result = 31 * result + if (closePrice != null) closePrice.hashCode() else 0
        result = 31 * result + if (currency != null) currency.hashCode() else 0
        result = 31 * result + (order xor (order ushr 32)).toInt()
        result = 31 * result + if (profit != null) profit.hashCode() else 0
        result = 31 * result + if (symbol != null) symbol.hashCode() else 0
        // doubleToLongBits gives the bits of volume, which are folded to an Int like the Long
        // fields, so volumes that are equal under Double.compare hash alike.
        temp = java.lang.Double.doubleToLongBits(volume)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "DataOrderResponse(" +
                "account=" + account +
                ", price=" + price +
                ", type=" + orderType +
                ", closePrice=" + closePrice +
                ", currency=" + currency +
                ", order=" + order +
                ", profit=" + profit +
                ", symbol=" + symbol +
                ", volume=" + volume +
                ")"
    }
}
