/*
 * Carries invoice request details between Android components as a Parcelable, reading fields back
 * through a Parcel constructor in the same sequence writeToParcel writes them. The two nullable
 * Int fields use a flag-then-value scheme. Companion factories derive a fresh bean from an
 * existing one, keeping its turnover and payment fields and fixing the invoiceTitle and fplx
 * codes.
 */
package com.velnevia.apartment.butler.data.ao

import android.os.Parcel
import android.os.Parcelable

data class InvoiceDetailBean(
  var turnoverId: String? = null,
  var turnoverSerial: String? = null,
  var checkAmount: String? = null,
  var payTime: String? = null,
  var invoiceTitle: Int? = null,
  var fplx: Int? = null,
  var gmfMc: String? = null,
  var gmfDz: String? = null,
  var gmfDh: String? = null,
  var gmfNsrsbh: String? = null,
  var gmfYh: String? = null,
  var gmfYhzh: String? = null,
  var bz: String? = null,
  var phone: String? = null,
  var email: String? = null
) : Parcelable {

  /**
   * Reads in exactly the order writeToParcel writes, so any change on one side must be mirrored on
   * the other, or every later field reads shifted data.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() != 0) parcel.readInt() else null,
    if (parcel.readInt() != 0) parcel.readInt() else null,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(turnoverId)
    parcel.writeString(turnoverSerial)
    parcel.writeString(checkAmount)
    parcel.writeString(payTime)
    // A nullable Int is written as a presence flag, then its value only when non-null:
    // invoiceTitle = null and fplx = 2 produce ints 0, 1, 2, which the constructor reads back as
    // null and 2.
    parcel.writeInt(invoiceTitle?.run { 1 } ?: 0)
    invoiceTitle?.let { parcel.writeInt(it) }
    parcel.writeInt(fplx?.run { 1 } ?: 0)
    fplx?.let { parcel.writeInt(it) }
    parcel.writeString(gmfMc)
    parcel.writeString(gmfDz)
    parcel.writeString(gmfDh)
    parcel.writeString(gmfNsrsbh)
    parcel.writeString(gmfYh)
    parcel.writeString(gmfYhzh)
    parcel.writeString(bz)
    parcel.writeString(phone)
    parcel.writeString(email)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    /**
     * Each factory copies only turnoverId, turnoverSerial, checkAmount and payTime, leaving other
     * fields null, and a null bean nulls those four too. The three differ only in (invoiceTitle,
     * fplx): (2,2), (2,1), (1,2).
     */
    @JvmStatic
    fun forFirmNormal(bean: InvoiceDetailBean?) =
      InvoiceDetailBean(
        turnoverId = bean?.turnoverId,
        turnoverSerial = bean?.turnoverSerial,
        checkAmount = bean?.checkAmount,
        payTime = bean?.payTime,
        invoiceTitle = 2,
        fplx = 2
      )

    @JvmStatic
    fun forFirmSpecial(bean: InvoiceDetailBean?) =
      InvoiceDetailBean(
        turnoverId = bean?.turnoverId,
        turnoverSerial = bean?.turnoverSerial,
        checkAmount = bean?.checkAmount,
        payTime = bean?.payTime,
        invoiceTitle = 2,
        fplx = 1
      )

    @JvmStatic
    fun forPersonal(bean: InvoiceDetailBean?) =
      InvoiceDetailBean(
        turnoverId = bean?.turnoverId,
        turnoverSerial = bean?.turnoverSerial,
        checkAmount = bean?.checkAmount,
        payTime = bean?.payTime,
        invoiceTitle = 1,
        fplx = 2
      )

    /**
     * Exposed as a static field so the Android framework can rebuild instances from a Parcel
     * through the parcel constructor.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<InvoiceDetailBean> = object : Parcelable.Creator<InvoiceDetailBean> {
      override fun createFromParcel(parcel: Parcel): InvoiceDetailBean {
        return InvoiceDetailBean(parcel)
      }

      override fun newArray(size: Int): Array<InvoiceDetailBean?> {
        return arrayOfNulls(size)
      }
    }
  }
}
