/*
 * Holds one work-order log row for a typed list: type 0 is a log entry, and type 1, built by the
 * one-argument constructor, is a date header with only dateStr and a random id. The text helpers
 * join operator, title, logContent and source, skipping null parts. resolveTime rewrites dateStr
 * from operateDate as a relative day label.
 */
package com.velnevia.apartment.butler.data.ao

import android.text.TextUtils
import app.ui.adapter2.ItemTyped
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

data class WorkOrderLifeBean(
        val id: String?,
        val title: String?,
        val logContent: String?,
        val source: String?,
        val operator: String?,
        val operateDate: String?,
        val operateTime: String?,
        private var itemType: Int = 0,
        var dateStr: String?
) : ItemTyped {
    /**
     * A random id keeps header rows distinct from each other.
     */
    constructor(dateStr: String?) : this(UUID.randomUUID().toString(), null, null, null, null, null, null, 1, dateStr)

    override fun getItemType(): Int = itemType

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    fun getWhomAndAction(): String {
        var result: String = operator ?: ""

        if (null != this.title) {
            result += this.title
        }

        if (null != this.logContent) {
            // With operator "op", title "t" and logContent "log", this gives "opt：log"; the colon
            // appears only when both sides are non-empty.
            if (result.isNotEmpty() && this.logContent.isNotEmpty()) {
                result += "："
            }
            result += this.logContent
        }

        return result
    }

    /** 谁·来自 */
    fun getWhomAndFrom(): String {
        var result: String = operator ?: ""

        if (null != this.source) {
            // The "·来自" joiner appears only after an operator, so a source alone is returned as
            // is.
            if (result.isNotEmpty()) {
                result += "·来自"
            }
            result += this.source
        }
        return result
    }


    /** 日期和时间 */
    fun getDateAndTime(): String {
        // A null date or time appears here as the text "null".
        return operateDate + " " + operateTime
    }

    /** 处理日期 */
    fun resolveTime() {
        if (TextUtils.isEmpty(operateDate)) {
            return
        }
        // A failed parse is swallowed and leaves dateStr unchanged.
        try {
            val calNow = Calendar.getInstance()
            val nowYear = calNow.get(Calendar.YEAR)
            val nowDay = calNow.get(Calendar.DAY_OF_YEAR)

            val dateTime = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(operateDate)
            // calNow is reused here, so the current year and day must be read before this point.
            val calTarget = calNow.apply {
                this.time = dateTime
            }
            val targetDay = calTarget.get(Calendar.DAY_OF_YEAR)

            dateStr = if (nowYear == calTarget.get(Calendar.YEAR)) {
                // Only a difference of 0 or 1 gets a word label; any other value, including a
                // future day, gets month-day.
                when (nowDay - targetDay) {
                    0 -> "今日"
                    1 -> "昨日"
                    else -> SimpleDateFormat("MM-dd", Locale.CHINA).format(calTarget.time)
                }
            } else {
                // A date from another year keeps the full operateDate text.
                operateDate
            }
        } catch (e: Exception) {
        }
    }
}
