package tech.quadador.vegapdf

import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import tech.quadador.vegapdf.pdf.SamplePdf

// Copies the bundled sample PDF and exposes it through the app's FileProvider.
internal class MainActivityLaunchDefaultChooserResultClosure(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Result<Uri> {

    /**
     * runCatching turns any failure from copying the sample or resolving its URI into a failed
     * Result instead of throwing to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Uri> = runCatching {
        // This is blocking file I/O. The only caller shown runs it under Dispatchers.IO.
        val file = SamplePdf.ensure(activity)
        // The authority must match the provider declared as packageName plus ".fileprovider", or
        // getUriForFile throws.
        FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
    }
}
