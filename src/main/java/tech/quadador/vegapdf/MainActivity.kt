/*
 * Shows a PDF picked in the system file picker, or one handed in through the launching intent's
 * data, as a vertical list of pages with a page indicator. The open path hides the empty state,
 * shows progress and passes the current source, the activity and the uri to
 * MainActivityOpenDocumentClosure in lifecycleScope. The default-viewer path gets a Uri on the IO
 * dispatcher and fires ACTION_VIEW at it. The recycler and pageIndicator fields are public, and
 * the tests read them.
 */
package tech.quadador.vegapdf

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.quadador.vegapdf.pdf.PdfDocumentSource

// The reader: an empty state with two buttons, or the open PDF's pages.
class MainActivity : ComponentActivity() {

    /**
     * The open document, closed in onDestroy if still held here.
     */
    var source: PdfDocumentSource? = null
    lateinit var recycler: RecyclerView
    lateinit var progress: View
    lateinit var pageIndicator: TextView
    private lateinit var emptyView: View

    /**
     * Registered as a field initializer because registration must happen before the activity is
     * started. A cancelled picker yields a null uri, which is ignored.
     */
    private val openDocument =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> uri?.let(::open) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        emptyView = requireViewById(R.id.emptyView)
        progress = requireViewById(R.id.progress)
        pageIndicator = requireViewById(R.id.pageIndicator)
        recycler = requireViewById(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.setOnScrollChangeListener { _, _, _, _, _ -> updatePageIndicator() }
        requireViewById<View>(R.id.openButton).setOnClickListener { openDocument.launch(arrayOf("application/pdf")) }
        requireViewById<View>(R.id.setDefaultButton).setOnClickListener { offerAsDefault() }
        // Only the intent that created the activity is read, since onNewIntent is not overridden.
        intent.data?.let(::open)
    }

    private fun open(uri: Uri) {
        emptyView.visibility = View.GONE
        progress.visibility = View.VISIBLE
        lifecycleScope.launch(block = MainActivityOpenDocumentClosure(source, this, uri))
        // The old value has already gone to the closure, so the activity holds no document until
        // source is assigned again.
        source = null
    }

    private fun offerAsDefault() {
        lifecycleScope.launch {
            // The closure's value is a Result. A failure only shows a toast.
            withContext(Dispatchers.IO, MainActivityLaunchDefaultChooserResultClosure(this@MainActivity))
                .onSuccess {
                    // The read grant lets whichever app handles the view read the content uri,
                    // which the test shows is a FileProvider uri.
                    startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(it, "application/pdf")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                }
                .onFailure { Toast.makeText(this@MainActivity, R.string.error_default, Toast.LENGTH_LONG).show() }
        }
    }

    fun showEmpty() {
        recycler.visibility = View.GONE
        pageIndicator.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        setReaderActionsVisible(false)
    }

    fun setReaderActionsVisible(visible: Boolean) {}

    fun updatePageIndicator() {
        // For example, position 0 of 2 pages gives "1 / 2". An empty list reports position -1 and
        // no adapter gives count 0, so the text then reads "0 / 0".
        val first = (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        pageIndicator.text = getString(R.string.page_indicator, first + 1, recycler.adapter?.itemCount ?: 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        source?.close()
    }
}
