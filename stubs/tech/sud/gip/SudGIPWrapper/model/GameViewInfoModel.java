// Stand-in for the SUD GIP game SDK wrapper (not served): where the game view is placed.
package tech.sud.gip.SudGIPWrapper.model;

public class GameViewInfoModel {
    public GameViewRectModel view_game_rect = new GameViewRectModel();

    public static class GameViewRectModel {
        public int left, top, right, bottom;
    }
}
