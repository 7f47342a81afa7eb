/*
 * Implements PdfRepository on that cache layout. It downloads a PDF with OkHttp and hands the
 * stream to PdfStorage. It renders each page with PdfRenderer into a bitmap that PdfPagesStorage
 * saves. It also counts, copies and deletes cached entries. getPages finds files only after
 * sliceIntoPagesAndSaveToCacheAsImages has run for the same name, and most methods create their
 * folders as a side effect.
 */
package com.miralio.pdfviewer.impl.data.repositories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.miralio.commons.network.api.clients.ThirdPartyClient
import com.miralio.pdfviewer.impl.data.storages.pdf.file.PdfStorage
import com.miralio.pdfviewer.impl.data.storages.pdf.pages.PdfPagesStorage
import com.miralio.pdfviewer.impl.domain.exception.CorruptedPdfFile
import com.miralio.pdfviewer.impl.domain.exception.PdfFileDoesNotExistInUrl
import com.miralio.pdfviewer.impl.domain.models.PdfFileName
import com.miralio.pdfviewer.impl.domain.models.PdfPage
import com.miralio.pdfviewer.impl.domain.models.PdfPageName
import com.miralio.pdfviewer.impl.domain.repositories.PdfRepository
import java.io.File
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

internal class PdfRepositoryImpl @Inject constructor(
    @ThirdPartyClient private val client: OkHttpClient,
    private val pdfStorage: PdfStorage,
    private val pdfPagesStorage: PdfPagesStorage,
    private val context: Context,
) : PdfRepository {

    /**
     * Counts the direct entries of the cache directory, not bytes, and a null listing counts as
     * zero.
     */
    override suspend fun cacheSize(): Int {
        createAndGetPdfViewerCacheDir(context).list()
            .orEmpty()
            .size
            .also { return it }
    }

    override suspend fun copy(from: File, toUri: String) {
        // The !! throws if the resolver returns null for the URI, and use closes both streams even
        // when copying fails.
        context.contentResolver.openOutputStream(Uri.parse(toUri))!!.use { outputStream ->
            from.inputStream().use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    override suspend fun downloadPdfFileToCache(downloadUrl: String, pdfFileName: PdfFileName) {
        val destinationFile: File = PdfFile(context, pdfFileName)
        val request = Request.Builder()
            .url(downloadUrl)
            .build()
        // execute() blocks the calling thread even inside this suspend function, and an
        // unsuccessful status closes the response before throwing.
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw PdfFileDoesNotExistInUrl("There is no PDF file")
        }

        // A null body is treated like a missing file; otherwise PdfStorage receives the stream and
        // the target path.
        val byteStream = response.body?.byteStream()
            ?: throw PdfFileDoesNotExistInUrl("There is no PDF file")
        pdfStorage.savePdf(byteStream, destinationFile)
    }

    override suspend fun getPages(pdfFileName: PdfFileName): List<PdfPage> {
        val pagesFolder: File = createAndGetPagesFolder(context, pdfFileName)
        return pdfPagesStorage.getAll(pagesFolder)
            .map { file -> PdfPage(file) }
    }

    override suspend fun getPdfFileFromCache(fileName: PdfFileName): File {
        return File(createAndGetPdfFolder(context, fileName), fileName.simpleName)
    }

    override suspend fun hasPdfFileInCache(pdfFileName: PdfFileName): Boolean {
        val file: File = PdfFile(context, pdfFileName)
        return file.exists()
    }

    /**
     * Checks the per-PDF folder without creating it, but the other path helpers do create it, so
     * this is true after any earlier call that built paths for this name.
     */
    override suspend fun hasPdfFolderInCache(pdfFileName: PdfFileName): Boolean {
        val folder: File = File(createAndGetPdfViewerCacheDir(context), pdfFileName.simpleNameWithoutExt)
        return folder.exists()
    }

    /**
     * Pages are cleared first, then PdfStorage clears by the name without extension; the
     * createAndGetPagesFolder call recreates an absent pages folder before clearing.
     */
    override suspend fun remove(pdfFileName: PdfFileName) {
        val pagesFolder: File = createAndGetPagesFolder(context, pdfFileName)
        pdfPagesStorage.clearAll(pagesFolder)
        pdfStorage.clearAll(pdfFileName.simpleNameWithoutExt)
    }

    /**
     * Deletes the entry with the smallest lastModified, and first() throws NoSuchElementException
     * when the cache directory is empty.
     */
    override suspend fun removeOldest() {
        createAndGetPdfViewerCacheDir(context)
            .toListFiles()
            .sortedBy { it.lastModified() }
            .first()
            .deleteRecursively()
    }

    override suspend fun sliceIntoPagesAndSaveToCacheAsImages(pdfFile: File) {
        val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        // When PdfRenderer rejects the file, the descriptor is closed here and the cause is
        // wrapped in CorruptedPdfFile.
        val renderer = try {
            PdfRenderer(fileDescriptor)
        } catch (throwable: Throwable) {
            fileDescriptor.close()
            throw CorruptedPdfFile(parent = throwable)
        }
        // The folder comes from pdfFile.nameWithoutExtension, so getPages finds these pages only
        // when that equals the PdfFileName's simpleNameWithoutExt.
        val pdfFolder: File = createAndGetPagesFolder(context, pdfFile.nameWithoutExtension)
        // The pages sequence opens one page at a time and closes it once this block returns. Width
        // is twice the screen width, and height keeps the page's aspect ratio. For example, a
        // 612×792 pt page on a 1080 px wide screen gives 2160 by about 2795.
        renderer.pages.forEachIndexed { index, page ->
            val width = page.compressedWidthPx(context)
            val height = page.compressedHeightPx(context)
            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Null clip and transform make PdfRenderer scale the page onto the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            val pageName = PdfPageName(
                pageNumber = index,
                width = width,
                height = height,
            )
            val pageFile: File = File(pdfFolder, pageName.simpleName)
            pdfPagesStorage.save(bitmap = bitmap, destinationFile = pageFile)
            // The bitmap is recycled right after saving, so save must be done with it before
            // returning.
            bitmap.recycle()
        }
        renderer.close()
    }
}
