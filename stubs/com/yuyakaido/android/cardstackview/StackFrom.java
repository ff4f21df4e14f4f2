// Stand-in for CardStackView's StackFrom (com.yuyakaido.android.cardstackview): the side the cards
// under the top card peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom, Left, Right
}
