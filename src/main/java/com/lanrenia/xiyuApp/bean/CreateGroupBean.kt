/*
 * Pairs a group id with its members; unlike its siblings, extends nothing.
 */
package com.lanrenia.xiyuApp.bean

class CreateGroupBean {
    var qunId: String? = null
    var infos: List<GroupMemberBean>? = null


}
