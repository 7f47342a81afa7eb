/*
 * Defines a protocol-buffer-style message with five optional fields and two repeated message
 * lists, numbered 1 to 7. presenceBits records which optional fields are present, one bit each.
 * a() and f(...) both consult those bits and walk the fields in the same order, so the computed
 * size matches the bytes written. The stream constructor does the parsing, and the size and
 * initialization results are memoized after the first call. Unrecognised data is kept in
 * unknownFields and written back unchanged.
 */
package proto.builder;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleSettings extends b12.p_2 {
    public static final RuleSettings defaultInstance;
    public static final FlowRenderer parser;
    /**
     * Tri-state cache for b(): -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached result of a(); -1 means not yet computed.
     */
    public int memoizedSerializedSize;
    public int major;
    public int minor;
    public SmoothQuadRelativeSegment flag;
    public RuleOptions options;
    public int limit;
    public List items;
    public List entries;
    public final b12.e_2 unknownFields;
    /**
     * Bit 1 is major, 2 is minor, 4 is flag, 8 is options and 16 is limit; a set bit means the
     * field was present and is serialized.
     */
    public int presenceBits;

    public RuleSettings() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // This constructor assigns no field values; the static block fills them in for the default
        // instance.
        this.unknownFields = b12.e_2.d;
    }

    @Override
    public final int a() {
        // Returns the cached size when there is one; nothing here resets the cache, so later field
        // changes are not reflected.
        int value = this.memoizedSerializedSize;
        if (value != -1) {
            return value;
        } else {
            int size = 0;
            if ((this.presenceBits & 1) == 1) {
                size = 0 + a6.f0_2.o(1, this.major);
            }

            if ((this.presenceBits & 2) == 2) {
                size += a6.f0_2.o(2, this.minor);
            }

            if ((this.presenceBits & 4) == 4) {
                size += a6.f0_2.n(3, this.flag.number);
            }

            if ((this.presenceBits & 8) == 8) {
                size += a6.f0_2.q(4, this.options);
            }

            if ((this.presenceBits & 16) == 16) {
                size += a6.f0_2.o(5, this.limit);
            }

            // value is reused as the loop index for items, then for entries, and finally to hold
            // the unknown-field size.
            value = 0;

            while (true) {
                if (value >= this.items.size()) {
                    for (value = 0; value < this.entries.size(); ++value) {
                        size += a6.f0_2.q(7, (b12.b_2) this.entries.get(value));
                    }

                    value = this.unknownFields.size();
                    this.memoizedSerializedSize = size + value;
                    return this.memoizedSerializedSize;
                }

                // Each items element is sized as a field-6 message, and each entries element as a
                // field-7 message.
                size += a6.f0_2.q(6, (b12.b_2) this.items.get(value));
                ++value;
            }
        }
    }

    @Override
    public final boolean b() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else if ((this.presenceBits & 8) == 8 && !this.options.b()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            int index = 0;

            while (true) {
                if (index >= this.items.size()) {
                    for (index = 0; index < this.entries.size(); ++index) {
                        // Elements are cast to RuleSettings; the first failing one stores 0, so
                        // later calls return false at once.
                        if (!((RuleSettings) this.entries.get(index)).b()) {
                            this.memoizedIsInitialized = 0;
                            return false;
                        }
                    }

                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }

                if (!((RuleSettings) this.items.get(index)).b()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }

                ++index;
            }
        }
    }

    @Override
    public final b12.k_2 d() {
        // Returns a fresh builder without copying this message, unlike e(), which merges this
        // message into one.
        return AccountSource.create();
    }

    @Override
    public final b12.k_2 e() {
        AccountSource builder = AccountSource.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void f(a6.f0_2 output) {
        // Computes and caches the size before any bytes are written.
        this.a();
        if ((this.presenceBits & 1) == 1) {
            output.f0(1, this.major);
        }

        if ((this.presenceBits & 2) == 2) {
            output.f0(2, this.minor);
        }

        if ((this.presenceBits & 4) == 4) {
            output.e0(3, this.flag.number);
        }

        if ((this.presenceBits & 8) == 8) {
            output.h0(4, this.options);
        }

        if ((this.presenceBits & 16) == 16) {
            output.f0(5, this.limit);
        }

        int index;
        for (index = 0; index < this.items.size(); ++index) {
            output.h0(6, (b12.b_2) this.items.get(index));
        }

        for (index = 0; index < this.entries.size(); ++index) {
            output.h0(7, (b12.b_2) this.entries.get(index));
        }

        // Unknown fields go last, after field 7, in the same order a() counts them.
        output.k0(this.unknownFields);
    }

    public RuleSettings(b12.f_2 input, b12.i_2 registry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            boolean done = false;
            // Fields start at the same defaults as the default instance, so an absent field reads
            // as 0, TRUE, DEFAULT_INSTANCE or an empty list.
            this.major = 0;
            this.minor = 0;
            this.flag = SmoothQuadRelativeSegment.TRUE;
            this.options = RuleOptions.DEFAULT_INSTANCE;
            this.limit = 0;
            this.items = Collections.EMPTY_LIST;
            this.entries = Collections.EMPTY_LIST;
            b12.d_2 unknownFieldsBuffer = new b12.d_2();
            a6.f0_2 unknownFieldsOutput = a6.f0_2.K(unknownFieldsBuffer, 1);
            // mutableBits marks which lists were replaced by fresh ArrayLists during this parse:
            // 32 for items and 64 for entries.
            int mutableBits = 0;

            try {
                while (!done) {
                    int tag = input.n();
                    // Tag 0 marks the end of input and stops parsing.
                    if (tag == 0) {
                        done = true;
                        continue;
                    }

                    // Each tag is the field number times 8 plus the wire type: 34 = 4 * 8 + 2 is
                    // field 4 as a length-delimited message, and 8 = 1 * 8 + 0 is field 1 as a
                    // varint.
                    if (tag == 8) {
                        this.presenceBits |= 1;
                        this.major = input.k();
                        continue;
                    }

                    if (tag == 16) {
                        this.presenceBits |= 2;
                        this.minor = input.k();
                        continue;
                    }

                    if (tag == 24) {
                        int rawValue = input.k();
                        SmoothQuadRelativeSegment value;
                        // Raw 0 maps to TRUE, 1 to FALSE and 2 to NULL; any other value, such as
                        // 5, leaves value null.
                        if (rawValue != 0) {
                            if (rawValue != 1) {
                                if (rawValue != 2) {
                                    value = null;
                                } else {
                                    value = SmoothQuadRelativeSegment.NULL;
                                }
                            } else {
                                value = SmoothQuadRelativeSegment.FALSE;
                            }
                        } else {
                            value = SmoothQuadRelativeSegment.TRUE;
                        }

                        // Unrecognised enum values are kept as unknown fields.
                        if (value == null) {
                            unknownFieldsOutput.o0(tag);
                            unknownFieldsOutput.o0(rawValue);
                            continue;
                        }

                        this.presenceBits |= 4;
                        this.flag = value;
                        continue;
                    }

                    if (tag == 34) {
                        RuleOptionsBuilder builder;
                        // A repeated field 4 is merged into the options read so far instead of
                        // replacing them.
                        if ((this.presenceBits & 8) == 8) {
                            builder = RuleOptions.newBuilderFrom(this.options);
                        } else {
                            builder = null;
                        }

                        RuleOptions parsed = (RuleOptions) input.g(RuleOptions.PARSER, registry);
                        this.options = parsed;
                        if (builder != null) {
                            builder.merge(parsed);
                            this.options = builder.build();
                        }

                        this.presenceBits |= 8;
                        continue;
                    }

                    if (tag == 40) {
                        this.presenceBits |= 16;
                        this.limit = input.k();
                        continue;
                    }

                    if (tag == 50) {
                        // The list is allocated only on the first element, so a message with no
                        // items keeps the shared empty list.
                        if ((mutableBits & 32) != 32) {
                            this.items = new ArrayList();
                            mutableBits |= 32;
                        }

                        this.items.add(input.g(parser, registry));
                        continue;
                    }

                    if (tag == 58) {
                        if ((mutableBits & 64) != 64) {
                            this.entries = new ArrayList();
                            mutableBits |= 64;
                        }

                        this.entries.add(input.g(parser, registry));
                        continue;
                    }

                    // Any other tag is handed to the stream to skip or to copy into
                    // unknownFieldsOutput; a false return ends the parse.
                    if (!input.q(tag, unknownFieldsOutput)) {
                        done = true;
                    }
                }
            } catch (Throwable thrown) {
                // Parse errors carry the partly built message; other IOExceptions are wrapped in
                // that error type and given the message before being thrown.
                if (thrown instanceof b12.s_2) {
                    ((b12.s_2) thrown).d = this;
                } else if (thrown instanceof IOException) {
                    b12.s_2 parseError = new b12.s_2(thrown.getMessage());
                    parseError.d = this;
                    throw parseError;
                }

                throw thrown;
            } finally {
                // Runs even when parsing fails, so the lists are always wrapped read-only.
                if ((mutableBits & 32) == 32) {
                    this.items = Collections.unmodifiableList(this.items);
                }

                if ((mutableBits & 64) == 64) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }

                try {
                    unknownFieldsOutput.B();
                } catch (Exception flushError) {
                    // Only I/O errors from the flush are ignored.
                    if (!(flushError instanceof IOException)) {
                        throw flushError;
                    }
                } finally {
                    // unknownFields is assigned in every outcome, including a failed flush.
                    this.unknownFields = unknownFieldsBuffer.e();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged; the return type only lets the throw
            // statement compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only unknownFields is taken from the builder; no other field is assigned in this
     * constructor.
     */
    public RuleSettings(AccountSource builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds the shared default instance with the same defaults that the stream constructor
        // applies.
        RuleSettings instance = new RuleSettings();
        defaultInstance = instance;
        instance.major = 0;
        instance.minor = 0;
        instance.flag = SmoothQuadRelativeSegment.TRUE;
        instance.options = RuleOptions.DEFAULT_INSTANCE;
        instance.limit = 0;
        List empty = Collections.EMPTY_LIST;
        instance.items = empty;
        instance.entries = empty;
        parser = new FlowRenderer(9);
    }
}
