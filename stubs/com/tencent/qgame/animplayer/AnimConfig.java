// Stand-in for Tencent VAP (not served): description of a VAP animation (the stand-in decodes none).
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
