/*
 * Listener for dialog clicks whose onClick body takes no action.
 */
package com.lorvera.opendrivers

import android.content.DialogInterface

internal object MainMoveOutListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
