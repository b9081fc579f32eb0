package com.velnevia.apartment.butler.ui.activity

import android.content.DialogInterface
import c.s.a.e_2

internal class RetryPermissionClickListener(private val executor: e_2) : DialogInterface.OnClickListener {

    /**
     * Which button was pressed is ignored; any click is passed to the executor.
     */
    override fun onClick(di: DialogInterface?, which: Int) {
        executor.K()
    }
}
