/*
 * Adapts a transform to one of two input shapes by mode: mode 0 maps it over every element of a
 * List, while any other mode applies it to the low 32 bits of a packed value and repacks the
 * result. An input of the wrong type throws ClassCastException.
 */
package app.core2

class MappingFunction(
    val mode: Int,
    val transform: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(operation: Any?): Any? {
        when (mode) {
            0 -> {
                return (operation as List<*>).map(transform)
            }
            1 -> {
                // The low 32 bits of the packed value are mapped and packed back with 0 in the high half
                return ((operation as p3.l_2).a and 0xFFFFFFFFL).toInt()
                    .let { n -> transform(n) as Number }
                .toInt()
                .let { v0 ->
                    p3.j(
                        (0L shl 32) or
                                (v0.toLong() and 0xFFFFFFFFL
                                        )
                    )
                }
            }
            else -> {
                // As in mode 1, a field value of 0x1_0000_0005 hands 5 to the transform, and a
                // result of -1 is stored as 0xFFFFFFFF with a zero high half; a non-Number result
                // throws.
                return ((operation as p3.l_2).a and 0xFFFFFFFFL).toInt()
                    .let { n -> transform(n) as Number }
                    .toInt()
                    .let { v0 ->
                        p3.j(
                            (0L shl 32) or
                                    (v0.toLong() and 0xFFFFFFFFL
                                            )
                        )
                    }
            }
        }
    }
}
