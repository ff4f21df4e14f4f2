/*
 * Groups four mutable strings (description, thumbUrl, title and shareUrl), all required and
 * non-null.
 */
package com.lanrenia.baselib.event

class ShareInvitationBean(
    var description: String,
    var thumbUrl: String,
    var title: String,
    var shareUrl: String
)
