/*
 * Holds one housing resource's detail fields and derives two display values from them when they
 * are read. acreageStr formats area and caches the text until it is set back to null, while
 * isResidential checks type on every read.
 */
package com.velnevia.apartment.butler.data.ao

import java.text.DecimalFormat

data class HouseResDetailBean(
        val address: String?,
        val area: Double?,
        val ask: List<String>?,
        val assort: List<String>?,
        val cycle: List<Cycle>?,
        val cycleRent: String?,
        val label: List<String>?,
        val lat: String?,
        val link: String?,
        val lng: String?,
        val name: String?,
        val phone: String?,
        val profile: String?,
        val rent: String?,
        val type: String?,
        val url: List<String>?
) {
    // Built from area on first read while no value is set
    var acreageStr: String? = null
        get() {
            if (field == null) {
                // Trailing zeros are dropped and up to eleven decimals are kept, so 85.50 gives
                // "85.5㎡"; a null area caches "" so the text is not rebuilt.
                field = area?.let {
                    "${DecimalFormat("###################.###########").format(it)}㎡"
                } ?: ""
            }
            return field
        }

    // A missing type or type "1" always reads as residential
    var isResidential: Boolean = false
        get() {
            if (type == null || type == "1") {
                // This overrides any assigned value; for other types the last assigned value,
                // false by default, is returned.
                field = true
            }
            return field
        }

    data class Cycle(
            val paymentCycle: Int?,
            val paymentCycleName: String?,
            val rent: String?
    )

}
