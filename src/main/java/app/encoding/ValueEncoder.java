/*
 * Chainable encoder that writes an object, int, long or boolean under a FieldDescriptor. Each
 * write returns an encoder for the next call, and any write may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoder {
    ValueEncoder writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    ValueEncoder writeInt(FieldDescriptor fieldDescriptor, int i) throws IOException;

    ValueEncoder writeLong(FieldDescriptor fieldDescriptor, long j) throws IOException;

    ValueEncoder writeBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException;
}
