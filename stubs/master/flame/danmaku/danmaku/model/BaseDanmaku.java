// Stand-in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku.danmaku.model): one
// comment's text, attached object and painted size.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence text;
    public Object obj;
    public float paintWidth = -1;
    public float paintHeight = -1;
}
