/*
 * Dialog button handler that resumes a pending runtime-permission request by calling its executor
 * when clicked.
 */
package com.velnevia.apartment.butler.ui.activity

import android.content.DialogInterface
import com.yanzhenjie.permission.RequestExecutor

internal class RetryPermissionClickListener(private val executor: RequestExecutor) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        executor.execute()
    }
}
