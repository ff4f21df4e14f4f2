/*
 * Holds three Ints, stage, retCode and progress, with no range checks on any of them.
 */
package com.lanrenia.baselib.event

class GameLoadingEvent(var stage: Int,var retCode: Int,var progress: Int)
