package com.velnevia.apartment.butler.data.ao

import java.text.DecimalFormat

data class HouseResBean(
        val id: String?,
        val address: String?,
        val area: Double?,
        val desc: List<String>?,
        val groups: List<String>?,
        val name: String?,
        val rent: String?,
        val type: Int?,
        val resourceType: String?,
        val url: List<String>?
) {
    // Built from area on first read while no value is set
    var acreageStr: String? = null
        get() {
            if (field == null) {
                // A missing area caches "" rather than null, so it is built only once. Trailing
                // zeros are dropped: 12.50 gives "12.5㎡", 12.0 gives "12㎡".
                field = area?.let {
                    "${DecimalFormat("###################.###########").format(it)}㎡"
                } ?: ""
            }
            return field
        }

    // Built from type on first read while no value is set
    var leaseTypeStr: String? = null
        get() {
            if (field == null) {
                // Only 1 maps to "住房". Every other non-null type maps to "商办", and a null type
                // gives "".
                field = type?.let {
                    when (it) {
                        1 -> "住房"
                        else -> "商办"
                    }
                } ?: ""
            }
            return field
        }
}
