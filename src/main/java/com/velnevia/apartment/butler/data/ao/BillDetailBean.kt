/*
 * Holds one bill's details as nullable, immutable values, with nested classes for its adjustments,
 * fee lines and payment records. Amounts are mostly kept as strings and statuses as nullable ints,
 * so callers handle any parsing and null checks. Two helpers derive values for use: a numeric
 * lease-type code and a label for each fee line.
 */
package com.velnevia.apartment.butler.data.ao

data class BillDetailBean(
    val billAdvancePayTime: String?,//提前缴费天数
    val billContractId: String?,//合同ID
    val billContractSerial: String?,//合同编号
    val billCostTotal: String?,//收费合计
    val billCreateTime: String?,//账单创建时间
    val billEndTime: String?,//账单结束时间
    val billGatheringName: String?,//收款人姓名
    val billGatheringPhone: String?,//收款人电话
    val billHousingId: String?,//房源ID
    val billPayStatus: Int?,//账单状态
    val billRelationHousing: String?,//所关联的房源
    val billRentType: Int?,//计租方式
    val billSerial: String?,//账单编号
    val billShouleReceivableCope: String?,//应收合计
    val companyName: String?,//收款单位
    val companyPhone: String?,//收款单位电话

    val billActualReceivableCope: String?,//实收金额
    val surplusShouldReceivableCope: String?,//剩余欠费
    val billStartTime: String?,//账单开始时间
    val billType: Int?,//账单类型
    val contractType: Int?,//合同类型
    val leaseType: String?,//房源类型
    val rentAdjusts: List<BillAdjust>?,//账单调整信息
    val rentBillId: String?,//账单ID
    val userConfirm: Int?,//账单确认
    val rentDetails: List<RentDetail>?,//账单费用信息
    val billPayStatements: List<PayStatement>?,//交款信息
    val resourcePurpose: Int?,//房源用途
    val adjustType: String?,//调整种类
    val adjustCost: Double?//调整金额
) {
    /**
     * Turns leaseType into a numeric code from 1 to 6 by exact, case-sensitive string match, so
     * "parking" gives 6 but "Parking" does not match.
     */
    fun getLeaseTypeInt(): Int {
        when (leaseType) {
            "housing" -> {//住宅
                return 1
            }
            "work" -> {
                return 2
            }
            "public" -> {
                return 3
            }
            "resettlementHousing" -> {
                return 4
            }
            "business" -> {
                return 5
            }
            "parking" -> {
                return 6
            }
        }
        // A null leaseType or any string not listed above falls through to 0.
        return 0
    }

    /**
     * Unlike the outer adjustCost, which is a Double, each adjustment here keeps its cost as a
     * string.
     */
    data class BillAdjust(
        val adjustType: String?,//调整种类
        val adjustCost: String?//调整金额
    )

    data class RentDetail(
        val billDetailCostName: String?,//费用名称
        val billDetailReceivableCope: String?,//应收金额
        val billDetailLateMoney: String?,//违约金
        val billLateContent: String?,//说明
        val billStartTime: String?,//计费周期开始时间
        val billEndTime: String?//计费周期结束时间
    ) {
        /**
         * 费用名称显示
         */
        val billDetailCostNameAndTime: String?
            get() {
                // A null or empty start time gives just the fee name, or "-" if the name is null.
                // Otherwise the period is appended, so name "Rent" with start "A" and end "B"
                // gives "Rent(A~B)".
                return if (billStartTime.isNullOrEmpty()) {
                    billDetailCostName ?: "-"
                } else {
                    "$billDetailCostName(${billStartTime}~${billEndTime})"
                }
            }
    }

    /**
     * Each payment record keeps every field, amount included, as an optional string.
     */
    data class PayStatement(
        val turnoverNo: String?,//流水号
        val payTime: String?,//实收日期
        val statementsNum: String?,//收据
        val payModeMemo: String?,//支付方式说明
        val payMoney: String?//支付金额
    )
}
