package codegen;

import java.util.Set;

import kotlin.collections.n0_2;
import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke reads MetadataReader's field, which makes that class
 * initialise, then returns the same n0_2.d.
 */
public final class EmptySetProvider implements Function0 {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The field is read but its value is not used.
        Set set = MetadataReader.COMPATIBLE_KINDS;
        return n0_2.d;
    }
}
