/*
 * Defines a flat table of int ids, one per name, starting with _all at 0 and then numbering every
 * other constant consecutively from 1 to 175 in the ASCII sort order of its name. No code runs
 * here: each field is a compile-time constant, so a reader of this class only ever gets the number
 * itself. Because values follow name order, adding a name anywhere except after mYaoQingViewModel
 * while keeping the sequence unbroken would shift every later value by one.
 */
package com.lanrenia.baselib;

/**
 * Every field is public static final int with a literal initializer, so javac copies the value
 * into each class that references it, and a class compiled against an older value keeps that old
 * number until it is recompiled. All 176 values are distinct, which lets them serve as case labels
 * in one switch without a duplicate-label error.
 */
public class BR {
  /**
   * _all takes 0 because '_' (95) sorts before 'm' (109), which puts it ahead of every m-prefixed
   * name; the binding mapper in this package also maps 0 back to the string _all.
   */
  public static final int _all = 0;

  /**
   * mAboutUsViewModel gets 1 as the lowest m-name: after the shared m, 'A' (65) is the smallest
   * second character in the table, and 'b' is the smallest third character among the mA names.
   */
  public static final int mAboutUsViewModel = 1;

  public static final int mAccountSecurityViewModel = 2;

  public static final int mAffirmRelationViewModel = 3;

  public static final int mAnchorGradeViewModel = 4;

  /**
   * mAnchorTask (5) sorts before mApplyRescindContractViewModel (6) on the third character, 'n'
   * (110) against 'p' (112); the suffix of a name plays no part in its placement.
   */
  public static final int mAnchorTask = 5;

  public static final int mApplyRescindContractViewModel = 6;

  public static final int mApplySignViewModel = 7;

  public static final int mAttentionViewModel = 8;

  public static final int mBaseEmptyViewModel = 9;

  public static final int mBlackViewModel = 10;

  public static final int mCallVoiceViewModel = 11;

  public static final int mChangePhoneViewModel = 12;

  public static final int mChatMsgViewModel = 13;

  public static final int mChatViewModel = 14;

  public static final int mCommanQuestionViewModel = 15;

  public static final int mCommunityViewModel = 16;

  public static final int mCompanionLivingViewModel = 17;

  public static final int mCompanionPlaceOrderViewModel = 18;

  public static final int mCompanionViewModel = 19;

  public static final int mCpViewModel = 20;

  public static final int mCreateGameRoomViewModel = 21;

  public static final int mCreateRoomViewModel = 22;

  public static final int mCustomerServiceCenterViewModel = 23;

  public static final int mDataCentreViewModel = 24;

  public static final int mDestyoryAcountViewModel = 25;

  public static final int mDiamondViewModel = 26;

  public static final int mDressUpStoreViewModel = 27;

  public static final int mDyanimicDetailtViewModel = 28;

  public static final int mDyanimicMsgViewModel = 29;

  public static final int mEarningsViewModel = 30;

  public static final int mEditNickNameViewModel = 31;

  public static final int mEditSignViewModel = 32;

  public static final int mEmptyViewModel = 33;

  public static final int mExchangeViewModel = 34;

  public static final int mFanCardStackViewModel = 35;

  public static final int mFansMsgViewModel = 36;

  public static final int mFeedBackViewModel = 37;

  public static final int mFriendMsgViewModel = 38;

  public static final int mGameHomePageViewModel = 39;

  public static final int mGameJoinRoomViewModel = 40;

  public static final int mGamePlaymateRecordViewModel = 41;

  public static final int mGameViewModel = 42;

  public static final int mGiftGuildViewModel = 43;

  public static final int mGiftRecordViewModel = 44;

  public static final int mGiftViewModel = 45;

  public static final int mGuideViewModel = 46;

  public static final int mGuildNoticeViewModel = 47;

  public static final int mGuildViewModel = 48;

  /**
   * mH5CallJavaScriptViewModel (49) comes before mH5ViewModel (50) because 'C' (67) is below 'V'
   * (86), and both precede mHallViewModel (51) since the digit '5' (53) sorts below every letter.
   */
  public static final int mH5CallJavaScriptViewModel = 49;

  public static final int mH5ViewModel = 50;

  public static final int mHallViewModel = 51;

  /**
   * mHome2ViewModel (52) sorts before mHomeAttentionViewModel (53): after the shared mHome, '2'
   * (50) is lower than 'A' (65).
   */
  public static final int mHome2ViewModel = 52;

  public static final int mHomeAttentionViewModel = 53;

  public static final int mHomeDynamicViewModel = 54;

  public static final int mHomeMusicViewModel = 55;

  public static final int mHomeRecreationViewModel = 56;

  public static final int mHomeTopicViewModel = 57;

  public static final int mHomeTopicVpViewModel = 58;

  public static final int mHomeViewModel = 59;

  public static final int mHouseAncherViewModel = 60;

  public static final int mHuoDongViewModel = 61;

  public static final int mImproveInfoViewModel = 62;

  public static final int mInviterAwardViewModel = 63;

  public static final int mJoinUnionViewModel = 64;

  public static final int mLiveApplySongLiveModel = 65;

  public static final int mLiveBannedViewModel = 66;

  public static final int mLiveGiftViewModel = 67;

  public static final int mLiveManagerLiveModel = 68;

  public static final int mLiveMsgViewModel = 69;

  public static final int mLiveRankingFragmentViewModel = 70;

  public static final int mLiveRankingViewModel = 71;

  public static final int mLiveRoomChildContributionViewModel = 72;

  public static final int mLiveRoomChildPopularityViewModel = 73;

  public static final int mLiveRoomContributionViewModel = 74;

  public static final int mLiveRoomLivingViewModel = 75;

  public static final int mLiveRoomPopularityViewModel = 76;

  public static final int mLiveRoomViewModel = 77;

  public static final int mLiveUserInfoViewModel = 78;

  public static final int mLocalFaqsHotViewModel = 79;

  public static final int mLocalFaqsNewViewModel = 80;

  public static final int mLoginCodeViewModel = 81;

  public static final int mLoginVerificationCodeViewModel = 82;

  public static final int mLoginViewModel = 83;

  public static final int mMaiApplyLiveModel = 84;

  public static final int mMainViewModel = 85;

  public static final int mMateVoiceInviteViewModel = 86;

  public static final int mMateVoiceRecordViewModel = 87;

  public static final int mMateVoiceResultViewModel = 88;

  public static final int mMateVoiceViewModel = 89;

  public static final int mMbtiQuestionViewModel = 90;

  public static final int mMbtiViewModel = 91;

  public static final int mMineContractViewModel = 92;

  public static final int mMineDataCentreViewModel = 93;

  public static final int mMineDressUpStoreViewModel = 94;

  public static final int mMineDressViewModel = 95;

  public static final int mMineV2ViewModel = 96;

  /**
   * mMineV2ViewModel (96) comes before mMineViewModel (97) because after the shared mMineV, '2'
   * (50) is below 'i' (105); mMingXiViewModel (98) follows since 'e' (101) is below 'g' (103) at
   * the fourth character.
   */
  public static final int mMineViewModel = 97;

  public static final int mMingXiViewModel = 98;

  public static final int mMoreLiveViewModel = 99;

  public static final int mMsgViewModel = 100;

  public static final int mNeutralLabelViewModel = 101;

  public static final int mNobilityFragViewModel = 102;

  public static final int mNobilityViewModel = 103;

  public static final int mNoticeDetailViewModel = 104;

  public static final int mNoticeMsgViewModel = 105;

  public static final int mOnlineViewModel = 106;

  public static final int mOpenFansViewModel = 107;

  public static final int mOperationManualViewModel = 108;

  public static final int mOrderViewModel = 109;

  public static final int mPacksackViewModel = 110;

  public static final int mPcLoginViewModel = 111;

  public static final int mPicViewModel = 112;

  public static final int mPlatfromRankChildContributionViewModel = 113;

  public static final int mPopularityViewModel = 114;

  public static final int mPublicDyanimicViewModel = 115;

  public static final int mPublicNoticeViewModel = 116;

  public static final int mPublicVoiceViewModel = 117;

  /**
   * mQSNViewModel (118) precedes mQsnPwdViewModel (119) because the ordering is case-sensitive:
   * uppercase 'S' (83) is below lowercase 's' (115), so letter case, not spelling alone, fixes the
   * order.
   */
  public static final int mQSNViewModel = 118;

  public static final int mQsnPwdViewModel = 119;

  public static final int mQuickStartViewModel = 120;

  public static final int mRealAuthAnchorViewModel = 121;

  public static final int mRealStepViewModel = 122;

  public static final int mReceivedTreatSignViewModel = 123;

  public static final int mRechargeViewModel = 124;

  public static final int mRecommendPartyViewModel = 125;

  public static final int mRelationDetailsViewModel = 126;

  public static final int mRelationRankViewModel = 127;

  public static final int mRelationStatisticsViewModel = 128;

  public static final int mRelationViewModel = 129;

  public static final int mReportViewModel = 130;

  public static final int mRequestAddressViewModel = 131;

  public static final int mRoomInfoViewModel = 132;

  public static final int mSearchRelationViewModel = 133;

  public static final int mSearchViewModel = 134;

  public static final int mSelectMbtiResultViewModel = 135;

  public static final int mSettingViewModel = 136;

  public static final int mShareViewModel = 137;

  public static final int mSignCenterViewModel = 138;

  public static final int mSignContractManageViewModel = 139;

  public static final int mSignViewModel = 140;

  public static final int mSkillApproveViewModel = 141;

  public static final int mSkillGameApproveViewModel = 142;

  public static final int mSoundSignViewModel = 143;

  public static final int mSplashViewModel = 144;

  public static final int mSponsorTreatSignViewModel = 145;

  public static final int mStepViewModel = 146;

  public static final int mTimberAuthenticationViewModel = 147;

  public static final int mTimberCallMatchViewModel = 148;

  public static final int mTimberCallViewModel = 149;

  /**
   * The three mTingDataCentre names follow the same case rule: ViewItemModel (150) and ViewModel
   * (151) split on 'I' (73) versus 'M' (77), and both sit before holerViewModel (152) since 'V'
   * (86) is below 'h' (104).
   */
  public static final int mTingDataCentreViewItemModel = 150;

  public static final int mTingDataCentreViewModel = 151;

  public static final int mTingDataCentreholerViewModel = 152;

  public static final int mTingSignContractManageViewModel = 153;

  public static final int mTingSignContractMineViewModel = 154;

  public static final int mTingTreatSignContractViewModel = 155;

  public static final int mTingTreatTerminateContractViewModel = 156;

  public static final int mTopicDetailViewModel = 157;

  public static final int mTopicTypeViewModel = 158;

  public static final int mUnionInfoViewModel = 159;

  public static final int mUnionViewModel = 160;

  public static final int mUpdateGuildInfoViewModel = 161;

  public static final int mUpdateUserInfoViewModel = 162;

  public static final int mUpdateVersionViewModel = 163;

  public static final int mUserAboutUsViewModel = 164;

  public static final int mUserDynamicViewModel = 165;

  public static final int mUserGiftViewModel = 166;

  public static final int mUserInfoViewModel = 167;

  /**
   * mViewModel (168) lands between mUserInfoViewModel (167) and mVipViewModel (169): 'U' is below
   * 'V', and then within mVi, 'e' (101) is below 'p' (112).
   */
  public static final int mViewModel = 168;

  public static final int mVipViewModel = 169;

  public static final int mVoiceRoomViewModel = 170;

  public static final int mVoiceViewModel = 171;

  /**
   * mWXArticleViewModel (172) is placed ahead of mWealthViewModel (173) because 'X' (88) is below
   * 'e' (101).
   */
  public static final int mWXArticleViewModel = 172;

  public static final int mWealthViewModel = 173;

  public static final int mWithdrawSettingViewModel = 174;

  /**
   * mYaoQingViewModel holds the largest value, 175, so an array indexed directly by these ids
   * needs length 176 to cover 0 through 175 with no gaps.
   */
  public static final int mYaoQingViewModel = 175;
}
