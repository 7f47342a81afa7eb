/*
 * Provides one shared PrimitiveDescriptor for each of eight primitive types, and gives every
 * descriptor a text form built by DescriptorPrinter.describe.
 */
package codegen;

import resolution.scope.PrimitiveType;

public abstract class PrimitiveDescriptors {
    public static final PrimitiveDescriptor BOOLEAN = new PrimitiveDescriptor(PrimitiveType.BOOLEAN);
    public static final PrimitiveDescriptor CHAR = new PrimitiveDescriptor(PrimitiveType.CHAR);
    public static final PrimitiveDescriptor BYTE = new PrimitiveDescriptor(PrimitiveType.BYTE);
    public static final PrimitiveDescriptor SHORT = new PrimitiveDescriptor(PrimitiveType.SHORT);
    public static final PrimitiveDescriptor INT = new PrimitiveDescriptor(PrimitiveType.INT);
    public static final PrimitiveDescriptor FLOAT = new PrimitiveDescriptor(PrimitiveType.FLOAT);
    public static final PrimitiveDescriptor LONG = new PrimitiveDescriptor(PrimitiveType.LONG);
    public static final PrimitiveDescriptor DOUBLE = new PrimitiveDescriptor(PrimitiveType.DOUBLE);

    /**
     * Declared final, so no subclass can override it; every descriptor, PrimitiveDescriptor
     * included, prints through DescriptorPrinter.
     */
    @Override
    public final String toString() {
        return DescriptorPrinter.describe(this);
    }
}
