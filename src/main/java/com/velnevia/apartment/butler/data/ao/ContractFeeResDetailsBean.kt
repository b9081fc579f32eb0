/*
 * Carries a contract's fee details for display: lease terms as plain strings, a required rent cost
 * name, expense items, and lists of rent decreases and increases. The outer class is a plain data
 * holder and is not Parcelable. Each nested item type hand-writes its Parcelable support, so lists
 * of them can travel through Android Parcels.
 */
package com.velnevia.apartment.butler.data.ao

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable except rentCostName, so building this bean needs a non-null rent cost
 * name.
 */
data class ContractFeeResDetailsBean(
        //租约信息
        val depositAmount: String?,  //押金
        val paymentCycle: String?,   //缴费周期
        val discountRate: String?,   //收租模式
        val unitPrice: String?,      //计费金额
        val leaseDateRange: String?, //租约时间

//入伙单裸租费用
        val expenses: List<Expenses>?,

//房租费用信息
        val surchargeMemo: String?, //房租备注
        val rentCostName: String,   //房租名称

// 二次收款
        val rentDiscount: List<RentDiscount>?,  //递减
        val rentIncremental: List<RentIncremental>?  //递增
        ) {


    data class RentDiscount(val discountTypeName: String?, val expiryDateMemo: String?, val remark: String?) : Parcelable {
        /**
         * Fields are written in declaration order, and createFromParcel must read them back in
         * that same order or values land in the wrong properties.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(discountTypeName)
                writeString(expiryDateMemo)
                writeString(remark)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Android finds the Parcelable creator through the static field named CREATOR, which is
         * why the companion object carries that name.
         */
        companion object CREATOR : Parcelable.Creator<RentDiscount> {
            override fun createFromParcel(parcel: Parcel): RentDiscount {
                // Reads three strings in the order they were written: type name, expiry memo, then
                // remark. A null written by writeString reads back as null.
                return RentDiscount(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RentDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RentIncremental(val incrementalDate: String?, val incrementalVal: String?) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(incrementalDate)
                writeString(incrementalVal)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RentIncremental> {
            override fun createFromParcel(parcel: Parcel): RentIncremental {
                // Reads the date first and then the value, which mirrors writeToParcel.
                return RentIncremental(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RentIncremental?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Expenses(val expensesCourseName: String?, val paymentName: String?, val unitPrice: String?, val chargeCycle: String?) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(expensesCourseName)
                writeString(paymentName)
                writeString(unitPrice)
                writeString(chargeCycle)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Expenses> {
            override fun createFromParcel(parcel: Parcel): Expenses {
                // These four reads must match the four writes above: course name, payment name,
                // unit price, then charge cycle.
                return Expenses(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            /**
             * Returns an array of the requested size with every slot null, for the Parcel
             * machinery to fill.
             */
            override fun newArray(size: Int): Array<Expenses?> {
                return arrayOfNulls(size)
            }
        }
    }

}
