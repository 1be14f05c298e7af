/*
 * Declares one Fragment subclass that adds nothing to Fragment itself.
 */
package zb

import androidx.fragment.app.Fragment

class f_2 : Fragment()
