/*
 * Binds each page to an ImageView and renders it on the IO dispatcher inside the caller's scope,
 * then sets the bitmap back on that scope's dispatcher. Each holder keeps its render job.
 * Rebinding cancels that job, so a recycled view never receives an earlier position's bitmap.
 */
package tech.quadador.vegapdf.pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.quadador.vegapdf.R

// One row a page, each rendered off the main thread.
class PdfPageAdapter(
    private val source: PdfDocumentSource,
    private val scope: CoroutineScope,
    private val pageWidth: () -> Int
) : RecyclerView.Adapter<PdfPageAdapter.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image) {
        var job: Job? = null
    }

    override fun getItemCount() = source.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_page, parent, false).requireViewById(R.id.pageImage)
    )

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Without this cancel, a slow render for an old position could land after the new one.
        holder.job?.cancel()
        holder.image.setImageBitmap(null)
        // The width is read once at bind time on the calling thread, not inside the background
        // render.
        val width = pageWidth()
        holder.job = scope.launch {
            // If the job is cancelled, withContext throws and the bitmap is never set.
            holder.image.setImageBitmap(withContext(Dispatchers.IO) { source.render(position, width) })
        }
    }
}
