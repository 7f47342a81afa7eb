/*
 * Type constructor for an intersection of types. Members are kept in a LinkedHashSet, which drops
 * duplicates and keeps first-seen order. Equality and the precomputed hash depend only on that
 * set, so the same members in any order give equal intersections. The constructor has no
 * parameters or declaration, is not denotable, reports its members as supertypes, and renders as a
 * sorted list such as {A & B}.
 */
package types

import builtins.KotlinBuiltIns
import app.dispatch2.DismissListener
import descriptors.ClassifierDescriptor
import errors.AppUtils
import kotlin.collections.LinkedHashSet
import model.Routable

public class IntersectionType(typesToIntersect: java.util.AbstractCollection<AbstractType>) : Routable, Navigable {
    public var owner: AbstractType? = null

    public val types: LinkedHashSet<AbstractType>
    private val hash: Int

    init {
        typesToIntersect.isEmpty()
        val abstractTypes = LinkedHashSet(typesToIntersect)
        types = abstractTypes
        hash = abstractTypes.hashCode()
    }

    public override fun getBuiltIns2(): KotlinBuiltIns {
        // Takes built-ins from the first member. An empty intersection makes next() throw
        // NoSuchElementException.
        var typeConstructor = types.iterator().next().getTypeConstructor()
        val typeConstructor2 = typeConstructor.getBuiltIns2()
        return typeConstructor2
    }

    public override fun getParameters(): List<Any?> {
        return emptyList()
    }

    override fun getDeclarationDescriptor(): ClassifierDescriptor? {
        return null
    }

    public override fun getSupertypes(): Collection<AbstractType> {
        return types
    }

    public override fun isDenotable(): Boolean {
        return false
    }

    public fun createMemberScope(): Keyed {
        val properType = BaseTask2.EMPTY
        // The resulting simple type uses this constructor with no arguments and is not nullable.
        // Its scope is an error scope labelled with the member types.
        val msg = AppUtils.createErrorScope(
            "member scope for intersection type", types
        )
        val typeWithScope = KotlinTypeFactory.simpleTypeWithScope(
            properType,
            this,
            emptyList<Any?>(),
            false,
            msg,
            DismissListener(27, this)
        )
        return typeWithScope
    }

    public override fun hashCode(): Int {
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var retval = true
        if (this !== other) {
            if (other !is IntersectionType) {
                retval = false
            } else {
                val otherTypes = other.types
                retval = types == otherTypes
            }
        }
        return retval
    }

    override fun toString(): String {
        return render(AccountSource.INSTANCE)
    }

    public fun render(getProperTypeRelatedToStringify: Function1<AbstractType, String?>): String {
        val delimiter = " & "

        // Members sort by their rendered strings, with null renderings first under compareBy. The
        // renderer runs again for each member during the join, where a null rendering prints as
        // null.
        val sorted = types.sortedWith(compareBy { type -> getProperTypeRelatedToStringify.invoke(type) })
        val joinToString = sorted.joinToString(delimiter, "{", "}") { type ->
            getProperTypeRelatedToStringify.invoke(type).toString()
        }
        return joinToString
    }

}
