package com.velnevia.apartment.butler.data.ao

//+-------------------------------------
//服务人员接单
//+-------------------------------------
data class ServiceLogBean(
    val id:String?,//id,
    val name:String?,//service名称,
    val status:String?,//服务人员接单状态,
    val statusCode: Int?,
    val sponsorTime:String?,//发起时间,
    val acceptTime: String?,//接单时间,
    val acceptor:String?,//接单人,
    val acceptorPhone:String?,//接单电话
    val appraiseStatus:Int?//是否评价
)
