/*
 * Lazy supplier with two modes, each picked by its constructor. Kind 0 passes count through
 * source, hands the result to prefix and returns Unit. Kind 1 builds an array of count serial
 * descriptors, naming each one by joining the prefix string to one element name of a z_2 value.
 */
package passcode;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import w22.f1_2;
import w22.z_2;

public final class ProfileNamesLoader implements Function0 {
    public final int kind;
    public final int count;
    public final Object prefix;
    public final Object source;

    public ProfileNamesLoader(Function1 prefix, Function1 source, int count) {
        this.kind = 0;
        this.prefix = prefix;
        this.source = source;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // This case composes the two functions as prefix(source(count)).
            case 0: {
                ((Function1) prefix).invoke(((Function1) source).invoke(count));
                return Unit.INSTANCE;
            }
            default: {
                String prefix = (String) this.prefix;
                f1_2 source = (z_2) this.source;
                int count = this.count;
                // The array length comes from count, so source.e must have at least count entries
                // or the loop throws ArrayIndexOutOfBoundsException. For example, prefix "Profile"
                // with e = {"first", "last"} and count 2 gives descriptors named "Profile.first"
                // and "Profile.last".
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                // one descriptor per element, named "<prefix>.<element name>"
                for (int i = 0; i < count; i++) {
                    // Every descriptor gets kind u22.k_2.f, no type parameters and a builder that
                    // adds no elements.
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor(prefix + "." + source.e[i],
                            u22.k_2.f, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return descriptors;
            }
        }
    }

    public ProfileNamesLoader(int count, String prefix, z_2 source) {
        this.kind = 1;
        this.count = count;
        this.prefix = prefix;
        this.source = source;
    }
}
