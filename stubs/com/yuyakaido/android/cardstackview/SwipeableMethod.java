// Stand-in for CardStackView's SwipeableMethod (com.yuyakaido.android.cardstackview).
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None
}
