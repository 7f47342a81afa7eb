/*
 * Serializable value pairing an int id with a long timestamp. Decoding goes through the
 * mask-checking constructor, which rejects input missing either field, and the static write
 * encodes both fields as elements 0 and 1. Equality, hashing and the string form depend only on
 * these two fields. The serializer is reached through the Companion field.
 */
package app.model.chart;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChartObjectResponse {
    @NotNull
    public static final ChartPointSerializers Companion = new ChartPointSerializers();
    private final int id;
    private final long timestamp;

    /**
     * seenMask has one bit for each field the decoder read. For example, a mask of 1 means only id
     * was seen; 1 & 3 is 1, not 3, so construction fails.
     */
    public ChartObjectResponse(int seenMask, int id, long timestamp) {
        // both fields (bits 0 and 1) are required
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ChartObjectResponseSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. The throw null only satisfies Java's flow
            // analysis, so the final fields are never left unassigned.
            throw null;
        }
        this.id = id;
        this.timestamp = timestamp;
    }

    /**
     * Element indices 0 and 1 must match the descriptor order.
     */
    public static final void write(ChartObjectResponse object, CompositeEncoder eOutput, SerialDescriptor serialDescriptor) {
        eOutput.encodeIntElement(serialDescriptor, 0, object.id);
        eOutput.encodeLongElement(serialDescriptor, 1, object.timestamp);
    }

    public final int getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChartObjectResponse)) {
            return false;
        } else {
            ChartObjectResponse other = (ChartObjectResponse) obj;
            if (this.id != other.id) {
                return false;
            } else {
                // Both fields must match. Two responses with the same id but different timestamps
                // are not equal.
                return this.timestamp == other.timestamp;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: id 2 and timestamp 5 give 62 + 5 = 67. The long is folded by XOR of its high
        // and low halves, the same way Long.hashCode folds it.
        int hash = this.id * 31;
        long timestamp = this.timestamp;
        return hash + (int) (timestamp ^ timestamp >>> 32);
    }

    @Override
    public final String toString() {
        return "ChartObjectResponse(id=" + this.id + ", timestamp=" + this.timestamp + ")";
    }
}
