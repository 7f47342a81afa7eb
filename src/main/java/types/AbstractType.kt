/*
 * Base for types whose equality is structural. Two types match when their nullability agrees and
 * equalTypes, under the default checking context, judges their representations equal. The hash
 * combines constructor, arguments and nullability, and is kept in hashCache after the first call.
 */
package types

import annotations.Annotations
import annotations.KotlinType
import checker.TypeCheckingContext
import app.codec.TypeRefiner
import model.TypeMarker
import app.flow.coroutines.SensitiveText

public abstract class AbstractType : KotlinType, TypeMarker {
    public var hashCache = 0

    public abstract fun isMarkedNullable(): Boolean

    public abstract fun refine(kotlinTypeRefiner: TypeRefiner): AbstractType

    public abstract fun getTypeConstructor(): Navigable

    public abstract fun getArguments(): List<Any?>

    public abstract fun getMemberScope(): SensitiveText

    public abstract fun getDescriptor(): BaseTask2

    public abstract fun getTypeRepresentation(): SimpleKotlinType

    public override fun hashCode(): Int {
        // Zero means not yet computed, so a type whose hash really is 0 is recomputed on every
        // call.
        var i = hashCache
        var res = 0
        if (i != 0) {
            res = i
        } else {
            var cache: Int
            if (KotlinTypeFactory.isError(this)) {
                // Error types use the identity hash instead of the structural formula.
                cache = super.hashCode()
            } else {
                // For constructor hash 10, argument hash 5 and a nullable type, this yields
                // (10·31+5)·31+1 = 9766.
                res = getTypeConstructor().hashCode() * 31 + getArguments().hashCode()
                val mul2 = res * 31
                res = if (isMarkedNullable()) 1 else 0
                var mul3 = mul2

                val num1 = mul3 + res
                cache = num1
            }
            res = cache
            hashCache = res

        }
        return res
    }

    public override fun equals(other: Any?): Boolean {
        var retval = true
        if (this !== other) {
            if (other !is AbstractType || isMarkedNullable() != other.isMarkedNullable()) {
                retval = false
            } else {
                val typeRepresentation = getTypeRepresentation()
                val otherType = other.getTypeRepresentation()
                val tenum = TypeCheckingContext.DEFAULT
                retval = KotlinTypeFactory.equalTypes(tenum, typeRepresentation, otherType)
            }
        }
        return retval
    }

    public override fun getAnnotations(): Annotations {
        // Annotations are rebuilt from the descriptor on every call, not cached.
        var retval = AnnotationSupport.create(getDescriptor())
        return retval
    }
}
