/*
 * Company for a receipt, labelled in the picker by its name, with a null or empty name shown as
 * blank.
 */
package com.velnevia.apartment.butler.data.ao

import com.velnevia.apartment.butler.widget.picker.ULoopView

// 收款单公司
data class CompanyBean(
        val id:String?,
        val companyName:String?,
        val routeUrl:String?
): ULoopView.PickerItem {
    override fun nameString(): String {
        return if(companyName == null|| companyName.length == 0)  "" else companyName
    }
}
