/*
 * The setters set state that every later capture shares: the label, multi mode, the listener and
 * the callback. Each capture then renders, optionally saves, and reports, in that order.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File

/**
 * Draws a view into a bitmap and writes it as a PNG under the app's files, in [folder]. A single
 * capture is saved as `<key>[_<label>].png`, replacing earlier ones of the key; in multi-capture
 * mode each capture adds `<key>[_<label>]_<n>.png`. The listener gets each image, the callback each
 * saved file.
 */
class ScreenShotHelper(private val context: Context, private val folder: String) {
    fun interface Callback {
        fun onCaptured(captureKey: String, file: File)
    }

    fun interface Listener {
        fun onCaptured(bitmap: Bitmap)
    }

    private var callback: Callback? = null
    private var listener: Listener? = null
    private var label: String? = null
    private var multiCapture = false

    fun setCallback(callback: Callback?) { this.callback = callback }

    fun setListener(listener: Listener?) { this.listener = listener }

    fun setLabel(label: String?) { this.label = label }

    fun setMultiCapture(multiCapture: Boolean) { this.multiCapture = multiCapture }

    /** Captures [view]; [save] writes the file, [replace] first drops the key's earlier files. [onDone] runs last. */
    fun capture(captureKey: String, view: View, save: Boolean, replace: Boolean, onDone: Runnable) {
        // Width and height are raised to at least 1 because Bitmap.createBitmap rejects zero
        // sizes, so a view not yet laid out gives a blank 1x1 image.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        listener?.onCaptured(bitmap)
        if (save) {
            val dir = File(context.filesDir, folder).apply { mkdirs() }
            val name = captureKey + (label?.let { "_$it" } ?: "")
            // Escaping makes dots and other regex characters in the key match literally; for
            // example, name "a_b" matches "a_b.png" and "a_b_3.png" but not "a_bc.png".
            val ofKey = { f: File -> f.name == "$name.png" || f.name.matches(Regex(Regex.escape(name) + "_\\d+\\.png")) }
            if (replace) dir.listFiles()?.filter(ofKey)?.forEach { it.delete() }
            // In multi mode n is one more than the number of the key's files already there: with
            // "a_b.png" and "a_b_1.png" present, the next file is "a_b_3.png". In single mode the
            // same file is overwritten.
            val file = if (!multiCapture) File(dir, "$name.png")
                else File(dir, "${name}_${(dir.listFiles()?.count(ofKey) ?: 0) + 1}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            callback?.onCaptured(captureKey, file)
        }
        onDone.run()
    }
}
