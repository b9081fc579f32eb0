package com.velnevia.apartment.butler.util

import android.content.res.Resources
import app.upgrade.CommonUtils

/**
 * Height of the whole screen in pixels.
 */
fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

fun getStatusBarHeight(): Int = CommonUtils.getStatusBarHeight()
