/*
 * Single-method contract that maps one segment resource to another, given options.
 */
package app.transcoding;

import emitter.FlowEmitter;

import segment.VerticalAbsoluteSegment;

public interface Transformer {
   VerticalAbsoluteSegment transform(VerticalAbsoluteSegment resource, FlowEmitter options);
}
