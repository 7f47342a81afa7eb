package tz1

import a12.b_2
import a12.c_2
import k02.x_2
import kotlin.collections.d0_2

object AnnotationFqNames {

    /**
     * Built from x_2.g the same way each fqNames entry is built.
     */
    @JvmField
    val repeatableAnnotation: b_2 = b_2(x_2.g.b(), x_2.g.a.g())

    /**
     * Collected into a mutable set, so duplicate entries collapse into one.
     */
    @JvmField
    val fqNames: Set<b_2> = d0_2.j(
        x_2.a,
        x_2.h,
        x_2.i,
        x_2.c,
        x_2.d,
        x_2.f
    )
        .mapTo(mutableSetOf()) { topLevelFqName: c_2 -> b_2(topLevelFqName.b(), topLevelFqName.a.g()) }
}
