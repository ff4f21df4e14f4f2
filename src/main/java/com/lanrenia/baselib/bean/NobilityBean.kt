/*
 * Lets a nobility record and its nested privilege entries travel between Android components by
 * writing them to a Parcel and reading them back. Each nullable number or Boolean is written as a
 * presence int (0 for null, 1 for set) followed by its value, while strings go straight through
 * writeString. Each Creator reads fields in exactly the order writeToParcel writes them, so the
 * two must be changed together. The privilege list is written inline, one PrivilegeConfig after
 * another.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class NobilityBean(
	var activationPrice: Double?,
	var exclusivePrivileges: Int?,
	var grade: Int?,
	var icon: String?,
	var id: String?,
	var lightImg: String?,
	var name: String?,
	var privilegeConfigList: List<PrivilegeConfig>?,
	var privilegeTotal: Int?,
	var renewalPrice: Double?,
	var discount: String?,
	var nobilityValidTimeStr: String?,
	var isActivation: String?,
	var isRenewal: String?,
	var current: String?
): Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		// Null writes only the 0 flag and no value, so the reader must check the flag before it
		// reads the value.
		if (activationPrice == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(activationPrice!!)
		}
		if (exclusivePrivileges == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(exclusivePrivileges!!)
		}
		if (grade == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(grade!!)
		}
		// writeString accepts null on its own, so strings need no presence flag.
		writeString(icon)
		writeString(id)
		writeString(lightImg)
		writeString(name)
		if (privilegeConfigList == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// Layout is flag, count, then each item's fields in place; for example, two items give
			// 1, 2, then the fields of the first item and then of the second.
			writeInt(privilegeConfigList!!.size)
			for (item in privilegeConfigList!!) {
				// Each item writes through its own writeToParcel, so this list's bytes hold no
				// per-item type header, and only PrivilegeConfig.CREATOR can read them back.
				item.writeToParcel(this, flags)
			}
		}
		if (privilegeTotal == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(privilegeTotal!!)
		}
		if (renewalPrice == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(renewalPrice!!)
		}
		writeString(discount)
		writeString(nobilityValidTimeStr)
		writeString(isActivation)
		writeString(isRenewal)
		writeString(current)
	}

	class Creator : Parcelable.Creator<NobilityBean> {
		override fun newArray(size: Int): Array<NobilityBean?> = arrayOfNulls(size)
		/**
		 * Every read must match the write order above; one skipped or extra read shifts all later
		 * fields and corrupts them.
		 */
		override fun createFromParcel(parcel: Parcel): NobilityBean {
			var activationPrice: Double? = null
			if (parcel.readInt() != 0) {
				activationPrice = parcel.readDouble()
			}
			var exclusivePrivileges: Int? = null
			if (parcel.readInt() != 0) {
				exclusivePrivileges = parcel.readInt()
			}
			var grade: Int? = null
			if (parcel.readInt() != 0) {
				grade = parcel.readInt()
			}
			val icon: String? = parcel.readString()
			val id: String? = parcel.readString()
			val lightImg: String? = parcel.readString()
			val name: String? = parcel.readString()
			var privilegeConfigList: MutableList<PrivilegeConfig>? = null
			if (parcel.readInt() != 0) {
				// A flag of 1 with a count of 0 yields an empty list, not null, so an empty list
				// keeps its form across the round trip.
				privilegeConfigList = ArrayList<PrivilegeConfig>()
				// The count is read once when the range is built, before any item is read, which
				// matches the count being written before the items.
				for (i in 0 until parcel.readInt()) {
					privilegeConfigList.add(PrivilegeConfig.CREATOR.createFromParcel(parcel))
				}
			}
			var privilegeTotal: Int? = null
			if (parcel.readInt() != 0) {
				privilegeTotal = parcel.readInt()
			}
			var renewalPrice: Double? = null
			if (parcel.readInt() != 0) {
				renewalPrice = parcel.readDouble()
			}
			val discount: String? = parcel.readString()
			val nobilityValidTimeStr: String? = parcel.readString()
			val isActivation: String? = parcel.readString()
			val isRenewal: String? = parcel.readString()
			val current: String? = parcel.readString()
			return NobilityBean(
				activationPrice,
				exclusivePrivileges,
				grade,
				icon,
				id,
				lightImg,
				name,
				privilegeConfigList,
				privilegeTotal,
				renewalPrice,
				discount,
				nobilityValidTimeStr,
				isActivation,
				isRenewal,
				current
			)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<NobilityBean> = Creator()
	}

	data class PrivilegeConfig(
		var code: Int?,
		var grayIcon: String?,
		var icon: String?,
		var id: Int?,
		var lightOn: Boolean?,
		var name: String?,
		var remark: String?,
		var type: Int?
	): Parcelable {
		override fun describeContents() = 0
		override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
			if (code == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(code!!)
			}
			writeString(grayIcon)
			writeString(icon)
			if (id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(id!!)
			}
			if (lightOn == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// The Boolean takes two ints: null gives 0, true gives 1, 1, and false gives 1, 0.
				writeInt(if(lightOn!!) 1 else 0)
			}
			writeString(name)
			writeString(remark)
			if (type == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(type!!)
			}
		}

		class Creator : Parcelable.Creator<PrivilegeConfig> {
			override fun newArray(size: Int): Array<PrivilegeConfig?> = arrayOfNulls(size)
			override fun createFromParcel(parcel: Parcel): PrivilegeConfig {
				var code: Int? = null
				if (parcel.readInt() != 0) {
					code = parcel.readInt()
				}
				var grayIcon: String? = parcel.readString()
				var icon: String? = parcel.readString()
				var id: Int? = null
				if (parcel.readInt() != 0) {
					id = parcel.readInt()
				}
				var lightOn: Boolean? = null
				if (parcel.readInt() != 0) {
					// Any nonzero value reads back as true, so only 0 restores false.
					lightOn = parcel.readInt() != 0
				}
				var name: String? = parcel.readString()
				var remark: String? = parcel.readString()
				var type: Int? = null
				if (parcel.readInt() != 0) {
					type = parcel.readInt()
				}
				return PrivilegeConfig(
					code,
					grayIcon,
					icon,
					id,
					lightOn,
					name,
					remark,
					type
				)
			}
		}

		companion object {
			/**
			 * NobilityBean's Creator calls this to read each list item.
			 */
			@JvmField val CREATOR: Parcelable.Creator<PrivilegeConfig> = Creator()
		}
	}
}
