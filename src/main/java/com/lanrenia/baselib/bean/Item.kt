/*
 * Describes one house entry for listings: its owner, image, title, type name and colour, tag icon
 * and seat avatars.
 */
package com.lanrenia.baselib.bean

/**
 * Only houseId is a var, so reassigning it changes equals and hashCode. ownerHeadImg and slogan
 * default to null, and arguments after them must be passed by name to skip them.
 */
data class Item(val hot: Int,
                var houseId: Int,
                val houseImg: String,
                val houseNo: String,
                val ownerHeadImg:String?=null,
                val houseTitle: String,
                val houseTypeId: Int,
                val seatAvatars: String,
                val typeColor: String,
                val typeName: String,
                val tagIcon:String,
                val type: String,
                val slogan:String?=null,
                val ownerNickname: String)
