package com.velnevia.apartment.butler.data.ao

/**
 * Every field is nullable with a null default, so an instance can be built with no arguments and
 * any value left unset stays null; selected is an Int, not a Boolean.
 */
data class VerifyListBean(
    var contacts: String? = null,   //   联系人
    var createBy: String? = null,    //  创建人
    var createTime: String? = null,    //   创建时间
    var deleted: Int? = null,    //   逻辑删除
    var email: String? = null,    //   电子邮箱
    var fddAppId: String? = null,    //   大法app id
    var fddCompanyCustomerId: String? = null,    //   大法公司用户id
    var fddSecret: String? = null,    //   大法密钥
    var fddUrl: String? = null,    //   大法地址
    var fddVersion: String? = null,    //   大法版本
    var hasAuth: Boolean? = null,    //   第三方是否授信
    var id: String? = null,    //   sid
    var mailingAddress: String? = null,    //   通讯地址
    var organizationName: String? = null,    //   认证机构名
    var phone: String? = null,    //   联系电话
    var registeredAddress: String? = null,    //   注册地址
    var remark: String? = null,    //   备注
    var selected:Int?=null,     //是否选中过
    var updateBy: String? = null,    //   修改人
    var updateTime: String? = null    //   修改时间
)
