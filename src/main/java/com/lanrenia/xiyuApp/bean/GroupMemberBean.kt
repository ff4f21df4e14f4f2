/*
 * Holds just a nullable uid, set after the empty constructor runs.
 */
package com.lanrenia.xiyuApp.bean

class GroupMemberBean {
    var uid: String? = null

    constructor(){}
}
