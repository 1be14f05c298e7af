/*
 * A non-cancelable dialog showing a spinner beside a message; back presses and outside taps don't
 * close it, so the caller must dismiss it.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small progress dialog with a message. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val message = TextView(context).apply { id = android.R.id.message }

    init {
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            // The padding is in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(message)
        })
    }

    fun setMessage(text: String) {
        message.text = text
    }
}
