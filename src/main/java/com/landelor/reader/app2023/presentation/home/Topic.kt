/*
 * Data class holding a string resource id for its title, integer ids for a photo and a badge, and
 * a search key. It is made Parcelable by hand, so it can be written to a Parcel and restored from
 * one.
 */
package com.landelor.reader.app2023.presentation.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class Topic(
    @StringRes val topicTitleId: Int,
    val topicPhoto: Int,
    val topicBadge: Int,
    val searchKey: String
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. A null string in the fourth
     * slot throws because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topicTitleId)
        parcel.writeInt(topicPhoto)
        parcel.writeInt(topicBadge)
        parcel.writeString(searchKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            return Topic(parcel)
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }
}
