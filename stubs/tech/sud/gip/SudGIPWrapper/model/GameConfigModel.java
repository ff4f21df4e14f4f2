// Stand-in for the SUD GIP game SDK wrapper (not served): game options and which game UI parts show.
package tech.sud.gip.SudGIPWrapper.model;

public class GameConfigModel {
    public int gameMode = 1, gameCPU, gameSoundControl, gameSoundVolume = 100;
    public float viewScale = 1f;
    public GameUi ui = new GameUi();

    public static class GameUi {
        public GameUiItem ping = new GameUiItem(), version = new GameUiItem(), level = new GameUiItem(), mask = new GameUiItem(),
                lobby_setting_btn = new GameUiItem(), lobby_help_btn = new GameUiItem(), lobby_rule = new GameUiItem(),
                lobby_game_setting = new GameUiItem(), lobby_players = new GameUiItem(), share_btn = new GameUiItem(),
                game_setting_btn = new GameUiItem(), game_help_btn = new GameUiItem(), game_selected_tips = new GameUiItem(),
                game_setting_select_pnl = new GameUiItem(), game_opening = new GameUiItem(), nft_avatar = new GameUiItem(),
                block_change_seat = new GameUiItem(), join_btn = new GameUiItem(), ready_btn = new GameUiItem(),
                start_btn = new GameUiItem(), game_settle_again_btn = new GameUiItem(), game_settle_close_btn = new GameUiItem();
    }

    public static class GameUiItem {
        public boolean hide, custom, transparent;
    }
}
