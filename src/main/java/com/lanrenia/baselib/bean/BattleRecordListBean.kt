/*
 * Pairs BattleRecordBean entries with a separately stored string count that is not computed from
 * the list.
 */
package com.lanrenia.baselib.bean

data class BattleRecordListBean(
        val count: String,
        val list: List<BattleRecordBean>
)
