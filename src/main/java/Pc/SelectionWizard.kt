/*
 * An empty Fragment declared open, so other fragment classes can subclass it.
 */
package Pc

import androidx.fragment.app.Fragment

open class SelectionWizard : Fragment()
