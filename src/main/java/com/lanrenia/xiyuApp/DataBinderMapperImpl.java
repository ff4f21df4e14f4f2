/*
 * Maps layout resource ids and root-view tags of the form "layout/<name>_0" to binding classes for
 * this module's layouts. Parallel static tables drive it: LAYOUT_NAMES and LAYOUT_IDS share one
 * order, and INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a 1-based position in that order.
 * The switch in getDataBinder then turns that position into a binding instance. getLayoutId works
 * the other way, from tag to resource id, and collectDependencies returns mappers of three other
 * packages. The tables are filled once at class load and only read afterwards.
 */
package com.lanrenia.xiyuApp;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.databinding.*;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the data-binding compiler generates for the app module: layout id and root tag "layout/<name>_0" to *BindingImpl. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Base names of the layouts. Entry k (0-based) belongs to LAYOUT_IDS[k] and to case k+1 of the
   * switch, so adding or removing a name means shifting both other tables the same way, or tags
   * and binding classes pair up wrongly. The order is not strictly alphabetical:
   * activity_attention_list2 comes before activity_attention_list, and fragment_home2 before
   * fragment_home. The switch copies that order.
   */
  private static final String[] LAYOUT_NAMES = {
    "activity_about_us", "activity_account_security", "activity_anchor_authentication", "activity_anchor_grade",
    "activity_anchor_task", "activity_app_ad_popup", "activity_apply_rescind_contract", "activity_apply_sign",
    "activity_attention_list2", "activity_attention_list", "activity_black_list", "activity_call_voice",
    "activity_change_phone", "activity_chat_msg", "activity_comman_question", "activity_companion",
    "activity_companion_living", "activity_companion_place_order", "activity_create_game_room", "activity_create_room",
    "activity_customer_service_center", "activity_danmaku", "activity_destory_acount", "activity_diamond_list",
    "activity_dress_up_store", "activity_dress_up_store_preview", "activity_dyanimic_msg", "activity_dynamic_detail",
    "activity_earnings", "activity_edit_nick_name", "activity_edit_sign", "activity_exchange",
    "activity_fan_card_stack", "activity_feed_back", "activity_game_home_page", "activity_game_join_room",
    "activity_game_playmate_record", "activity_gift_guild", "activity_gift_record", "activity_guide",
    "activity_guild_notice", "activity_h5", "activity_h5_call_java_popup", "activity_h5_java_script",
    "activity_home", "activity_house_ancher", "activity_huo_dong", "activity_improve_info",
    "activity_improve_info_login", "activity_inviter_award", "activity_inviter_code", "activity_join_union",
    "activity_join_union_tip", "activity_level", "activity_live_room", "activity_live_room_living",
    "activity_live_room_ranking", "activity_local_faqs_details", "activity_local_faqs_public", "activity_login",
    "activity_login_code", "activity_main", "activity_mate_voice", "activity_mate_voice_invite",
    "activity_mate_voice_record", "activity_mate_voice_result", "activity_mbti", "activity_mbti_question",
    "activity_mbti_result", "activity_mine_contract", "activity_mine_dress", "activity_mingxi",
    "activity_my_level", "activity_neutral_lable", "activity_nobility", "activity_nobility_setting",
    "activity_notice_detail", "activity_notice_msg", "activity_operation_manual", "activity_order",
    "activity_packsack", "activity_pc_login", "activity_platform_rank", "activity_privacy",
    "activity_public", "activity_public_dynamic", "activity_public_notice", "activity_public_voice",
    "activity_qsn", "activity_qsn_open", "activity_qsn_pwd", "activity_quick_start",
    "activity_realid_step1", "activity_realid_step2", "activity_realid_step3", "activity_recharge",
    "activity_relation_details", "activity_relation_rank", "activity_relation_statistics", "activity_report",
    "activity_request_address_setting", "activity_search", "activity_select_mbti_result", "activity_select_sex",
    "activity_setting", "activity_sign_contract", "activity_signing_center", "activity_skill_approve",
    "activity_skill_approve_game", "activity_skill_approve_info", "activity_soundsign", "activity_submit_success",
    "activity_timber_authentication", "activity_timber_call", "activity_timber_call_match", "activity_ting_treat_sign_contract",
    "activity_ting_treat_terminate_contract", "activity_topic_detail", "activity_topic_type", "activity_union_treat_sign_contract",
    "activity_union_treat_terminate_contract", "activity_update_guild_info", "activity_update_user_info", "activity_update_version",
    "activity_user_info", "activity_verification_code", "activity_video_live", "activity_vip",
    "activity_withdraw_setting", "activity_wxarticle", "affirm_relation_layout", "fagment_order",
    "fragment_about_us_user", "fragment_anchor_grade", "fragment_attention_msg", "fragment_chat_layout",
    "fragment_community", "fragment_companion_living", "fragment_cp", "fragment_danmaku",
    "fragment_data_centre", "fragment_data_centre_item_ting", "fragment_data_centre_mine", "fragment_data_centre_ting",
    "fragment_diamond_list", "fragment_dress_up_store", "fragment_dress_up_store_mine", "fragment_dress_up_store_number",
    "fragment_dress_up_store_number_mine", "fragment_dress_up_store_small", "fragment_dress_up_store_small_mine", "fragment_dynamic_layout",
    "fragment_fans_msg", "fragment_frient_msg", "fragment_game", "fragment_gift_guild",
    "fragment_gift_layout", "fragment_hall_management", "fragment_home2", "fragment_home_attention_layout",
    "fragment_home", "fragment_home_dynamic_layout", "fragment_home_music", "fragment_home_recommend_party_layout",
    "fragment_home_recreation", "fragment_home_topic", "fragment_home_topic_vp", "fragment_labor_union",
    "fragment_live_gift", "fragment_live_manager_user", "fragment_live_msg", "fragment_live_room_contribution",
    "fragment_live_room_contribution_child", "fragment_live_room_popularity", "fragment_live_room_popularity_child", "fragment_live_room_ranking",
    "fragment_live_voice_room", "fragment_local_fags_hot", "fragment_local_fags_new", "fragment_mate_voice_record",
    "fragment_mine", "fragment_mine_v2", "fragment_msg", "fragment_msg_friend_list",
    "fragment_nobility", "fragment_paltform_rank_contribution_child", "fragment_received_treat_sign", "fragment_recreation",
    "fragment_relation", "fragment_sigle_picker", "fragment_sign_contract_manage", "fragment_sign_contract_manage_ting",
    "fragment_sign_contract_mine_mine", "fragment_sign_contract_mine_ting", "fragment_sponsor_treat_sign", "fragment_step_change_phone",
    "fragment_union_info", "fragment_vip_rights", "fragment_voice", "fragment_wealth_level_layout",
    "house_time_layout", "layout_lable_holder", "layout_show_house_info", "layout_user_skill_holder",
    "layout_voice_line_dialog", "live_banned_layout", "live_bar_pop_layout", "live_cu_user_info_dialog_layout",
    "live_game_layout", "live_gift_layout", "live_mai_apply_dialog_layout2", "live_mai_apply_dialog_layout",
    "live_online_audience_dialog_layout", "live_room_info_dialog_layout", "live_room_pic_dialog_layout", "live_song_apply_dialog_layout",
    "open_fans_dialog_layout", "relation_top_one_layout", "search_dress_layout", "search_relation_layout",
    "yaoqinghaoyou_layout",
  };
  /**
   * Resource ids in the same order as LAYOUT_NAMES. Both arrays hold 221 entries, and the switch
   * covers cases 1 to 221. For example, R.layout.activity_login sits at index 59, beside the name
   * activity_login at index 59.
   */
  private static final int[] LAYOUT_IDS = {
    R.layout.activity_about_us, R.layout.activity_account_security, R.layout.activity_anchor_authentication,
    R.layout.activity_anchor_grade, R.layout.activity_anchor_task, R.layout.activity_app_ad_popup,
    R.layout.activity_apply_rescind_contract, R.layout.activity_apply_sign, R.layout.activity_attention_list2,
    R.layout.activity_attention_list, R.layout.activity_black_list, R.layout.activity_call_voice,
    R.layout.activity_change_phone, R.layout.activity_chat_msg, R.layout.activity_comman_question,
    R.layout.activity_companion, R.layout.activity_companion_living, R.layout.activity_companion_place_order,
    R.layout.activity_create_game_room, R.layout.activity_create_room, R.layout.activity_customer_service_center,
    R.layout.activity_danmaku, R.layout.activity_destory_acount, R.layout.activity_diamond_list,
    R.layout.activity_dress_up_store, R.layout.activity_dress_up_store_preview, R.layout.activity_dyanimic_msg,
    R.layout.activity_dynamic_detail, R.layout.activity_earnings, R.layout.activity_edit_nick_name,
    R.layout.activity_edit_sign, R.layout.activity_exchange, R.layout.activity_fan_card_stack,
    R.layout.activity_feed_back, R.layout.activity_game_home_page, R.layout.activity_game_join_room,
    R.layout.activity_game_playmate_record, R.layout.activity_gift_guild, R.layout.activity_gift_record,
    R.layout.activity_guide, R.layout.activity_guild_notice, R.layout.activity_h5,
    R.layout.activity_h5_call_java_popup, R.layout.activity_h5_java_script, R.layout.activity_home,
    R.layout.activity_house_ancher, R.layout.activity_huo_dong, R.layout.activity_improve_info,
    R.layout.activity_improve_info_login, R.layout.activity_inviter_award, R.layout.activity_inviter_code,
    R.layout.activity_join_union, R.layout.activity_join_union_tip, R.layout.activity_level,
    R.layout.activity_live_room, R.layout.activity_live_room_living, R.layout.activity_live_room_ranking,
    R.layout.activity_local_faqs_details, R.layout.activity_local_faqs_public, R.layout.activity_login,
    R.layout.activity_login_code, R.layout.activity_main, R.layout.activity_mate_voice,
    R.layout.activity_mate_voice_invite, R.layout.activity_mate_voice_record, R.layout.activity_mate_voice_result,
    R.layout.activity_mbti, R.layout.activity_mbti_question, R.layout.activity_mbti_result,
    R.layout.activity_mine_contract, R.layout.activity_mine_dress, R.layout.activity_mingxi,
    R.layout.activity_my_level, R.layout.activity_neutral_lable, R.layout.activity_nobility,
    R.layout.activity_nobility_setting, R.layout.activity_notice_detail, R.layout.activity_notice_msg,
    R.layout.activity_operation_manual, R.layout.activity_order, R.layout.activity_packsack,
    R.layout.activity_pc_login, R.layout.activity_platform_rank, R.layout.activity_privacy,
    R.layout.activity_public, R.layout.activity_public_dynamic, R.layout.activity_public_notice,
    R.layout.activity_public_voice, R.layout.activity_qsn, R.layout.activity_qsn_open,
    R.layout.activity_qsn_pwd, R.layout.activity_quick_start, R.layout.activity_realid_step1,
    R.layout.activity_realid_step2, R.layout.activity_realid_step3, R.layout.activity_recharge,
    R.layout.activity_relation_details, R.layout.activity_relation_rank, R.layout.activity_relation_statistics,
    R.layout.activity_report, R.layout.activity_request_address_setting, R.layout.activity_search,
    R.layout.activity_select_mbti_result, R.layout.activity_select_sex, R.layout.activity_setting,
    R.layout.activity_sign_contract, R.layout.activity_signing_center, R.layout.activity_skill_approve,
    R.layout.activity_skill_approve_game, R.layout.activity_skill_approve_info, R.layout.activity_soundsign,
    R.layout.activity_submit_success, R.layout.activity_timber_authentication, R.layout.activity_timber_call,
    R.layout.activity_timber_call_match, R.layout.activity_ting_treat_sign_contract, R.layout.activity_ting_treat_terminate_contract,
    R.layout.activity_topic_detail, R.layout.activity_topic_type, R.layout.activity_union_treat_sign_contract,
    R.layout.activity_union_treat_terminate_contract, R.layout.activity_update_guild_info, R.layout.activity_update_user_info,
    R.layout.activity_update_version, R.layout.activity_user_info, R.layout.activity_verification_code,
    R.layout.activity_video_live, R.layout.activity_vip, R.layout.activity_withdraw_setting,
    R.layout.activity_wxarticle, R.layout.affirm_relation_layout, R.layout.fagment_order,
    R.layout.fragment_about_us_user, R.layout.fragment_anchor_grade, R.layout.fragment_attention_msg,
    R.layout.fragment_chat_layout, R.layout.fragment_community, R.layout.fragment_companion_living,
    R.layout.fragment_cp, R.layout.fragment_danmaku, R.layout.fragment_data_centre,
    R.layout.fragment_data_centre_item_ting, R.layout.fragment_data_centre_mine, R.layout.fragment_data_centre_ting,
    R.layout.fragment_diamond_list, R.layout.fragment_dress_up_store, R.layout.fragment_dress_up_store_mine,
    R.layout.fragment_dress_up_store_number, R.layout.fragment_dress_up_store_number_mine, R.layout.fragment_dress_up_store_small,
    R.layout.fragment_dress_up_store_small_mine, R.layout.fragment_dynamic_layout, R.layout.fragment_fans_msg,
    R.layout.fragment_frient_msg, R.layout.fragment_game, R.layout.fragment_gift_guild,
    R.layout.fragment_gift_layout, R.layout.fragment_hall_management, R.layout.fragment_home2,
    R.layout.fragment_home_attention_layout, R.layout.fragment_home, R.layout.fragment_home_dynamic_layout,
    R.layout.fragment_home_music, R.layout.fragment_home_recommend_party_layout, R.layout.fragment_home_recreation,
    R.layout.fragment_home_topic, R.layout.fragment_home_topic_vp, R.layout.fragment_labor_union,
    R.layout.fragment_live_gift, R.layout.fragment_live_manager_user, R.layout.fragment_live_msg,
    R.layout.fragment_live_room_contribution, R.layout.fragment_live_room_contribution_child, R.layout.fragment_live_room_popularity,
    R.layout.fragment_live_room_popularity_child, R.layout.fragment_live_room_ranking, R.layout.fragment_live_voice_room,
    R.layout.fragment_local_fags_hot, R.layout.fragment_local_fags_new, R.layout.fragment_mate_voice_record,
    R.layout.fragment_mine, R.layout.fragment_mine_v2, R.layout.fragment_msg,
    R.layout.fragment_msg_friend_list, R.layout.fragment_nobility, R.layout.fragment_paltform_rank_contribution_child,
    R.layout.fragment_received_treat_sign, R.layout.fragment_recreation, R.layout.fragment_relation,
    R.layout.fragment_sigle_picker, R.layout.fragment_sign_contract_manage, R.layout.fragment_sign_contract_manage_ting,
    R.layout.fragment_sign_contract_mine_mine, R.layout.fragment_sign_contract_mine_ting, R.layout.fragment_sponsor_treat_sign,
    R.layout.fragment_step_change_phone, R.layout.fragment_union_info, R.layout.fragment_vip_rights,
    R.layout.fragment_voice, R.layout.fragment_wealth_level_layout, R.layout.house_time_layout,
    R.layout.layout_lable_holder, R.layout.layout_show_house_info, R.layout.layout_user_skill_holder,
    R.layout.layout_voice_line_dialog, R.layout.live_banned_layout, R.layout.live_bar_pop_layout,
    R.layout.live_cu_user_info_dialog_layout, R.layout.live_game_layout, R.layout.live_gift_layout,
    R.layout.live_mai_apply_dialog_layout2, R.layout.live_mai_apply_dialog_layout, R.layout.live_online_audience_dialog_layout,
    R.layout.live_room_info_dialog_layout, R.layout.live_room_pic_dialog_layout, R.layout.live_song_apply_dialog_layout,
    R.layout.open_fans_dialog_layout, R.layout.relation_top_one_layout, R.layout.search_dress_layout,
    R.layout.search_relation_layout, R.layout.yaoqinghaoyou_layout,
  };
  /**
   * Maps each resource id to its 1-based position. Storing i + 1 rather than i keeps 0 free to
   * mean absent, because SparseIntArray.get returns 0 for a key it does not hold. The capacity
   * equals the table length, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT_IDS.length);
  static { for (int i = 0; i < LAYOUT_IDS.length; i++) INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i + 1); }

  /**
   * Creates the binding for a single inflated layout root. The steps run in a fixed order: resolve
   * the id, check the tag, then pick the class. An id not in this module returns null before the
   * view's tag is even read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.activity_login yields 60, while an id that is not a key yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, the absent marker, returns null without throwing. Stored positions start at 1, so no
    // real entry is rejected here.
    if (localizedLayoutId <= 0) return null;
    final Object tag = view.getTag();
    // For a known layout, a tagged root is a precondition: an untagged view throws here instead of
    // returning null.
    if (tag == null) throw new RuntimeException("view must have a tag");
    // Subtracting 1 turns the 1-based position back into an array index, so position 60 reads
    // LAYOUT_NAMES[59], activity_login.
    String name = LAYOUT_NAMES[localizedLayoutId - 1];
    // The tag must equal the exact string, such as "layout/activity_login_0". A tag with another
    // suffix such as _1, or a tag for a different layout, throws IllegalArgumentException naming
    // the expected layout and the tag received. A non-String tag simply fails equals and throws
    // the same way.
    if (!("layout/" + name + "_0").equals(tag)) throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    // Each case label is a position from the lookup and builds the binding class for
    // LAYOUT_NAMES[label - 1]. The right class comes back only while labels and table order stay
    // aligned.
    switch (localizedLayoutId) {
      // Case 1 matches LAYOUT_NAMES[0], activity_about_us, and LAYOUT_IDS[0].
      case 1: return new ActivityAboutUsBindingImpl(component, view);
      case 2: return new ActivityAccountSecurityBindingImpl(component, view);
      case 3: return new ActivityAnchorAuthenticationBindingImpl(component, view);
      case 4: return new ActivityAnchorGradeBindingImpl(component, view);
      case 5: return new ActivityAnchorTaskBindingImpl(component, view);
      case 6: return new ActivityAppAdPopupBindingImpl(component, view);
      case 7: return new ActivityApplyRescindContractBindingImpl(component, view);
      case 8: return new ActivityApplySignBindingImpl(component, view);
      // Case 9 is activity_attention_list2 and case 10 the plain activity_attention_list,
      // following table order rather than sorted names.
      case 9: return new ActivityAttentionList2BindingImpl(component, view);
      case 10: return new ActivityAttentionListBindingImpl(component, view);
      case 11: return new ActivityBlackListBindingImpl(component, view);
      case 12: return new ActivityCallVoiceBindingImpl(component, view);
      case 13: return new ActivityChangePhoneBindingImpl(component, view);
      case 14: return new ActivityChatMsgBindingImpl(component, view);
      case 15: return new ActivityCommanQuestionBindingImpl(component, view);
      case 16: return new ActivityCompanionBindingImpl(component, view);
      case 17: return new ActivityCompanionLivingBindingImpl(component, view);
      case 18: return new ActivityCompanionPlaceOrderBindingImpl(component, view);
      case 19: return new ActivityCreateGameRoomBindingImpl(component, view);
      case 20: return new ActivityCreateRoomBindingImpl(component, view);
      case 21: return new ActivityCustomerServiceCenterBindingImpl(component, view);
      case 22: return new ActivityDanmakuBindingImpl(component, view);
      case 23: return new ActivityDestoryAcountBindingImpl(component, view);
      case 24: return new ActivityDiamondListBindingImpl(component, view);
      case 25: return new ActivityDressUpStoreBindingImpl(component, view);
      case 26: return new ActivityDressUpStorePreviewBindingImpl(component, view);
      case 27: return new ActivityDyanimicMsgBindingImpl(component, view);
      case 28: return new ActivityDynamicDetailBindingImpl(component, view);
      case 29: return new ActivityEarningsBindingImpl(component, view);
      case 30: return new ActivityEditNickNameBindingImpl(component, view);
      case 31: return new ActivityEditSignBindingImpl(component, view);
      case 32: return new ActivityExchangeBindingImpl(component, view);
      case 33: return new ActivityFanCardStackBindingImpl(component, view);
      case 34: return new ActivityFeedBackBindingImpl(component, view);
      case 35: return new ActivityGameHomePageBindingImpl(component, view);
      case 36: return new ActivityGameJoinRoomBindingImpl(component, view);
      case 37: return new ActivityGamePlaymateRecordBindingImpl(component, view);
      case 38: return new ActivityGiftGuildBindingImpl(component, view);
      case 39: return new ActivityGiftRecordBindingImpl(component, view);
      case 40: return new ActivityGuideBindingImpl(component, view);
      case 41: return new ActivityGuildNoticeBindingImpl(component, view);
      case 42: return new ActivityH5BindingImpl(component, view);
      case 43: return new ActivityH5CallJavaPopupBindingImpl(component, view);
      case 44: return new ActivityH5JavaScriptBindingImpl(component, view);
      case 45: return new ActivityHomeBindingImpl(component, view);
      case 46: return new ActivityHouseAncherBindingImpl(component, view);
      case 47: return new ActivityHuoDongBindingImpl(component, view);
      case 48: return new ActivityImproveInfoBindingImpl(component, view);
      case 49: return new ActivityImproveInfoLoginBindingImpl(component, view);
      case 50: return new ActivityInviterAwardBindingImpl(component, view);
      case 51: return new ActivityInviterCodeBindingImpl(component, view);
      case 52: return new ActivityJoinUnionBindingImpl(component, view);
      case 53: return new ActivityJoinUnionTipBindingImpl(component, view);
      case 54: return new ActivityLevelBindingImpl(component, view);
      case 55: return new ActivityLiveRoomBindingImpl(component, view);
      case 56: return new ActivityLiveRoomLivingBindingImpl(component, view);
      case 57: return new ActivityLiveRoomRankingBindingImpl(component, view);
      case 58: return new ActivityLocalFaqsDetailsBindingImpl(component, view);
      case 59: return new ActivityLocalFaqsPublicBindingImpl(component, view);
      // Completes the activity_login example: a root tagged "layout/activity_login_0" and inflated
      // from R.layout.activity_login returns this binding.
      case 60: return new ActivityLoginBindingImpl(component, view);
      case 61: return new ActivityLoginCodeBindingImpl(component, view);
      case 62: return new ActivityMainBindingImpl(component, view);
      case 63: return new ActivityMateVoiceBindingImpl(component, view);
      case 64: return new ActivityMateVoiceInviteBindingImpl(component, view);
      case 65: return new ActivityMateVoiceRecordBindingImpl(component, view);
      case 66: return new ActivityMateVoiceResultBindingImpl(component, view);
      case 67: return new ActivityMbtiBindingImpl(component, view);
      case 68: return new ActivityMbtiQuestionBindingImpl(component, view);
      case 69: return new ActivityMbtiResultBindingImpl(component, view);
      case 70: return new ActivityMineContractBindingImpl(component, view);
      case 71: return new ActivityMineDressBindingImpl(component, view);
      case 72: return new ActivityMingxiBindingImpl(component, view);
      case 73: return new ActivityMyLevelBindingImpl(component, view);
      case 74: return new ActivityNeutralLableBindingImpl(component, view);
      case 75: return new ActivityNobilityBindingImpl(component, view);
      case 76: return new ActivityNobilitySettingBindingImpl(component, view);
      case 77: return new ActivityNoticeDetailBindingImpl(component, view);
      case 78: return new ActivityNoticeMsgBindingImpl(component, view);
      case 79: return new ActivityOperationManualBindingImpl(component, view);
      case 80: return new ActivityOrderBindingImpl(component, view);
      case 81: return new ActivityPacksackBindingImpl(component, view);
      case 82: return new ActivityPcLoginBindingImpl(component, view);
      case 83: return new ActivityPlatformRankBindingImpl(component, view);
      case 84: return new ActivityPrivacyBindingImpl(component, view);
      case 85: return new ActivityPublicBindingImpl(component, view);
      case 86: return new ActivityPublicDynamicBindingImpl(component, view);
      case 87: return new ActivityPublicNoticeBindingImpl(component, view);
      case 88: return new ActivityPublicVoiceBindingImpl(component, view);
      case 89: return new ActivityQsnBindingImpl(component, view);
      case 90: return new ActivityQsnOpenBindingImpl(component, view);
      case 91: return new ActivityQsnPwdBindingImpl(component, view);
      case 92: return new ActivityQuickStartBindingImpl(component, view);
      // Cases 93 to 95 are activity_realid_step1, step2 and step3, in the order of their names.
      case 93: return new ActivityRealidStep1BindingImpl(component, view);
      case 94: return new ActivityRealidStep2BindingImpl(component, view);
      case 95: return new ActivityRealidStep3BindingImpl(component, view);
      case 96: return new ActivityRechargeBindingImpl(component, view);
      case 97: return new ActivityRelationDetailsBindingImpl(component, view);
      case 98: return new ActivityRelationRankBindingImpl(component, view);
      case 99: return new ActivityRelationStatisticsBindingImpl(component, view);
      case 100: return new ActivityReportBindingImpl(component, view);
      case 101: return new ActivityRequestAddressSettingBindingImpl(component, view);
      case 102: return new ActivitySearchBindingImpl(component, view);
      case 103: return new ActivitySelectMbtiResultBindingImpl(component, view);
      case 104: return new ActivitySelectSexBindingImpl(component, view);
      case 105: return new ActivitySettingBindingImpl(component, view);
      case 106: return new ActivitySignContractBindingImpl(component, view);
      case 107: return new ActivitySigningCenterBindingImpl(component, view);
      case 108: return new ActivitySkillApproveBindingImpl(component, view);
      case 109: return new ActivitySkillApproveGameBindingImpl(component, view);
      case 110: return new ActivitySkillApproveInfoBindingImpl(component, view);
      case 111: return new ActivitySoundsignBindingImpl(component, view);
      case 112: return new ActivitySubmitSuccessBindingImpl(component, view);
      case 113: return new ActivityTimberAuthenticationBindingImpl(component, view);
      case 114: return new ActivityTimberCallBindingImpl(component, view);
      case 115: return new ActivityTimberCallMatchBindingImpl(component, view);
      case 116: return new ActivityTingTreatSignContractBindingImpl(component, view);
      case 117: return new ActivityTingTreatTerminateContractBindingImpl(component, view);
      case 118: return new ActivityTopicDetailBindingImpl(component, view);
      case 119: return new ActivityTopicTypeBindingImpl(component, view);
      case 120: return new ActivityUnionTreatSignContractBindingImpl(component, view);
      case 121: return new ActivityUnionTreatTerminateContractBindingImpl(component, view);
      case 122: return new ActivityUpdateGuildInfoBindingImpl(component, view);
      case 123: return new ActivityUpdateUserInfoBindingImpl(component, view);
      case 124: return new ActivityUpdateVersionBindingImpl(component, view);
      case 125: return new ActivityUserInfoBindingImpl(component, view);
      case 126: return new ActivityVerificationCodeBindingImpl(component, view);
      case 127: return new ActivityVideoLiveBindingImpl(component, view);
      case 128: return new ActivityVipBindingImpl(component, view);
      case 129: return new ActivityWithdrawSettingBindingImpl(component, view);
      case 130: return new ActivityWxarticleBindingImpl(component, view);
      // From case 131 the names drop the activity_ prefix. Case 131 is affirm_relation_layout and
      // case 132 is fagment_order, spelled as in the table.
      case 131: return new AffirmRelationLayoutBindingImpl(component, view);
      case 132: return new FagmentOrderBindingImpl(component, view);
      // Layouts with the fragment_ prefix run from case 133 to case 200, in table order.
      case 133: return new FragmentAboutUsUserBindingImpl(component, view);
      case 134: return new FragmentAnchorGradeBindingImpl(component, view);
      case 135: return new FragmentAttentionMsgBindingImpl(component, view);
      case 136: return new FragmentChatLayoutBindingImpl(component, view);
      case 137: return new FragmentCommunityBindingImpl(component, view);
      case 138: return new FragmentCompanionLivingBindingImpl(component, view);
      case 139: return new FragmentCpBindingImpl(component, view);
      case 140: return new FragmentDanmakuBindingImpl(component, view);
      case 141: return new FragmentDataCentreBindingImpl(component, view);
      case 142: return new FragmentDataCentreItemTingBindingImpl(component, view);
      case 143: return new FragmentDataCentreMineBindingImpl(component, view);
      case 144: return new FragmentDataCentreTingBindingImpl(component, view);
      case 145: return new FragmentDiamondListBindingImpl(component, view);
      case 146: return new FragmentDressUpStoreBindingImpl(component, view);
      case 147: return new FragmentDressUpStoreMineBindingImpl(component, view);
      case 148: return new FragmentDressUpStoreNumberBindingImpl(component, view);
      case 149: return new FragmentDressUpStoreNumberMineBindingImpl(component, view);
      case 150: return new FragmentDressUpStoreSmallBindingImpl(component, view);
      case 151: return new FragmentDressUpStoreSmallMineBindingImpl(component, view);
      case 152: return new FragmentDynamicLayoutBindingImpl(component, view);
      case 153: return new FragmentFansMsgBindingImpl(component, view);
      case 154: return new FragmentFrientMsgBindingImpl(component, view);
      case 155: return new FragmentGameBindingImpl(component, view);
      case 156: return new FragmentGiftGuildBindingImpl(component, view);
      case 157: return new FragmentGiftLayoutBindingImpl(component, view);
      case 158: return new FragmentHallManagementBindingImpl(component, view);
      // Cases 159 to 161 are fragment_home2, fragment_home_attention_layout and fragment_home,
      // again in table order.
      case 159: return new FragmentHome2BindingImpl(component, view);
      case 160: return new FragmentHomeAttentionLayoutBindingImpl(component, view);
      case 161: return new FragmentHomeBindingImpl(component, view);
      case 162: return new FragmentHomeDynamicLayoutBindingImpl(component, view);
      case 163: return new FragmentHomeMusicBindingImpl(component, view);
      case 164: return new FragmentHomeRecommendPartyLayoutBindingImpl(component, view);
      case 165: return new FragmentHomeRecreationBindingImpl(component, view);
      case 166: return new FragmentHomeTopicBindingImpl(component, view);
      case 167: return new FragmentHomeTopicVpBindingImpl(component, view);
      case 168: return new FragmentLaborUnionBindingImpl(component, view);
      case 169: return new FragmentLiveGiftBindingImpl(component, view);
      case 170: return new FragmentLiveManagerUserBindingImpl(component, view);
      case 171: return new FragmentLiveMsgBindingImpl(component, view);
      case 172: return new FragmentLiveRoomContributionBindingImpl(component, view);
      case 173: return new FragmentLiveRoomContributionChildBindingImpl(component, view);
      case 174: return new FragmentLiveRoomPopularityBindingImpl(component, view);
      case 175: return new FragmentLiveRoomPopularityChildBindingImpl(component, view);
      case 176: return new FragmentLiveRoomRankingBindingImpl(component, view);
      case 177: return new FragmentLiveVoiceRoomBindingImpl(component, view);
      case 178: return new FragmentLocalFagsHotBindingImpl(component, view);
      case 179: return new FragmentLocalFagsNewBindingImpl(component, view);
      case 180: return new FragmentMateVoiceRecordBindingImpl(component, view);
      // Case 181 is fragment_mine and case 182 fragment_mine_v2, so here the suffixed name comes
      // second, unlike the ...2 pairs elsewhere.
      case 181: return new FragmentMineBindingImpl(component, view);
      case 182: return new FragmentMineV2BindingImpl(component, view);
      case 183: return new FragmentMsgBindingImpl(component, view);
      case 184: return new FragmentMsgFriendListBindingImpl(component, view);
      case 185: return new FragmentNobilityBindingImpl(component, view);
      case 186: return new FragmentPaltformRankContributionChildBindingImpl(component, view);
      case 187: return new FragmentReceivedTreatSignBindingImpl(component, view);
      case 188: return new FragmentRecreationBindingImpl(component, view);
      case 189: return new FragmentRelationBindingImpl(component, view);
      case 190: return new FragmentSiglePickerBindingImpl(component, view);
      case 191: return new FragmentSignContractManageBindingImpl(component, view);
      case 192: return new FragmentSignContractManageTingBindingImpl(component, view);
      case 193: return new FragmentSignContractMineMineBindingImpl(component, view);
      case 194: return new FragmentSignContractMineTingBindingImpl(component, view);
      case 195: return new FragmentSponsorTreatSignBindingImpl(component, view);
      case 196: return new FragmentStepChangePhoneBindingImpl(component, view);
      case 197: return new FragmentUnionInfoBindingImpl(component, view);
      case 198: return new FragmentVipRightsBindingImpl(component, view);
      case 199: return new FragmentVoiceBindingImpl(component, view);
      case 200: return new FragmentWealthLevelLayoutBindingImpl(component, view);
      // Cases 201 to 221 cover the remaining layouts, whose names start with neither activity_ nor
      // fragment_.
      case 201: return new HouseTimeLayoutBindingImpl(component, view);
      case 202: return new LayoutLableHolderBindingImpl(component, view);
      case 203: return new LayoutShowHouseInfoBindingImpl(component, view);
      case 204: return new LayoutUserSkillHolderBindingImpl(component, view);
      case 205: return new LayoutVoiceLineDialogBindingImpl(component, view);
      case 206: return new LiveBannedLayoutBindingImpl(component, view);
      case 207: return new LiveBarPopLayoutBindingImpl(component, view);
      case 208: return new LiveCuUserInfoDialogLayoutBindingImpl(component, view);
      case 209: return new LiveGameLayoutBindingImpl(component, view);
      case 210: return new LiveGiftLayoutBindingImpl(component, view);
      // Case 211 is live_mai_apply_dialog_layout2 and case 212 the unsuffixed
      // live_mai_apply_dialog_layout.
      case 211: return new LiveMaiApplyDialogLayout2BindingImpl(component, view);
      case 212: return new LiveMaiApplyDialogLayoutBindingImpl(component, view);
      case 213: return new LiveOnlineAudienceDialogLayoutBindingImpl(component, view);
      case 214: return new LiveRoomInfoDialogLayoutBindingImpl(component, view);
      case 215: return new LiveRoomPicDialogLayoutBindingImpl(component, view);
      case 216: return new LiveSongApplyDialogLayoutBindingImpl(component, view);
      case 217: return new OpenFansDialogLayoutBindingImpl(component, view);
      case 218: return new RelationTopOneLayoutBindingImpl(component, view);
      case 219: return new SearchDressLayoutBindingImpl(component, view);
      case 220: return new SearchRelationLayoutBindingImpl(component, view);
      // Case 221, yaoqinghaoyou_layout, is the last entry of both tables.
      case 221: return new YaoqinghaoyouLayoutBindingImpl(component, view);
    }
    // Every position the lookup can yield, 1 to 221, has a label, so after the tag check this line
    // is reached only if a position were added to the tables without a matching case.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. It returns null for a null or empty array and for an id
   * outside this module, and throws when the first view has no tag. Otherwise it still returns
   * null, so no layout here gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked for null and emptiness first, so views[0] is read only when it exists.
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) return null;
    // Only views[0] is checked for a tag; the other views are never read.
    if (views[0].getTag() == null) throw new RuntimeException("view must have a tag");
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout resource id. It scans LAYOUT_NAMES in order, builds
   * "layout/<name>_0" for each entry and compares it with the tag. For example,
   * "layout/activity_login_0" matches index 59 and returns LAYOUT_IDS[59],
   * R.layout.activity_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag fails the loop condition at once, and the first matching index wins. Each call
    // may build and compare up to 221 strings.
    for (int i = 0; tag != null && i < LAYOUT_NAMES.length; i++) if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) return LAYOUT_IDS[i];
    // 0 means an unknown or null tag, the same absent value the lookup table uses.
    return 0;
  }

  /**
   * Returns the name of the first public field of BR, in the order getFields returns them, whose
   * int value equals localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getInt(null) reads a static field without an instance. An IllegalAccessException skips that
    // field and the scan goes on.
    for (Field f : BR.class.getFields()) try { if (f.getInt(null) == localId) return f.getName(); } catch (IllegalAccessException ignored) { }
    // null when no field holds that value.
    return null;
  }

  /**
   * Returns the mappers of three other packages in a fixed order: the base adapters mapper, then
   * com.lanrenia.baselib, then com.wynsbin.vciv. Each call builds a new list with new mapper
   * instances, so changing the result does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrenia.baselib.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }
}
