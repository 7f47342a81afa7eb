/*
 * Descriptor wrapping one PrimitiveType; its text form comes from the inherited toString.
 */
package codegen;

import resolution.scope.PrimitiveType;

public final class PrimitiveDescriptor extends PrimitiveDescriptors {
    public final PrimitiveType primitiveType;

    public PrimitiveDescriptor(PrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }
}
