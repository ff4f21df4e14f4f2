/*
 * Declares a class with no properties, so its instances carry no data beyond their type.
 */
package com.lanrenia.xiyuApp.bean

class ShowEditEvent
