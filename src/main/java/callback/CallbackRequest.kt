package callback

import json.JsonField

data class CallbackRequest(
    @JsonField("current_time")
    val date: String,
)
