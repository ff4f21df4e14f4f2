/*
 * Declares an empty ViewModel holding no state, LiveData or requests.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.ViewModel

class EventViewModel : ViewModel() {

}
