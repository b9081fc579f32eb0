/*
 * Holds one receipt bill and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in constructor order, and CREATOR.createFromParcel rebuilds
 * the object by reading them back in that same order, so the two methods must change together.
 * Nullable Int fields travel as a presence flag followed by the value.
 */
package com.velnevia.apartment.butler.data.ao

import android.os.Parcel
import android.os.Parcelable

// 收款单对象
data class BillBean(val rentBillId:String?, val billSerial:String?,
                    val billType:Int?, val billRentType:Int?,
                    val billPayStatus:Int?, val billShouleReceivableCope:String?,
                    val billAdvancePayTime:String?, val billGatheringName:String?,
                    val housingImgPath:String?, val buildingName:String?,
                    val companyName:String?, val billRelationHousing:String?,
                    val type:String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rentBillId)
        parcel.writeString(billSerial)
        // Parcel has no nullable int, so a flag goes first: a billType of 5 writes 1 then 5, while
        // null writes only 0 and no value.
        if(billType != null) {
            parcel.writeInt(1)
            parcel.writeInt(billType)
        } else {
            parcel.writeInt(0)
        }
        if(billRentType != null) {
            parcel.writeInt(1)
            parcel.writeInt(billRentType)
        } else {
            parcel.writeInt(0)
        }
        if(billPayStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(billPayStatus)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag because writeString accepts null and readString gives it back.
        parcel.writeString(billShouleReceivableCope)
        parcel.writeString(billAdvancePayTime)
        parcel.writeString(billGatheringName)
        parcel.writeString(housingImgPath)
        parcel.writeString(buildingName)
        parcel.writeString(companyName)
        parcel.writeString(billRelationHousing)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<BillBean> {
        override fun createFromParcel(parcel: Parcel): BillBean {
           // Kotlin evaluates arguments left to right, so the reads follow the write order; each
           // if reads the flag and then reads the Int only when the flag is nonzero.
           return BillBean(parcel.readString(), parcel.readString(),
                    if(parcel.readInt()!=0)  parcel.readInt() else null, // 这里面的 =判断不可以去掉
                    if(parcel.readInt()!=0) parcel.readInt() else null,
                    if(parcel.readInt()!=0) parcel.readInt() else null,
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<BillBean?> {
            return arrayOfNulls(size)
        }
    }
}
