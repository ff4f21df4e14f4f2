/*
 * Declares a class with no members or constructor parameters.
 */
package com.lanrenia.xiyuApp.event

class CloseMusicEv
