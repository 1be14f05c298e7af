/*
 * Shows five numbered line rows for a consultation and lets the user pick, for any line, a cable
 * item from the list passed in the intent. The per-line arrays live here and are shared with the
 * handler, which writes the picked item, name and counts, then calls showRows to redraw. Start
 * this screen through newIntent: onCreate casts and non-null-asserts both extras, so it throws if
 * either is missing.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import D9.BadgeBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.api.ApiService
import e7.CableItem
import model.ConsultingData
import sjw.core.monkeysphone.HiltActivityBase
import sjw.core.monkeysphone.ActivityC

/**
 * The mobile detail screen: one row per mobile line (five, as on the cable detail screen) with its
 * cable item's name and count; tapping a row picks that line's cable item among the consultation's.
 */
class MobileDetailActivity : HiltActivityBase() {
    lateinit var api: ApiService
    lateinit var badgeBinding: BadgeBinding
    private lateinit var model: ConsultingData
    private lateinit var items: ArrayList<CableItem>
    private lateinit var rows: LinearLayout
    /**
     * Five lines. The checked, names and counts arrays take their size from this one, so an index
     * means the same line in all four.
     */
    private val cables = arrayOfNulls<CableItem>(5)
    private val checked = BooleanArray(cables.size)
    private val names = arrayOfNulls<String>(cables.size)
    private val counts = IntArray(cables.size)
    /**
     * Takes showRows, so every change the handler applies redraws the rows.
     */
    private val handler = MobileDetailCableHandler(this::showRows)

    override fun inject(component: ActivityC) = component.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = intent.getSerializableExtra(EXTRA_CONSULTING) as ConsultingData
        items = intent.getParcelableArrayListExtra(EXTRA_CABLES)!!
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(rows)
        showRows()
    }

    private fun showRows() {
        // Clears the old rows first so a redraw never duplicates them.
        rows.removeAllViews()
        for (i in cables.indices) {
            rows.addView(TextView(this).apply {
                // A line with no item shows only its number. A line with an item adds its name and
                // how many lines share it; for example, two lines on the same item each show x2.
                text = "${i + 1}회선" + (names[i]?.let { " $it x${counts[i]}" } ?: "")
                setOnClickListener { pick(i) }
            })
        }
    }

    private fun pick(index: Int) {
        AlertDialog.Builder(this).setTitle("유선 상품 선택")
            .setItems(items.map { it.name }.toTypedArray()) { _, which ->
                MobileDetailAction(handler, cables, index, checked, names, counts, model).onSelected(items[which])
            }.show()
    }

    companion object {
        private const val EXTRA_CONSULTING = "consulting"
        private const val EXTRA_CABLES = "cables"

        /** Opens the screen on a consultation and the cable items its lines can take. */
        @JvmStatic
        fun newIntent(context: Context, data: ConsultingData, cables: ArrayList<CableItem>): Intent =
            Intent(context, MobileDetailActivity::class.java).putExtra(EXTRA_CONSULTING, data)
                .putParcelableArrayListExtra(EXTRA_CABLES, cables)
    }
}
