/*
 * Wraps a PdfRenderer opened on a read-only descriptor from the content resolver. render and close
 * both lock the instance because PdfRenderer allows only one open page at a time and must not be
 * closed while a page is being drawn.
 */
package tech.quadador.vegapdf.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri

// An open PDF whose pages the platform's PdfRenderer draws, one page at a time.
class PdfDocumentSource private constructor(private val renderer: PdfRenderer) {

    val pageCount = renderer.pageCount

    fun render(index: Int, width: Int): Bitmap = synchronized(this) {
        renderer.openPage(index).use { page ->
            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
            // Without the white fill, transparent page areas would show through.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }
    }

    fun close() = synchronized(this) { renderer.close() }

    companion object {
        fun open(context: Context, uri: Uri) =
            PdfDocumentSource(PdfRenderer(context.contentResolver.openFileDescriptor(uri, "r")!!))
    }
}
