/*
 * Provides a reflective property reference whose get reads the isCtrlPressed flag from the key
 * event held in the receiver's a field. A single shared instance serves every caller.
 */
package app.lambdas2

import kotlin.jvm.internal.PropertyReference1Impl

class CtrlPressedProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as k2.b_2).a.isCtrlPressed
    }

    companion object {
        /**
         * Exposed as a static field, so Java callers read it without going through the companion.
         */
        @JvmField
        val instance = CtrlPressedProperty(
            k2.c_2::class.java, "isCtrlPressed",
            "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1
        )
    }
}
