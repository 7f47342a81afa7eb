/*
 * Collects the fields of a ChartSource message and builds it. Scalar and message fields have
 * presence bits in bitField0. Each list field has a bit meaning the builder owns a mutable copy of
 * that list rather than sharing one. create sets the defaults, mergeFrom and mergeFromInput fold
 * other messages in, and buildPartial copies everything into a new ChartSource. buildPartial also
 * freezes owned lists and translates presence bits into the message's more compact layout. build
 * adds the isInitialized check on top of buildPartial.
 */
package proto.builder;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import proto.runtime.CodedInput;
import proto.runtime.ExtendableBuilder;
import proto.runtime.ExtensionRegistry;
import proto.runtime.GeneratedMessage;
import proto.runtime.InvalidProtoException;
import proto.runtime.Message;
import proto.runtime.MessageBuilder;

public final class Builder extends ExtendableBuilder {
    /**
     * Presence bits in this builder: 1 minWidth, 2 minHeight, 4 maxWidth, 8 padding, 16 flags, 64
     * rangeEnd, 128 count, 4096 sizeOptions, 16384 base. Ownership bits: 32 entries, 256 items,
     * 512 tags, 1024 extras, 2048 pending, 8192 names, 32768 bounds, 65536 children, 131072
     * options; each means that list is an owned mutable ArrayList.
     */
    public int bitField0;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public Spacing padding;
    public int flags;
    public List entries;
    public Spacing rangeEnd;
    public int count;
    public List items;
    public List tags;
    public List extras;
    public List pending;
    public VerticalAbsoluteSegment sizeOptions;
    public List names;
    public Section base;
    public List bounds;
    public List children;
    public List options;

    /**
     * Starts with minWidth and minHeight at 6, message fields at their DEFAULT_INSTANCE, and every
     * list pointing at the shared immutable empty list. bitField0 stays 0, so these starting
     * values are not marked present and buildPartial will not flag them. The first append to any
     * list must copy it first.
     */
    public static Builder create() {
        Builder builder = new Builder();
        builder.minWidth = 6;
        builder.minHeight = 6;
        Spacing spacing = builder.padding = Spacing.DEFAULT_INSTANCE;
        List list = Collections.EMPTY_LIST;
        builder.entries = list;
        builder.rangeEnd = spacing;
        builder.items = list;
        builder.tags = list;
        builder.extras = list;
        builder.pending = list;
        builder.sizeOptions = VerticalAbsoluteSegment.DEFAULT_INSTANCE;
        builder.names = list;
        builder.base = Section.DEFAULT_INSTANCE;
        builder.bounds = list;
        builder.children = list;
        builder.options = list;
        return builder;
    }

    @Override // proto.runtime.ExtendableBuilder
    public final Message build() {
        // buildPartial skips the required-field check, so the check happens here. An uninitialized
        // result is never returned; an exception is thrown instead.
        ChartSource partial = buildPartial();
        if (partial.isInitialized()) {
            return partial;
        }
        throw new androidx.fragment.app.h0_2(1);
    }

    @Override // proto.runtime.ExtendableBuilder
    public final Object clone() {
        // Copies through a fresh builder rather than field by field. buildPartial freezes this
        // builder's owned lists, so afterwards both builders share the same unmodifiable lists and
        // each copies a list before its next append.
        Builder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    @Override // proto.runtime.ExtendableBuilder
    public final MessageBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws InvalidProtoException {
        // partial stays null unless parsing fails with InvalidProtoException. In that case the
        // message read up to the failure is merged into this builder before the exception is
        // rethrown, so fields already read are kept. Any other failure is rethrown without
        // merging.
        ChartSource partial = null;
        ChartSource parsed;
        try {
            try {
                // the parser has to be present before parsing starts
                ChartSource.PARSER.getClass();
                parsed = new ChartSource(input, registry);
            } catch (InvalidProtoException e) {
                partial = (ChartSource) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        // The parsed message is merged only when parsing completes, and the builder is returned
        // for chaining.
        mergeFrom(parsed);
        return this;
    }

    @Override // proto.runtime.ExtendableBuilder
    public final MessageBuilder mergeFromMessage(GeneratedMessage message) {
        // The cast fails for any message that is not a ChartSource.
        mergeFrom((ChartSource) message);
        return this;
    }

    /**
     * Every field value is copied into the new message. Presence bits are carried over only for
     * fields marked present, remapped to the message's bit positions.
     */
    public final ChartSource buildPartial() {
        ChartSource chartSource = new ChartSource(this);
        int bits = this.bitField0;
        // The message reuses bits 1, 2, 4, 8 and 16 for the first five fields, then packs the
        // rest: builder 64 becomes 32, 128 becomes 64, 4096 becomes 128 and 16384 becomes 256. For
        // example, builder bits 1|8|64 = 73 give resultBits 1|8|32 = 41.
        int resultBits = (bits & 1) != 1 ? 0 : 1;
        chartSource.minWidth = this.minWidth;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        chartSource.minHeight = this.minHeight;
        if ((bits & 4) == 4) {
            resultBits |= 4;
        }
        chartSource.maxWidth = this.maxWidth;
        if ((bits & 8) == 8) {
            resultBits |= 8;
        }
        chartSource.padding = this.padding;
        if ((bits & 16) == 16) {
            resultBits |= 16;
        }
        chartSource.flags = this.flags;
        // An owned list is wrapped as unmodifiable and its ownership bit cleared. The message and
        // builder then share it, and any later append in the builder copies the list again instead
        // of changing the built message.
        if ((bits & 32) == 32) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= -33;
        }
        chartSource.entries = this.entries;
        if ((bits & 64) == 64) {
            resultBits |= 32;
        }
        chartSource.rangeEnd = this.rangeEnd;
        if ((bits & 128) == 128) {
            resultBits |= 64;
        }
        chartSource.count = this.count;
        if ((this.bitField0 & 256) == 256) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -257;
        }
        chartSource.items = this.items;
        if ((this.bitField0 & 512) == 512) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField0 &= -513;
        }
        chartSource.tags = this.tags;
        if ((this.bitField0 & 1024) == 1024) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField0 &= -1025;
        }
        chartSource.extras = this.extras;
        if ((this.bitField0 & 2048) == 2048) {
            this.pending = Collections.unmodifiableList(this.pending);
            this.bitField0 &= -2049;
        }
        chartSource.pending = this.pending;
        if ((bits & 4096) == 4096) {
            resultBits |= 128;
        }
        chartSource.sizeOptions = this.sizeOptions;
        if ((this.bitField0 & 8192) == 8192) {
            this.names = Collections.unmodifiableList(this.names);
            this.bitField0 &= -8193;
        }
        chartSource.names = this.names;
        if ((bits & 16384) == 16384) {
            resultBits |= 256;
        }
        chartSource.base = this.base;
        if ((this.bitField0 & 32768) == 32768) {
            this.bounds = Collections.unmodifiableList(this.bounds);
            this.bitField0 &= -32769;
        }
        chartSource.bounds = this.bounds;
        if ((this.bitField0 & 65536) == 65536) {
            this.children = Collections.unmodifiableList(this.children);
            this.bitField0 &= -65537;
        }
        chartSource.children = this.children;
        if ((this.bitField0 & 131072) == 131072) {
            this.options = Collections.unmodifiableList(this.options);
            this.bitField0 &= -131073;
        }
        chartSource.options = this.options;
        // Written last, after all remapping; list fields have no presence bits in the message.
        chartSource.bitField0 = resultBits;
        return chartSource;
    }

    /**
     * Merges another message into this builder field by field. Scalars present in the source
     * overwrite, message fields merge recursively, and non-empty lists are appended. Extensions
     * and unknown fields are combined last. Merging the default instance changes nothing.
     */
    public final void mergeFrom(ChartSource chartSource) {
        Spacing currentPadding;
        Spacing currentRangeEnd;
        VerticalAbsoluteSegment currentSizeOptions;
        Section currentBase;
        if (chartSource == ChartSource.DEFAULT_INSTANCE) {
            return;
        }
        int bits = chartSource.bitField0;
        // The source's presence bits use the message layout, so each field is tested with its
        // message bit and sets the matching builder bit.
        if ((bits & 1) == 1) {
            int value = chartSource.minWidth;
            this.bitField0 |= 1;
            this.minWidth = value;
        }
        if ((bits & 2) == 2) {
            int value = chartSource.minHeight;
            this.bitField0 |= 2;
            this.minHeight = value;
        }
        if ((bits & 4) == 4) {
            int value = chartSource.maxWidth;
            this.bitField0 |= 4;
            this.maxWidth = value;
        }
        if ((bits & 8) == 8) {
            Spacing otherPadding = chartSource.padding;
            // When the builder has no padding yet, or only the default, the source's value
            // replaces it. Otherwise the source is merged into a builder seeded from the current
            // value.
            if ((this.bitField0 & 8) != 8 || (currentPadding = this.padding) == Spacing.DEFAULT_INSTANCE) {
                this.padding = otherPadding;
            } else {
                BoxMeasurer builder = Spacing.toBuilder(currentPadding);
                builder.mergeFrom(otherPadding);
                this.padding = builder.build();
            }
            this.bitField0 |= 8;
        }
        if ((chartSource.bitField0 & 16) == 16) {
            int value = chartSource.flags;
            this.bitField0 |= 16;
            this.flags = value;
        }
        // An empty builder list simply adopts the source's list and clears its ownership bit,
        // because that list is not the builder's to change. Otherwise the list is copied once into
        // an owned ArrayList, setting bit 32, before the source's elements are appended, leaving
        // the source untouched. For example, merging two messages with two entries each leaves
        // four entries in an owned list.
        if (!chartSource.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = chartSource.entries;
                this.bitField0 &= -33;
            } else {
                if ((this.bitField0 & 32) != 32) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField0 |= 32;
                }
                this.entries.addAll(chartSource.entries);
            }
        }
        // Message bit 32 is rangeEnd, which the builder tracks as bit 64.
        if ((chartSource.bitField0 & 32) == 32) {
            Spacing otherRangeEnd = chartSource.rangeEnd;
            if ((this.bitField0 & 64) != 64 || (currentRangeEnd = this.rangeEnd) == Spacing.DEFAULT_INSTANCE) {
                this.rangeEnd = otherRangeEnd;
            } else {
                BoxMeasurer builder2 = Spacing.toBuilder(currentRangeEnd);
                builder2.mergeFrom(otherRangeEnd);
                this.rangeEnd = builder2.build();
            }
            this.bitField0 |= 64;
        }
        // Message bit 64 is count, which is builder bit 128.
        if ((chartSource.bitField0 & 64) == 64) {
            int value = chartSource.count;
            this.bitField0 |= 128;
            this.count = value;
        }
        if (!chartSource.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = chartSource.items;
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 256;
                }
                this.items.addAll(chartSource.items);
            }
        }
        if (!chartSource.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = chartSource.tags;
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) != 512) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField0 |= 512;
                }
                this.tags.addAll(chartSource.tags);
            }
        }
        if (!chartSource.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = chartSource.extras;
                this.bitField0 &= -1025;
            } else {
                if ((this.bitField0 & 1024) != 1024) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField0 |= 1024;
                }
                this.extras.addAll(chartSource.extras);
            }
        }
        if (!chartSource.pending.isEmpty()) {
            if (this.pending.isEmpty()) {
                this.pending = chartSource.pending;
                this.bitField0 &= -2049;
            } else {
                if ((this.bitField0 & 2048) != 2048) {
                    this.pending = new ArrayList(this.pending);
                    this.bitField0 |= 2048;
                }
                this.pending.addAll(chartSource.pending);
            }
        }
        // Message bit 128 is sizeOptions, which is builder bit 4096.
        if ((chartSource.bitField0 & 128) == 128) {
            VerticalAbsoluteSegment otherSizeOptions = chartSource.sizeOptions;
            if ((this.bitField0 & 4096) != 4096 || (currentSizeOptions = this.sizeOptions) == VerticalAbsoluteSegment.DEFAULT_INSTANCE) {
                this.sizeOptions = otherSizeOptions;
            } else {
                FlowEmitter builder3 = VerticalAbsoluteSegment.toBuilder(currentSizeOptions);
                builder3.mergeFrom(otherSizeOptions);
                this.sizeOptions = builder3.build();
            }
            this.bitField0 |= 4096;
        }
        if (!chartSource.names.isEmpty()) {
            if (this.names.isEmpty()) {
                this.names = chartSource.names;
                this.bitField0 &= -8193;
            } else {
                if ((this.bitField0 & 8192) != 8192) {
                    this.names = new ArrayList(this.names);
                    this.bitField0 |= 8192;
                }
                this.names.addAll(chartSource.names);
            }
        }
        // Message bit 256 is base, which is builder bit 16384.
        if ((chartSource.bitField0 & 256) == 256) {
            Section otherBase = chartSource.base;
            if ((this.bitField0 & 16384) != 16384 || (currentBase = this.base) == Section.DEFAULT_INSTANCE) {
                this.base = otherBase;
            } else {
                // Section is combined through a NewAlertContext builder: the current value is
                // merged first and the source second, so the source is applied on top.
                NewAlertContext builder4 = new NewAlertContext(0);
                builder4.parts = Collections.EMPTY_LIST;
                builder4.mergeFrom(currentBase);
                builder4.mergeFrom(otherBase);
                this.base = builder4.build();
            }
            this.bitField0 |= 16384;
        }
        if (!chartSource.bounds.isEmpty()) {
            if (this.bounds.isEmpty()) {
                this.bounds = chartSource.bounds;
                this.bitField0 &= -32769;
            } else {
                if ((this.bitField0 & 32768) != 32768) {
                    this.bounds = new ArrayList(this.bounds);
                    this.bitField0 |= 32768;
                }
                this.bounds.addAll(chartSource.bounds);
            }
        }
        if (!chartSource.children.isEmpty()) {
            if (this.children.isEmpty()) {
                this.children = chartSource.children;
                this.bitField0 &= -65537;
            } else {
                if ((this.bitField0 & 65536) != 65536) {
                    this.children = new ArrayList(this.children);
                    this.bitField0 |= 65536;
                }
                this.children.addAll(chartSource.children);
            }
        }
        if (!chartSource.options.isEmpty()) {
            if (this.options.isEmpty()) {
                this.options = chartSource.options;
                this.bitField0 &= -131073;
            } else {
                if ((this.bitField0 & 131072) != 131072) {
                    this.options = new ArrayList(this.options);
                    this.bitField0 |= 131072;
                }
                this.options.addAll(chartSource.options);
            }
        }
        // Extensions and unknown fields are merged after all known fields; unknown fields are
        // concatenated with the current ones first.
        mergeExtensions(chartSource);
        this.unknownFields = this.unknownFields.concat(chartSource.unknownFields);
    }
}
