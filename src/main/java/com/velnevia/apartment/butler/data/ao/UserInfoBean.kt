/*
 * Holds a user's basic account details as ten nullable String fields.
 */
package com.velnevia.apartment.butler.data.ao

/**
 * expiryDate stays unparsed text.
 */
data class UserInfoBean  (
    val id:String?,
    val nickName:String?,
    val imgId:String?,
    val phone:String?,
    val sex:String?,
    val leaseType:String?,
    val letType :String?,
    val papersType:String?,
    val passportNum:String?,//证件号
    val expiryDate:String?//到期日期

)
