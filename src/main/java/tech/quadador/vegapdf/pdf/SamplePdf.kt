package tech.quadador.vegapdf.pdf

import android.content.Context
import java.io.File

// The bundled sample PDF, copied once into the cache for the FileProvider.
object SamplePdf {

    fun ensure(context: Context): File {
        val file = File(context.cacheDir, "sample.pdf")
        // The copy happens only when the file is absent. Later calls reuse the cached file.
        if (!file.exists()) context.assets.open("sample.pdf").use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
