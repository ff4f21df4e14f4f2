/*
 * Field-less event class, so the type alone is the signal it carries.
 */
package com.lanrenia.xiyuApp.bean

class JoinGhEvent
