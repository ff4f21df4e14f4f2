/*
 * Bundles a list of CommonBean entries with an int position.
 */
package com.lanrenia.xiyuApp.bean

import java.util.ArrayList

class PlayMusicEvent ( var muisc:ArrayList<CommonDataListBean.CommonBean>,
                                 var pos:Int){
}
