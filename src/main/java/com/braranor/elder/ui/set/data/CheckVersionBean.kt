/*
 * Holds a version-check response (a result code, a message and a Data wrapper around a list of
 * Item records) and lets Android pass it between components as a Parcelable. Each level writes its
 * fields in writeToParcel and reads them back in a Parcel constructor in exactly the same order.
 * Nesting works by calling the inner type's writeToParcel and CREATOR. Nullable Ints and nested
 * objects get an int presence flag first, while strings rely on Parcel's own null handling, so a
 * change to the writer or the reader without the other shifts every later field.
 */
package com.braranor.elder.ui.set.data

import android.os.Parcel
import android.os.Parcelable

data class CheckVersionBean(
    var res: Int?,
    var data: Data?,
    var msg: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, with the flag read coming first in each
     * conditional. For res = 200 the stream 1, 200 yields 200, and a 0 flag yields null without
     * consuming a value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val res = this.res
        if (res == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(res)
        }
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Data appends its bytes inline with no length prefix, so its reader must
            // consume exactly what it wrote before msg is read.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(msg)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
     * Android's Parcel machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CheckVersionBean> {
        override fun createFromParcel(parcel: Parcel): CheckVersionBean {
            return CheckVersionBean(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionBean?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        var items: List<Item?>?
    ) : Parcelable {
        /**
         * Reads the list flag, then the size, then a presence flag before each element. For
         * example, the stream 1, 2, 1, <item fields>, 0 rebuilds a two-element list whose second
         * entry is null. A zero list flag gives null rather than an empty list.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Item?>(size)
                for (i in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
        ) {
        }

        /**
         * An empty list writes 1 then 0, which reads back as an empty list, distinct from the
         * single 0 written for a null list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val items = this.items
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                for (item in items) {
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        data class Item(
            var version_num: String?,
            var version_name: String?,
            var version_size: String?,
            var version_code: String?,
            var md5: String?,
            var version_info: String?,
            var upgrade_url1: String?,
            var upgrade_url2: String?,
            var force: Int?,
            var silent: Int?,
            var test: String?,
            var upgrade_channel: String?,
            var force_vers: String?,
            var silent_vers: String?,
            var exclusive_vers: String?,
            var upgrade_vers: String?,
            var channel: String?
        ) : Parcelable {
            /**
             * Reads eight strings, then force and silent, each as a flag followed by a value only
             * when the flag is non-zero, then seven strings. This must mirror writeToParcel field
             * for field.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(version_num)
                parcel.writeString(version_name)
                parcel.writeString(version_size)
                parcel.writeString(version_code)
                parcel.writeString(md5)
                parcel.writeString(version_info)
                parcel.writeString(upgrade_url1)
                parcel.writeString(upgrade_url2)
                // Copying the var into a local lets the null check smart-cast it, which a mutable
                // property would not allow.
                val force = this.force
                if (force == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(force)
                }
                val silent = this.silent
                if (silent == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(silent)
                }
                parcel.writeString(test)
                parcel.writeString(upgrade_channel)
                parcel.writeString(force_vers)
                parcel.writeString(silent_vers)
                parcel.writeString(exclusive_vers)
                parcel.writeString(upgrade_vers)
                parcel.writeString(channel)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * This creator is what Data's constructor calls for each element whose presence flag
             * is non-zero.
             */
            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    return Item(parcel)
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
