package dividends.api

import app.json.JsonField

/**
 * Both fields keep their defaults, null and 0, unless the deserializer sets them.
 */
class ApiResponse<T> {
    // вот здесь важно: <T> на уровне класса и на уровне поля совпадают!
    @JsonField("data")
    val value: T? = null

    @JsonField("code")
    val code: Int = 0
}
