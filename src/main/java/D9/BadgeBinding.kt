/*
 * BadgeBindingImpl adds no logic of its own. Reads return the store's per-type StateFlow, and
 * writes call the store's set. Every holder of a BadgeBinding built over the same store therefore
 * sees one shared set of counts.
 */
package D9

import kotlinx.coroutines.flow.Flow

/** The app-wide badge counts: per badge type, a count per key, which screens observe and the app sets. */
interface BadgeBinding {
    fun getBadgeCounts(type: BadgeType): Flow<Map<String, Int>>

    fun setBadgeCount(type: BadgeType, key: String, count: Int)
}

enum class BadgeType { LIBRARY }

/** The app's BadgeBinding, over the badge store. */
class BadgeBindingImpl(private val store: K7.BadgeStore) : BadgeBinding {
    override fun getBadgeCounts(type: BadgeType) = store.counts(type)

    override fun setBadgeCount(type: BadgeType, key: String, count: Int) = store.set(type, key, count)
}
