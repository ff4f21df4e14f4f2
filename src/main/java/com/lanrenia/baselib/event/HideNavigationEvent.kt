/*
 * Carries no data; receivers can act only on the class type.
 */
package com.lanrenia.baselib.event

class HideNavigationEvent
