/*
 * Holds a credit points summary: the total score, a description and a list of point-change
 * records, any of which may be null.
 */
package com.velnevia.apartment.butler.data.ao

data class CreditPointsBean(val description: String?, val records: List<PointsLogBean?>?, val totalScore: Double?) {
    data class PointsLogBean(val reason: String?, val score: Double?, val createTime: String?)

}
