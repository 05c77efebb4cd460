package com.lorvera.opendrivers

import android.content.DialogInterface

/**
 * Click listener that dismisses its dialog, whatever the button index passed in.
 */
internal object MainRemainApprovalDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
