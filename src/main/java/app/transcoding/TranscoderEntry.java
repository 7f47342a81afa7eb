/*
 * Immutable record that pairs a source data class and a target transcode class with the
 * Transformer registered for that pair.
 */
package app.transcoding;

public final class TranscoderEntry {
   public final Class dataClass;
   public final Class transcodeClass;
   public final Transformer transformer;

   public TranscoderEntry(Class dataClass, Class transcodeClass, Transformer transformer) {
      this.dataClass = dataClass;
      this.transcodeClass = transcodeClass;
      this.transformer = transformer;
   }
}
