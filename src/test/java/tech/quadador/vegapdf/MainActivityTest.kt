/*
 * Robolectric tests that drive MainActivity through its two buttons. One feeds a two-page PDF-like
 * file back as the picker result. The other checks the intent started by the default-viewer flow.
 * Page sizes come from ShadowPdfProcessor, which parses MediaBox entries and draws nothing.
 * Because rendering and copying run off the main thread, settle alternates sleeping with draining
 * the main looper.
 */
package tech.quadador.vegapdf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * This always runs all 100 rounds, about 5 seconds, giving IO work time to finish and its
     * posted main-thread results time to run.
     */
    private fun settle() = repeat(100) {
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun opensPickedPdf() {
        val file = File(activity.cacheDir, "two.pdf")
        // Two /Type/Page objects with a 200×100 MediaBox each are enough for the shadow to report
        // 2 pages.
        file.writeText("%PDF-1.4\n" + "<</Type/Page/MediaBox[0 0 200 100]>>endobj\n".repeat(2))
        activity.requireViewById<View>(R.id.openButton).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        // This replays the picker returning the file's uri, as if the user had chosen it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent(null, Uri.fromFile(file)))
        settle()
        assertEquals(2, activity.recycler.adapter!!.itemCount)
        // A drawable on the second row shows that its render finished and was set.
        assertNotNull((activity.recycler.getChildAt(1) as ImageView).drawable)
        assertEquals("1 / 2", activity.pageIndicator.text.toString())
    }

    @Test
    fun offersSampleToChooser() {
        activity.requireViewById<View>(R.id.setDefaultButton).performClick()
        settle()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("tech.quadador.vegapdf.fileprovider", view.data!!.authority)
        val sample = activity.assets.open("sample.pdf").readBytes()
        // The shared content must match the bundled asset byte for byte.
        assertArrayEquals(sample, activity.contentResolver.openInputStream(view.data!!)!!.readBytes())
    }
}
