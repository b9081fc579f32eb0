package com.velnevia.apartment.butler.data.ao

//+-------------------------------------
//服务商品实体
//+-------------------------------------
data class ServiceItemBean(
    val imageUrl: String?,// 图片链接
    val id: String?,// id,
    val name: String?// 服务名称
)
