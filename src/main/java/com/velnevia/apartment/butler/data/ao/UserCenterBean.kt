/*
 * Holds one user's profile as a single value: phone, contact, certificate, company and tenant
 * details. Every field is nullable, so a missing value is simply null.
 */
package com.velnevia.apartment.butler.data.ao

/**
 * As a data class, its equality, hashCode, toString and copy use all 26 properties. Only
 * certificateType and customerType are Int; all dates remain text.
 */
data class UserCenterBean(
    val id: String?,
    val phoneNum: String?,
    val authStatus: String?,
    val openId: String?,
    val mail: String?,
    val certificateDateEffect: String?,
    val certificateDateExpire: String?,
    val certificateName: String?,
    val certificateGender: String?,
    val certificateNum: String?,
    val certificateType: Int?,
    val company: String?,
    val companyName: String?,
    val contactName: String?,
    val contactPhone: String?,
    val contactRelation: String?,
    val createTime: String?,
    val customerType: Int?,
    val education: String?,
    val jobType: String?,
    val latestFollow: String?,
    val regLocation: String?,
    val representative: String?,
    val socialCode: String?,
    val tenantName: String?,
    val tenantNum: String?

)
