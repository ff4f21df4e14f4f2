// Stand-in for Tencent VAP (not served): an image/text slot of a VAP animation, named by its tag.
package com.tencent.qgame.animplayer.mix;

public class Resource {
    public String tag = "";
    public String getTag() { return tag; }
}
