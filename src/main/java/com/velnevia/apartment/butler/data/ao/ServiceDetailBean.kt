/*
 * Models one work order's detail as plain nullable data: its base info, a list of ServiceFormBean
 * form entries, a WorkOrderLifeBean log and an Evaluation, so any part may be absent and readers
 * must null-check each one.
 */
package com.velnevia.apartment.butler.data.ao

data class ServiceDetailBean(
    val id: String?,
    val workorderBaseInfoVO: BaseInfo?,
    val workorderSettingFormDetailVOList: MutableList<ServiceFormBean>?,
    val workorderLogVO: WorkOrderLifeBean?,
    val workorderAppraiseVO: Evaluation?
) {
    data class BaseInfo(
        val acceptTime: String?,
        val acceptor: String?,
        val acceptorPhone: String?,
        val closeTime: String?,
        val code: String?,
        val handEndTime: String?,
        val handStartTime: String?,
        val handler: String?,
        val handlerPhone: String?,
        val name: String?,
        val house: String?,
        val source: String?,
        val sponsorName: String?,
        val sponsorPhone: String?,
        val sponsorTime: String?,
        val sponsorType: String?,
        val status: String?,
        val statusCode: Int?
    ){
        /**
         * Declared in the body, not the constructor, so it is left out of equals, hashCode,
         * toString, copy and componentN, and it returns the same em dash on every read.
         */
        val placeHolder: String
            get() = "\u2014"
    }

    data class Evaluation(
        val appraiseContent: String?,
        val appraiseStar: Int?,
        val appraiseStatus: String?,
        val appraiseStatusCode: Int?,
        val appraiseTime: String?,
        val appraiser: String?
    )
}
