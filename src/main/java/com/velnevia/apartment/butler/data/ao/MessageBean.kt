/*
 * Holds one message-center entry and derives a display label from its raw time string. Reading
 * timeStr runs resolveTime once and caches the result in the property's backing field. resolveTime
 * compares the message's year and day-of-year with the current clock to choose a 今日 or 昨日 prefix
 * or a full date.
 */
package com.velnevia.apartment.butler.data.ao

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 消息实体
 * **消息中心**
 */
data class MessageBean (
    val id: String?,                        //id 唯一id
    val type: Int?,                         //消息类型
    val title: String?,                     //主题
    val content: String?,                   //内容正文
    val time: String?,                      //消息时间
    val status: Int?,                       //消息状态
    val businessJsonStr: String?            //业务参数Json
) {

    // 展示用时间文本, 首次读取时由 time 计算
    var timeStr: String? = null
        get() {
            // An empty result is non-null, so blank or unparseable times are also computed only
            // once. Because timeStr is declared in the class body, it is not part of equals,
            // hashCode or copy.
            if (field == null) {
                field = resolveTime()
            }
            return field
        }

    /**
     * 展示 时间格式
     * @return 时间 格式
     */
    private fun resolveTime(): String {
        if (TextUtils.isEmpty(this.time)) {
            return ""
        }
        try {
            val nowcal = Calendar.getInstance()
            val nowYear = nowcal.get(Calendar.YEAR)
            val nowDayOfYear = nowcal.get(Calendar.DAY_OF_YEAR)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date = sdf.parse(this.time)
            // This reuses the calendar that held the current moment, so the current year and day
            // are read before this line overwrites them.
            nowcal.time = date
            val msgDayOfYear = nowcal.get(Calendar.DAY_OF_YEAR)
            val msgYear = nowcal.get(Calendar.YEAR)
            // The difference is only used within the same year. For example, day 100 now and day
            // 99 for the message give 1, which means 昨日. A future message gives a negative value
            // and falls through to the full date.
            val subDay = nowDayOfYear - msgDayOfYear
            return when {
                nowYear == msgYear -> {
                    when (subDay) {
                        0 -> "今日 ${SimpleDateFormat("HH:mm", Locale.CHINA).format(date)}"
                        1 -> "昨日 ${SimpleDateFormat("HH:mm", Locale.CHINA).format(date)}"
                        else -> {
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date)
                        }
                    }
                }
                else -> {
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date)
                }
            }

        } catch (e: Exception) {
            return ""
        }

    }

    data class BusinessJsonStrInfo(
        val billPayStatus: Int? = null,//账单支付状态
        val billType: Int? = null,//业务账单类型
        val rentBillId: String? = null,//分期ID
        val type: String? = null,//类型

    )

    data class ContractJsonStrInfo(
        val leaseType: Int? = null,         //出租类型
        val contractStatus: Int? = null,    //合同状态
        val contractType: String? = null,   //合同类型
        val contractId: String? = null,     //合同ID
        val lessorId: String? = null        //业主ID
    )
}
