// Stand-in for the SUD GIP game SDK wrapper (not served): cache of the players' states the game has reported.
package tech.sud.gip.SudGIPWrapper.decorator;

import java.util.HashSet;
import java.util.Set;

public class SudFSMMGCache {
    public final Set<String> playersIn = new HashSet<>();
    /** Last game state; -1 and 0 mean no round is running. */
    public int gameState = -1;

    public boolean playerIsIn(String userId) { return playersIn.contains(userId); }

    public boolean playerIsPlaying(String userId) { return gameState != -1 && gameState != 0 && playerIsIn(userId); }

    public void destroyMG() { playersIn.clear(); gameState = -1; }
}
