package com.velnevia.apartment.butler.data.ao

/**
 * Every field is nullable, so readers must handle any being absent.
 */
data class ServiceFormBean (
    val id:String?,// ID,
    val dateType:Int?,// 日期类型
    val formType:Int?,// 表单类型
    val must:Int?,// 是否必填
    val options:List<String>?,// 选项
    val order:Int?,// 排序
    val point:String?,// 提示文字
    val pointTwo:String?,// 第二个提示文字
    val title:String?,// 标题
    val titleTwo:String?,// 第二个标题
    val unit:String?,// 单位
    val formValue:String?,// 数值
    val size:Int?
){
    /**
     * Pairs a field id with a value; both may be null.
     */
    data class PostBean(
        val id: String?,// ID,
        val value:String?
    )
}
