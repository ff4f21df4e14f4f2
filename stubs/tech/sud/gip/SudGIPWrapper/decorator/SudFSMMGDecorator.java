// Stand-in for the SUD GIP game SDK wrapper (not served): what the game has reported to the app (no game engine here).
package tech.sud.gip.SudGIPWrapper.decorator;

public class SudFSMMGDecorator {
    /** Set while the game in play is the number bomb, where a sent number is a guess, not a keyword. */
    public boolean hitBomb;

    public boolean isHitBomb() { return hitBomb; }
}
