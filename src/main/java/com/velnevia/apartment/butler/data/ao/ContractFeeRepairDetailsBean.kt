/*
 * Holds a contract's fee details as nullable strings and lists: deposit, rent items, rent
 * increases, discounts and other fees. Each of the four nested row types can be written to and
 * rebuilt from an Android Parcel, but the outer holder is not Parcelable. Each writeToParcel
 * writes its fields in constructor order, and the matching createFromParcel reads the same number
 * of strings back by position. The two must therefore change together.
 */
package com.velnevia.apartment.butler.data.ao

import android.os.Parcel
import android.os.Parcelable

/**
 * 合同费用维修详情对象
 */
data class ContractFeeRepairDetailsBean(
    // 押金
    val depositAmount: String?,
    // 房租信息
    val rentCost: List<RentCost>?,
    // 房租递增信息
    val rentIncremental: List<RentIncremental>?,
    // 房租优惠信息
    val rentDiscount: List<RentDiscount>?,
    // 其他费用信息
    val otherRentCosts: List<OtherRentCosts>?
) {
    /**
     * 房租信息
     */
    data class RentCost(
        val expensesTypeName: String?,
        // 付款周期
        val paymentCycleMemo: String?,
        val priceUnit: String?,
        val paymentCycle: String?,
        val surcharge: String?
    ) : Parcelable {
        /**
         * Returns 0 because the row holds only strings and no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order defines the parcel layout, and createFromParcel reads by position. A
            // new field needs the same slot in both places. Null fields are written as null and
            // read back as null.
            parcel.writeString(expensesTypeName)
            parcel.writeString(paymentCycleMemo)
            parcel.writeString(priceUnit)
            parcel.writeString(paymentCycle)
            parcel.writeString(surcharge)
        }

        /**
         * Naming the companion CREATOR gives RentCost the static CREATOR field that Android looks
         * up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<RentCost> {
            override fun createFromParcel(parcel: Parcel): RentCost {
                // Reads five strings in write order: the first becomes expensesTypeName and the
                // fifth becomes surcharge.
                return RentCost(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RentCost?> {
                // Android calls this to size arrays; every slot starts null until createFromParcel
                // fills it.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 房租递增信息
     */
    data class RentIncremental(
        val incrementalDate: String?,
        val incrementalVal: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The date goes before the value. Both are strings, so swapping only one side would
            // silently exchange the two fields.
            parcel.writeString(incrementalDate)
            parcel.writeString(incrementalVal)
        }

        companion object CREATOR : Parcelable.Creator<RentIncremental> {
            override fun createFromParcel(parcel: Parcel): RentIncremental {
                // Reads two strings, matching the two writes above.
                return RentIncremental(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RentIncremental?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 房租优惠信息
     */
    data class RentDiscount(
        val discountTypeName: String?,
        val expiryDateMemo: String?,
        val remark: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes discountTypeName, expiryDateMemo and remark in the same order that
            // createFromParcel below reads them.
            parcel.writeString(discountTypeName)
            parcel.writeString(expiryDateMemo)
            parcel.writeString(remark)
        }

        companion object CREATOR : Parcelable.Creator<RentDiscount> {
            override fun createFromParcel(parcel: Parcel): RentDiscount {
                return RentDiscount(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RentDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 其他费用信息
     */
    data class OtherRentCosts(
        val expensesTypeName: String?,
        val priceUnit: String?,
        val paymentCycleMemo: String?,
        val paymentCycle: String?,
        val surcharge: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(expensesTypeName)
            // Unlike RentCost, priceUnit is written second here, following this class's
            // constructor order. Reusing RentCost's write sequence would put paymentCycleMemo into
            // priceUnit.
            parcel.writeString(priceUnit)
            parcel.writeString(paymentCycleMemo)
            parcel.writeString(paymentCycle)
            parcel.writeString(surcharge)
        }

        companion object CREATOR : Parcelable.Creator<OtherRentCosts> {
            override fun createFromParcel(parcel: Parcel): OtherRentCosts {
                // Reads five strings in this class's own order, so the second read fills
                // priceUnit.
                return OtherRentCosts(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OtherRentCosts?> {
                // Returns an all-null array for Android to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
