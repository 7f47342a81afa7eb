/*
 * Adapter over Android Resources: as a Transformer it wraps each resource together with the
 * Resources, and as a ResultListener it makes a ResourceLoader over a loader built for Uri to
 * ParcelFileDescriptor.
 */
package app.transcoding;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import emitter.FlowEmitter;

import segment.VerticalAbsoluteSegment;

import loader.Loader;
import loader.LoaderFactory;
import loader.ResourceLoader;
import loader.ResultListener;

import wrap.ResourcesWrapper;

public final class ResourceLoaderFactory implements Transformer, ResultListener {
   public final Resources resources;

   public ResourceLoaderFactory(Resources resources) {
      this.resources = resources;
   }

   @Override
   public VerticalAbsoluteSegment transform(VerticalAbsoluteSegment resource, FlowEmitter options) {
      // A null resource passes through as null and is not wrapped.
      return resource == null ? null : new ResourcesWrapper(this.resources, resource);
   }

   @Override
   public Loader createLoader(LoaderFactory factory) {
      return new ResourceLoader(this.resources, factory.build(Uri.class, ParcelFileDescriptor.class));
   }
}
