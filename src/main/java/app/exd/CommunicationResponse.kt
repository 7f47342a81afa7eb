package app.exd

import xw1.b_2

/**
 * Every field is filled by the key in its annotation. equals and hashCode cover all seven fields,
 * so two responses match only when every nested part matches too.
 */
class CommunicationResponse {

    /**
     * Reading id before it is set throws, and equals, hashCode and toString all read it.
     */
    @b_2("id")
    lateinit var id: String

    @b_2("type")
    var type: String? = null

    @b_2("version")
    var version: String? = null

    /**
     * Available actions
     */
    @b_2("actions")
    var actions: List<Action>? = null

    @b_2("flags")
    var flags: List<String>? = null

    @b_2("content")
    var content: Content? = null

    @b_2("meta")
    var meta: Meta? = null

    /**
     * key and type are lateinit, so equals, hashCode and toString throw on an Action that is
     * missing either one.
     */
    class Action {
        @b_2("key")
        lateinit var key: String

        @b_2("type")
        lateinit var type: String

        @b_2("target")
        var target: String? = null

        @b_2("title")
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
         * Uses the same fields as equals, combined with the 31 multiplier; a null field adds 0.
         */
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (target?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }
    }

    class Content {
        @b_2("icon")
        var icon: IconKey? = null

        @b_2("title")
        var title: LocalizedText? = null

        @b_2("subtitle")
        var subtitle: LocalizedText? = null

        @b_2("color")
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
        @b_2("cashback_value")
        var cashbackValue: Double = 0.0

        @b_2("expires_at")
        var expiresAt: String? = null

        override fun toString(): String =
            "Meta(cashbackValue=$cashbackValue, expireAt=$expiresAt)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Meta) return false
            // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps it
            // in line with Double.hashCode below.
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
        // Lists compare element by element in order, using Action.equals.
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
