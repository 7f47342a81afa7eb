package classkey

import account.query.ComposeUtils
import app.reflect.KClassRef

data class ClassKey(
    val klass: KClassRef<*>
) {
    /**
     * Prints as the Java class name, so two keys for the same class print alike.
     */
    override fun toString(): String {
        return ComposeUtils.toJavaClass(klass).name
    }
}
