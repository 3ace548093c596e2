/*
 * Parcelable partner record for the partners screen, written field by field and read back by
 * CREATOR in the same order.
 */
package com.ralnetra.csp72.presentation.partners

import android.os.Parcel
import android.os.Parcelable
import com.ralnetra.csp72.model.entity.app.partners.PartnerGroupType

data class PartnerUi(
    val id: Int,
    val name: String,
    val url: String,
    val logo: String,
    val groupType: PartnerGroupType,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(logo)
        // The group type is stored by enum name, so renaming a PartnerGroupType constant makes
        // valueOf throw on parcels written earlier.
        parcel.writeString(groupType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerUi> {
        override fun createFromParcel(parcel: Parcel): PartnerUi {
            // Reads must follow the write order exactly; each !! throws if a string comes back
            // null.
            return PartnerUi(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PartnerGroupType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<PartnerUi?> {
            return arrayOfNulls(size)
        }
    }
}
