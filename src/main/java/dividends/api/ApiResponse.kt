package dividends.api

import com.google.gson.annotations.SerializedName

/**
 * Both fields keep their defaults, null and 0, unless the deserializer sets them.
 */
class ApiResponse<T> {
    // вот здесь важно: <T> на уровне класса и на уровне поля совпадают!
    @SerializedName("data")
    val value: T? = null

    @SerializedName("code")
    val code: Int = 0
}
