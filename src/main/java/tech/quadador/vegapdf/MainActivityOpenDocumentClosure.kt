/*
 * Swaps the reader to a document opened from a URI. The old source is closed and the new one is
 * opened on the IO dispatcher. On success, the activity's source, page adapter and views are set.
 * On failure, the empty state and an error toast are shown.
 */
package tech.quadador.vegapdf

import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.quadador.vegapdf.pdf.PdfDocumentSource
import tech.quadador.vegapdf.pdf.PdfPageAdapter

// Closes the previous document, opens the new one off the main thread and switches the UI to the reader.
internal class MainActivityOpenDocumentClosure(
    private val previous: PdfDocumentSource?,
    private val activity: MainActivity,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { previous?.close() }
        // runCatching sends an open failure to the onFailure branch instead of throwing out of
        // invoke.
        val opened = withContext(Dispatchers.IO) { runCatching { PdfDocumentSource.open(activity, uri) } }
        opened.onSuccess { source ->
            activity.source = source
            // The width is read each time the adapter calls this lambda, e.g. a width of 1080
            // minus 16 padding per side gives 1048.
            activity.recycler.adapter = PdfPageAdapter(source, activity.lifecycleScope) {
                activity.recycler.width - activity.recycler.paddingLeft - activity.recycler.paddingRight
            }
            activity.progress.visibility = View.GONE
            activity.recycler.visibility = View.VISIBLE
            activity.pageIndicator.visibility = View.VISIBLE
            activity.setReaderActionsVisible(true)
            activity.recycler.post { activity.updatePageIndicator() }
        }
        opened.onFailure {
            activity.progress.visibility = View.GONE
            activity.showEmpty()
            Toast.makeText(activity, R.string.error_open, Toast.LENGTH_LONG).show()
        }
    }
}
