package Td

import androidx.fragment.app.DialogFragment

open class ReceiptDialog : DialogFragment()
