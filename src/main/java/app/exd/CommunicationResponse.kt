/*
 * Models a JSON response body that Gson fills by field name through the SerializedName keys, with
 * nested Action, Content and Meta holders for its list, block and metadata parts. Every class here
 * compares and hashes field by field, so two decoded responses with the same JSON content are
 * equal and can serve as map keys or be deduplicated. Nullable fields stay null when their key is
 * absent, and a null field counts as 0 in each hash.
 */
package app.exd

import com.google.gson.annotations.SerializedName

class CommunicationResponse {

    /**
     * Unlike the other top-level fields, id is non-null and lateinit; equals, hashCode and
     * toString all read it, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("type")
    var type: String? = null

    @SerializedName("version")
    var version: String? = null

    /**
     * Available actions
     */
    @SerializedName("actions")
    var actions: List<Action>? = null

    @SerializedName("flags")
    var flags: List<String>? = null

    @SerializedName("content")
    var content: Content? = null

    @SerializedName("meta")
    var meta: Meta? = null

    /**
     * One entry of actions; key and type are lateinit like id and must be set before equals,
     * hashCode or toString run, while target and title may stay null.
     */
    class Action {
        @SerializedName("key")
        lateinit var key: String

        @SerializedName("type")
        lateinit var type: String

        @SerializedName("target")
        var target: String? = null

        @SerializedName("title")
        var title: LocalizedText? = null

        override fun toString(): String =
            "Action(key=$key, type=$type, target=$target, title=$title)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false
            if (key != other.key) return false
            if (type != other.type) return false
            if (target != other.target) return false
            if (title != other.title) return false
            return true
        }

        /**
         * Standard 31-multiplier mix: for key "a", type "b" and no target or title, this gives
         * ((97*31+98)*31+0)*31+0 = 2983905.
         */
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (target?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * With all four fields null, two Content objects are equal and both hash to 0.
     */
    class Content {
        @SerializedName("icon")
        var icon: IconKey? = null

        @SerializedName("title")
        var title: LocalizedText? = null

        @SerializedName("subtitle")
        var subtitle: LocalizedText? = null

        @SerializedName("color")
        var color: IconKey? = null

        override fun toString(): String =
            "Content(icon=$icon, title=$title, subtitle=$subtitle, color=$color)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false

            if (icon != other.icon) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (color != other.color) return false

            return true
        }

        override fun hashCode(): Int {
            var result = icon?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (color?.hashCode() ?: 0)
            return result
        }
    }

    class Meta {
        /**
         * A primitive with initializer 0.0, so a response without cashback_value still compares
         * and hashes as 0.0.
         */
        @SerializedName("cashback_value")
        var cashbackValue: Double = 0.0

        @SerializedName("expires_at")
        var expiresAt: String? = null

        override fun toString(): String =
            "Meta(cashbackValue=$cashbackValue, expireAt=$expiresAt)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Meta) return false
            // compareTo orders doubles totally, so NaN equals NaN and 0.0 differs from -0.0, which
            // matches the Double hashCode used below and keeps equal objects hashing alike.
            if (cashbackValue.compareTo(other.cashbackValue) != 0) return false
            if (expiresAt != other.expiresAt) return false
            return true
        }

        override fun hashCode(): Int {
            var result = cashbackValue.hashCode()
            result = 31 * result + (expiresAt?.hashCode() ?: 0)
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunicationResponse) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (version != other.version) return false
        // List equality is order-sensitive, so the same actions in another order make two
        // responses unequal.
        if (actions != other.actions) return false
        if (flags != other.flags) return false
        if (content != other.content) return false
        if (meta != other.meta) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ExdCommunicationResponse(id=$id, type=$type, version=$version, actions=$actions, flags=$flags, content=$content, meta=$meta)"

}
