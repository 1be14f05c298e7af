package re

import androidx.fragment.app.DialogFragment

open class SelectDialog : DialogFragment()
