/*
 * Transformer that either passes a resource through unchanged (kind 0, the shared IDENTITY) or
 * turns the buffered content behind the resource into a byte array wrapped in a new
 * WrappedResource.
 */
package app.transcoding;

import buffered.BufferSource;
import buffered.BufferedContent;

import buffers.BufferUtils;

import bytes.ArraySlice;

import app.image.resource.WrappedResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import emitter.FlowEmitter;

import segment.VerticalAbsoluteSegment;

public final class ByteBufferTransformer implements Transformer {
   public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);
   public final int kind;

   public ByteBufferTransformer(int kind) {
      this.kind = kind;
   }

   @Override
   public final VerticalAbsoluteSegment transform(VerticalAbsoluteSegment resource, FlowEmitter options) {
      switch(this.kind) {
         case 0:
            return resource;
         default:
            // Reads the byte buffer behind the resource's buffered content through a read-only
            // view, so moving the position for the copy below leaves the original buffer's
            // position as it was.
            ByteBuffer buffer = ((BufferSource)((BufferedContent)resource.get()).state.source).data.buffer.asReadOnlyBuffer();
            int bufferSize = BufferUtils.size;
            ArraySlice slice = null;
            if (!buffer.isReadOnly() && buffer.hasArray()) {
               slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
            }

            byte[] bytes;
            // The backing array is used as is only when the slice covers all of it; otherwise
            // limit bytes from index 0 are copied, so a limit of 100 gives a new 100-byte array.
            if (slice == null || slice.offset != 0 || slice.limit != ((byte[])slice.array).length) {
               buffer = buffer.asReadOnlyBuffer();
               byte[] copy = new byte[buffer.limit()];
               // Called through Buffer so the call also links against older runtimes.
               ((Buffer)buffer).position(0);
               buffer.get(copy);
               bytes = copy;
            } else {
               bytes = buffer.array();
            }

            return new WrappedResource(bytes);
      }
   }
}
