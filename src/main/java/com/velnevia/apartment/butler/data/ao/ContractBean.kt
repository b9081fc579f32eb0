/*
 * Holds one rental contract's fields and makes it Parcelable, so it can be flattened into an
 * Android Parcel and rebuilt from it. writeToParcel writes three strings, then four nullable ints,
 * then five strings. CREATOR.createFromParcel reads them back positionally in that same order. Any
 * field added, removed or reordered must be changed in both places together, or later reads will
 * pick up the wrong values.
 */
package com.velnevia.apartment.butler.data.ao

import android.os.Parcel
import android.os.Parcelable

data class ContractBean(
        val contractId: String?=null,           //"contractId":合同Id,
        val contractNo: String?=null,           //"contractNo":合同编号,
        val rentName: String?=null,            //"rentName":租客姓名,
        val leaseType: Int?=null,              // "leaseType":租约类型
        val contractType: Int?=null,           // "contractType":合同类型
        val contractStatus: Int?=null,         //"contractStatus":合同状态
        val contractSource: Int?=null,         // 来源
        val monthlyRent: String?=null,         //"monthlyRent":月租金,
        val contractUnitPrice: String?=null,    // 合同单价,
        val leaseStartDate: String?=null,       //"leaseStartDate":合同起租时间,
        val leaseEndDate: String?=null,         // "leaseEndDate":合同终止时间
        val lessorId: String?=null,             //"lessorId":房东id
) : Parcelable {
    /**
     * Returning 0 declares that the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractId)
        parcel.writeString(contractNo)
        parcel.writeString(rentName)
        // Each nullable Int is written as a presence flag, then its value only when present. For
        // example, leaseType = 3 writes 1 then 3, while null writes only 0.
        if (leaseType != null) {
            parcel.writeInt(1)
            parcel.writeInt(leaseType)
        } else {
            parcel.writeInt(0)
        }
        if (contractType != null) {
            parcel.writeInt(1)
            parcel.writeInt(contractType)
        } else {
            parcel.writeInt(0)
        }
        if (contractStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(contractStatus)
        } else {
            parcel.writeInt(0)
        }
        if (contractSource != null) {
            parcel.writeInt(1)
            parcel.writeInt(contractSource)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag here, because writeString records null itself.
        parcel.writeString(monthlyRent)
        parcel.writeString(contractUnitPrice)
        parcel.writeString(leaseStartDate)
        parcel.writeString(leaseEndDate)
        parcel.writeString(lessorId)
    }

    companion object CREATOR : Parcelable.Creator<ContractBean> {

        /**
         * Each flag read decides whether the next int is a value, so these reads must mirror the
         * write order exactly. The positional arguments also follow the constructor's parameter
         * order.
         */
        override fun createFromParcel(parcel: Parcel): ContractBean =
                ContractBean(parcel.readString(),
                             parcel.readString(),
                             parcel.readString(),
                             if (parcel.readInt() != 0) parcel.readInt() else null,
                             if (parcel.readInt() != 0) parcel.readInt() else null,
                             if (parcel.readInt() != 0) parcel.readInt() else null,
                             if (parcel.readInt() != 0) parcel.readInt() else null,
                             parcel.readString(),
                             parcel.readString(),
                             parcel.readString(),
                             parcel.readString(),
                             parcel.readString()
                )

        /**
         * Creates an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<ContractBean?> {
            return arrayOfNulls(size)
        }
    }
}
