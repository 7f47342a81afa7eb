package app.serialization2

import app.compose5.AbstractValueDecoder
import descriptors.SerialDescriptor
import app.dispatch3.SerialModuleBuilder
import modules.DefaultModules

object DoneDecodingSerializer : AbstractValueDecoder() {

    /**
     * The default module is read once, when this object is first initialized.
     */
    private val module = DefaultModules.module

    override val serializersModule: SerialModuleBuilder
        get() = module

    // -1: there are no elements to decode
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        -1
}
