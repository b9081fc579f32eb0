/*
 * Carries one invoice record and writes it to, and rebuilds it from, an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the nine fields in the same order, with a
 * presence flag ahead of the nullable status.
 */
package com.velnevia.apartment.butler.data.ao

import android.os.Parcel
import android.os.Parcelable

data class InvoiceBean(
        val id: String?,
        val turnoverSerial: String?,
        val checkCode: String?,
        val shouldMoney: String?,
        val actualMoney: String?,
        val openMoney: String?,
        val payTime: String?,
        val turnoverInvoiceStatus: Int?,
        val rentName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(turnoverSerial)
        parcel.writeString(checkCode)
        parcel.writeString(shouldMoney)
        parcel.writeString(actualMoney)
        parcel.writeString(openMoney)
        parcel.writeString(payTime)
        // A nullable Int has no direct parcel form, so a flag 1 comes before the value and a lone
        // 0 marks null; for example, status 3 writes 1 then 3.
        turnoverInvoiceStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(rentName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InvoiceBean> {
        override fun createFromParcel(parcel: Parcel): InvoiceBean {
            // Reads follow the exact write order, and the flag int decides whether a second int is
            // read for the status.
            return InvoiceBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InvoiceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceBean> = Creator()
    }
}
