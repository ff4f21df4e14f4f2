/*
 * Declares no members, so it carries only what BaseResponse defines.
 */
package com.lanrenia.xiyuApp.bean

class DyanimicItemBean : BaseResponse()
