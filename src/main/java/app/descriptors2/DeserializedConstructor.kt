/*
 * Represents a constructor that was read from a serialized ConstructorProto and keeps the name
 * resolver, type table and version requirement table needed to interpret it. Both substitution
 * hooks, createSubstitutedCopy and doSubstitute, route to copy. copy builds a new instance over
 * the same proto and tables and then carries preservedState across. A null source becomes
 * SourceElement.NO_SOURCE, and the expect, external, inline and suspend flags are fixed to false.
 */
package app.descriptors2

import app.dispatch2.ConstructorDescriptorImpl
import app.dispatch2.FunctionDescriptorImpl

/**
 * A null source is replaced with SourceElement.NO_SOURCE before it reaches the superclass.
 */
public class DeserializedConstructor(
    containingDeclaration: ClassDescriptor,
    original: ConstructorDescriptor?,
    annotations: Annotations,
    isPrimary: Boolean,
    kind: CallableMemberDescriptor.Kind,
    @JvmField
    public val proto: ConstructorProto,
    override val nameResolver: NameResolver,
    override val typeTable: TypeTable,
    public val versionRequirementTable: VersionRequirementTable,
    override val containerSource: Labeled?,
    source: SourceElement?
) : ConstructorDescriptorImpl(
    containingDeclaration,
    original,
    annotations,
    isPrimary,
    kind,
    source ?: SourceElement.NO_SOURCE
), ScopedHost {

    override fun describeProto(): ConstructorProto = proto

    public fun copy(
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        annotations: Annotations,
        source: SourceElement
    ): DeserializedConstructor {
        // newOwner must be a ClassDescriptor and original a ConstructorDescriptor or null,
        // otherwise these casts throw ClassCastException. isPrimary is taken from this instance,
        // while kind, annotations and source come from the arguments.
        return DeserializedConstructor(
            newOwner as ClassDescriptor,
            original as ConstructorDescriptor?,
            annotations,
            isPrimary,
            kind,
            proto,
            nameResolver,
            typeTable,
            versionRequirementTable,
            containerSource,
            source
        ).also {
            // Assigned after construction so the copy keeps whatever preservedState this instance
            // holds.
            it.preservedState = preservedState
        }
    }

    /**
     * newName is ignored, so a substituted constructor keeps its name.
     */
    public final override fun createSubstitutedCopy(
        newName: Name?,
        kind: CallableMemberDescriptor.Kind,
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        source: SourceElement,
        annotations: Annotations
    ): ConstructorDescriptorImpl {
        return copy(newOwner, original, kind, annotations, source)
    }

    /**
     * These four flags return false whatever the proto contains.
     */
    override fun isExpect(): Boolean = false
    override fun isExternal(): Boolean = false
    override fun isInline(): Boolean = false
    override fun isSuspend(): Boolean = false

    public final override fun doSubstitute(
        newName: Name?,
        kind: CallableMemberDescriptor.Kind,
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        source: SourceElement,
        annotations: Annotations
    ): FunctionDescriptorImpl {
        return copy(newOwner, original, kind, annotations, source)
    }
}
