/*
 * Mutable property whose setter is a SetterInvoker built on first access; both constructors only
 * forward to the base, either from a descriptor or from name, signature and bound receiver.
 */
package app.compose5

import descriptors.DescriptorBase
import properties.SetterSource
import kotlin.LazyThreadSafetyMode.PUBLICATION

class MutableProperty :
    DescriptorPropertyBase,
    SetterSource {
    constructor(
        container: ContainerBase,
        descriptor: DescriptorBase,
    ) : super(
        container,
        descriptor,
    )

    constructor(
        container: ContainerBase,
        name: String,
        signature: String,
        boundReceiver: Any?,
    ) : super(
        container,
        name,
        signature,
        boundReceiver,
    )

    /**
     * PUBLICATION lets racing threads each build an invoker, but only the first stored one is
     * returned.
     */
    val setterLazy: Lazy<SetterInvoker> = lazy(PUBLICATION) { SetterInvoker(this) }

    override val setter: SetterInvoker
        get() = setterLazy.value
}
