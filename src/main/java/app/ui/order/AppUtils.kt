package app.ui.order

import app.config.JsonBuilder
import app.config.JsonObject
import app.logging.Logger2

object AppUtils {
    /**
     * Tag is the simple class name plus the identity hash, so instances of the same class stay apart.
     */
    @JvmStatic
    fun createTag(owner: Any): Logger2 =
        Logger2("${owner.javaClass.simpleName}@${System.identityHashCode(owner)}")

    @JvmStatic
    fun createTagFromString(tag: String): Logger2 = Logger2(tag)

    @JvmStatic
    fun build(block: (JsonBuilder) -> Unit): JsonObject = JsonBuilder().also(block).toJsonObject()
}
