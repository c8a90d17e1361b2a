/*
 * Value type for a home topic: three int resource-style fields and a search key. It is Parcelable
 * so it can travel in navigation Bundles. Equality and hashing use all four fields.
 */
package com.landelor.reader.app2023.ui.home

import android.os.Parcel
import android.os.Parcelable

class Topic(
    val topicTitleId: Int,
    val topicPhoto: Int,
    val topicBadge: Int,
    val searchKey: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: three ints, then the string.
     * Changing one order without the other corrupts the values. The !! throws if the string read
     * back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topicTitleId)
        parcel.writeInt(topicPhoto)
        parcel.writeInt(topicBadge)
        parcel.writeString(searchKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topic) return false

        if (topicTitleId != other.topicTitleId) return false
        if (topicPhoto != other.topicPhoto) return false
        if (topicBadge != other.topicBadge) return false
        if (searchKey != other.searchKey) return false

        return true
    }

    /**
     * Uses a 31-based hash over all four fields. For example, (1, 2, 3, "a") gives 1*31+2=33, then
     * 33*31+3=1026, then 1026*31+97=31903.
     */
    override fun hashCode(): Int {
        var result = topicTitleId
        result = 31 * result + topicPhoto
        result = 31 * result + topicBadge
        result = 31 * result + searchKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "Topic(topicTitleId=$topicTitleId, topicPhoto=$topicPhoto, topicBadge=$topicBadge, searchKey=$searchKey)"
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parcelled objects, so the companion
     * carries that name. newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            return Topic(parcel)
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }
}
