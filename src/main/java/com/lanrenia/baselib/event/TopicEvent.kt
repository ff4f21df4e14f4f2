/*
 * Carries a topic id and name; only the id can be reassigned later.
 */
package com.lanrenia.baselib.event

class TopicEvent(var topicId: String, val topicName: String) {
}
