// Stand-in for the platform's PDF engine, absent in Robolectric: reads page sizes, draws nothing.
package stubs

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(value = PdfProcessor::class, isInAndroidSdk = false)
class ShadowPdfProcessor {

    private var sizes = listOf<List<Int>>()

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("not a PDF")
        val mediaBox = Regex("/MediaBox\\s*\\[[^]]*]")
        val inherited = mediaBox.find(text)
        sizes = text.split("endobj").filter { Regex("/Type\\s*/Page\\b").containsMatchIn(it) }.map { page ->
            val (left, bottom, right, top) = Regex("[-.\\d]+").findAll((mediaBox.find(page) ?: inherited)!!.value)
                .map { it.value.toFloat().toInt() }.toList()
            listOf(right - left, top - bottom)
        }
    }

    @Implementation fun getNumPages() = sizes.size
    @Implementation fun getPageWidth(page: Int) = sizes[page][0]
    @Implementation fun getPageHeight(page: Int) = sizes[page][1]
    @Implementation fun retainPage(page: Int) {}
    @Implementation fun releasePage(page: Int) {}
    @Implementation fun ensurePdfDestroyed() {}
    /**
     * Does nothing in this shadow, unlike the platform processor, which draws the page into the
     * bitmap. Rendered pages stay plain white.
     */
    @Implementation fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams, print: Boolean) {}
}
