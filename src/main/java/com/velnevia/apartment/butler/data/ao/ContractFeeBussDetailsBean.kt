/*
 * Holds a contract's fee details: a deposit amount plus nullable lists of rent costs, rent
 * increments, rent discounts and other costs, with every value kept as a nullable string. Each
 * nested row type implements Parcelable by hand. It writes its fields as strings in one fixed
 * order and reads them back in that same order through its CREATOR, so both sides must change
 * together. The outer bean only adds a display fallback for the deposit.
 */
package com.velnevia.apartment.butler.data.ao

import android.os.Parcel
import android.os.Parcelable

data class ContractFeeBussDetailsBean(
    val depositAmount: String?,
    val rentCost: List<RentCost>?,
    val rentIncremental: List<RentIncremental>?,
    val rentDiscount: List<RentDiscount>?,
    val otherRentCosts: List<OtherRentCosts>?

) {

    // Deposit amount for display, "-" when it is missing or empty
    val depositAmountFor: String
        get() = if (depositAmount.isNullOrEmpty()) {
            "-"
        } else {
            // The isNullOrEmpty contract smart-casts depositAmount to a non-null String here; a
            // blank value such as "  " is not empty and is returned unchanged.
            depositAmount
        }



    data class RentCost(
        val expensesTypeName: String?,
        val paymentCycleMemo: String?,
        val priceUnit: String?,
        val paymentCycle: String?,
        val surcharge: String?
    ) : Parcelable {

        /**
         * Writes the five fields in constructor order because createFromParcel reads them back by
         * position; swapping two writes, such as priceUnit and paymentCycleMemo, would swap those
         * values after reading.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(expensesTypeName)
            parcel.writeString(paymentCycleMemo)
            parcel.writeString(priceUnit)
            parcel.writeString(paymentCycle)
            parcel.writeString(surcharge)
        }

        /**
         * Zero means the parcel holds no file descriptors, which fits because only strings are
         * written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<RentCost> {
            /**
             * readString gives back null for a field that was written as null, and the nullable
             * constructor parameters accept it.
             */
            override fun createFromParcel(parcel: Parcel): RentCost {
                return RentCost(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, which the framework then
             * fills.
             */
            override fun newArray(size: Int): Array<RentCost?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RentIncremental(
        val incrementalDate: String?,
        val incrementalVal: String?
    ) : Parcelable {

        /**
         * The date is written before the value, and createFromParcel reads them back in that same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(incrementalDate)
            parcel.writeString(incrementalVal)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RentIncremental> {
            override fun createFromParcel(parcel: Parcel): RentIncremental {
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

    data class RentDiscount(
        val discountTypeName: String?,
        val expiryDateMemo: String?,
        val remark: String?
    ) : Parcelable {

        /**
         * Three strings in constructor order, matched by the three reads in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(discountTypeName)
            parcel.writeString(expiryDateMemo)
            parcel.writeString(remark)
        }

        override fun describeContents(): Int {
            return 0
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

    data class OtherRentCosts(
        val expensesTypeName: String?,
        val priceUnit: String?,
        val paymentCycleMemo: String?,
        val paymentCycle: String?,
        val surcharge: String?
    ) : Parcelable {

        /**
         * This order follows this class's own constructor, where priceUnit comes before
         * paymentCycleMemo, unlike RentCost; copying RentCost's write order here would swap those
         * two fields on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(expensesTypeName)
            parcel.writeString(priceUnit)
            parcel.writeString(paymentCycleMemo)
            parcel.writeString(paymentCycle)
            parcel.writeString(surcharge)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OtherRentCosts> {
            override fun createFromParcel(parcel: Parcel): OtherRentCosts {
                return OtherRentCosts(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OtherRentCosts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
