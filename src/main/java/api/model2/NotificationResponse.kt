/*
 * Models one notification as Gson reads it: its id, template and campaign, a read flag, creation
 * and expiry times, display texts, button data and an action, with metadata and action details
 * kept as raw JSON trees. Only createdAt comes in through the constructor, and every other
 * property starts from its declared default. equals, hashCode and toString cover all fourteen
 * properties, including the private expiredAt.
 */
package api.model2

import java.util.Date
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class NotificationResponse(createdAt: Date) {

    companion object {
        /**
         * Runs while the NotificationResponse class itself is being initialized, before any
         * instance built by other code.
         */
        init {
            // builds an empty instance once; the result is not kept
            NotificationResponse(Date(0, 0, 0, 0, 0, 0))
        }
    }

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("template_id")
    val templateId: String = ""

    @SerializedName("campaign")
    val campaign: String? = null

    @SerializedName("is_read")
    val isRead: Boolean = false

    @SerializedName("created_at")
    val createdAt: Date = createdAt

    /**
     * Private with no getter, so the expiry time shows only through equals, hashCode and toString.
     */
    @SerializedName("expired_at")
    private val expiredAt: Date? = null

    /**
     * Kept as a JsonElement so arbitrary nested JSON is held as a tree, and equals compares these
     * trees by content.
     */
    @SerializedName("metadata")
    val metadata: JsonElement? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("button_title")
    val buttonTitle: String? = null

    @SerializedName("button_url")
    val buttonUrl: String? = null

    @SerializedName("button_action")
    val buttonAction: String? = null

    @SerializedName("action")
    val action: String? = null

    @SerializedName("action_details")
    val actionDetails: JsonElement? = null

    @Override
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NotificationResponse) return false
        if (id != o.id) return false
        if (if (templateId != null) templateId != o.templateId else o.templateId != null) return false
        if (if (campaign != null) campaign != o.campaign else o.campaign != null) return false
        if (isRead != o.isRead) return false
        // Date equality compares millisecond timestamps, so two dates for the same instant match
        // even when built separately.
        if (if (createdAt != null) createdAt != o.createdAt else o.createdAt != null) return false
        if (if (expiredAt != null) expiredAt != o.expiredAt else o.expiredAt != null) return false
        if (if (metadata != null) metadata != o.metadata else o.metadata != null) return false
        if (if (message != null) message != o.message else o.message != null) return false
        if (if (title != null) title != o.title else o.title != null) return false
        if (if (buttonTitle != null) buttonTitle != o.buttonTitle else o.buttonTitle != null) return false
        if (if (buttonUrl != null) buttonUrl != o.buttonUrl else o.buttonUrl != null) return false
        if (if (buttonAction != null) buttonAction != o.buttonAction else o.buttonAction != null) return false
        if (if (action != null) action != o.action else o.action != null) return false
        if (if (actionDetails != null) actionDetails != o.actionDetails else o.actionDetails != null) return false
        return true
    }

    @Override
    override fun hashCode(): Int {
        // The Long id is folded into an Int by xoring its high and low 32 bits before the chain of
        // multiplications by 31 starts.
        var result: Int = (id xor (id ushr 32)).toInt()
        result = 31 * result + if (templateId != null) templateId.hashCode() else 0
        result = 31 * result + if (campaign != null) campaign.hashCode() else 0
        // 1231 and 1237 are the values java.lang.Boolean.hashCode uses for true and false.
        result = 31 * result + if (isRead) 1231 else 1237
        result = 31 * result + if (createdAt != null) createdAt.hashCode() else 0
        result = 31 * result + if (expiredAt != null) expiredAt.hashCode() else 0
        result = 31 * result + if (metadata != null) metadata.hashCode() else 0
        result = 31 * result + if (message != null) message.hashCode() else 0
        result = 31 * result + if (title != null) title.hashCode() else 0
        result = 31 * result + if (buttonTitle != null) buttonTitle.hashCode() else 0
        result = 31 * result + if (buttonUrl != null) buttonUrl.hashCode() else 0
        result = 31 * result + if (buttonAction != null) buttonAction.hashCode() else 0
        result = 31 * result + if (action != null) action.hashCode() else 0
        result = 31 * result + if (actionDetails != null) actionDetails.hashCode() else 0
        return result
    }

    @Override
    override fun toString(): String {
        // Prints every field, the private expiredAt included, and renders JSON trees and dates
        // through their own toString.
        return "NotificationResponse(id=$id, templateId=$templateId, campaign=$campaign, isRead=$isRead, createdAt=$createdAt, expiredAt=$expiredAt, metadata=$metadata, message=$message, title=$title, buttonTitle=$buttonTitle, buttonUrl=$buttonUrl, buttonAction=$buttonAction, action=$action, actionDetails=$actionDetails)"
    }
}
