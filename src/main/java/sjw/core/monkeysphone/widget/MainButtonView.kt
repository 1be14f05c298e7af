/*
 * Builds a vertical icon-and-label button in code. A frame stacks the icon with a small badge dot
 * pinned to its top end corner, and the label sits centered below. The badge starts hidden, and
 * only setState shows it.
 */
package sjw.core.monkeysphone.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import sjw.core.monkeysphone.R

/** An icon button with its label (`android.R.id.text1`) below and a badge (`R.id.badge`); [mode] is the caller's style. */
class MainButtonView(context: Context, val mode: Int) : LinearLayout(context) {
    private val icon = ImageView(context)
    private val label = TextView(context).apply { id = android.R.id.text1; gravity = Gravity.CENTER }
    private val badge = View(context).apply { id = R.id.badge; setBackgroundResource(R.drawable.badge_dot); visibility = GONE }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The dot is square: one dimension resource gives both its width and its height.
        val size = resources.getDimensionPixelSize(R.dimen.badge_size)
        addView(FrameLayout(context).apply {
            addView(icon)
            addView(badge, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.TOP))
        })
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setIcon(iconRes: Int) = icon.setImageResource(iconRes)

    fun setTextVisibility(visibility: Int) { label.visibility = visibility }

    fun setText(text: String) { label.text = text }

    /**
     * The size is in raw pixels, not scaled units, so callers pass an already converted value.
     */
    fun setTextSize(px: Int) = label.setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())

    /** Shows the badge or not, marks a guide button as activated, and sets the icon. */
    fun setState(showBadge: Boolean, isGuide: Boolean, iconRes: Int) {
        badge.visibility = if (showBadge) VISIBLE else GONE
        // Activation goes on the whole button, so a guide button shows its activated state without
        // touching the badge.
        isActivated = isGuide
        setIcon(iconRes)
    }
}
