/*
 * Declares a provider that reports, for a DrmInitData, whether it is supported and its sample
 * count, and that creates a ChunkReader for it.
 */
package chunkindex;

import app.presentation.helpers.UiHelpers;

import media.DrmInitData;

public interface ChunkExtractorProvider {
    public static final UiHelpers DEFAULT = new UiHelpers();

    int countSamples(DrmInitData drmInitData);

    boolean supports(DrmInitData drmInitData);

    ChunkReader createReader(DrmInitData format);
}
