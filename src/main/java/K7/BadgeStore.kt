/*
 * Counts are kept in one preferences file under TYPE/key names. A MutableStateFlow per type
 * mirrors them and is built from the stored entries on first use. set() updates the preference and
 * the flow under the same lock that guards that first build, so each set reaches the flow.
 */
package K7

import D9.BadgeType
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The badge store: the counts the app sets, per type and key, kept in preferences and observable per type. */
class BadgeStore(context: Context) {
    private val prefs = context.getSharedPreferences("badges", Context.MODE_PRIVATE)
    private val flows = HashMap<BadgeType, MutableStateFlow<Map<String, Int>>>()

    @Synchronized
    private fun flow(type: BadgeType) = flows.getOrPut(type) {
        val prefix = "${type.name}/"
        // For example, LIBRARY/x stored as 3 becomes x to 3 in LIBRARY's map, and keys of other
        // types are skipped.
        MutableStateFlow(prefs.all.filterKeys { it.startsWith(prefix) }
            .map { (key, value) -> key.removePrefix(prefix) to value as Int }.toMap())
    }

    fun counts(type: BadgeType): StateFlow<Map<String, Int>> = flow(type)

    @Synchronized
    fun set(type: BadgeType, key: String, count: Int) {
        prefs.edit().putInt("${type.name}/$key", count).apply()
        val flow = flow(type)
        // Setting a count to its current value produces an equal map, which StateFlow does not
        // emit again.
        flow.value = flow.value + (key to count)
    }
}
