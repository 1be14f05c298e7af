/*
 * Two property-less serializable classes that carry no data and encode as empty objects.
 */
package printhelp

import kotlinx.serialization.Serializable

@Serializable class PrintHelpCategories
@Serializable class PrintHelpList
