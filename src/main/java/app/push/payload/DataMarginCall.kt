package app.push.payload

import serialization.JsonField

//Push payload of a margin call on an account.

data class DataMarginCall(
    @JsonField("push_id") val pushId: String,
    @JsonField("actions") val actions: List<String>?,
    @JsonField("account") val account: String
)
