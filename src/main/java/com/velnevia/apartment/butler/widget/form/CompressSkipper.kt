/*
 * Tells the Luban filter to compress every path that is neither null nor empty.
 */
package com.velnevia.apartment.butler.widget.form

import top.zibin.luban.CompressionPredicate

internal object CompressSkipper : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !path.isNullOrEmpty()
    }

}
