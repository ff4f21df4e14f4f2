/*
 * Defines a class with no fields, so an instance carries only its type.
 */
package com.lanrenia.xiyuApp.bean

class UpdateGGEvent
