/*
 * Turns JSON text into typed bean objects, one public method per target class, all sharing a
 * single Gson instance held in the companion object. Every method follows the same path: a null
 * input skips parsing, otherwise Gson maps the text onto the target class, and any exception
 * thrown while parsing is caught, handed to AppUtil.debug under the tag JsonError, and turned into
 * a null result. Callers get either a built bean or null and must check for null, since no method
 * rethrows. No call order is required, because the only shared state is the Gson instance, which
 * is never reassigned.
 */
package com.lanrenia.xiyuApp.utils

import com.google.gson.Gson
import com.lanrenia.xiyuApp.bean.AccountListBean
import com.lanrenia.xiyuApp.bean.AliAuthDataBean
import com.lanrenia.xiyuApp.bean.AliResultBean
import com.lanrenia.xiyuApp.bean.AnchorCenterResponse
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.bean.BannerBean
import com.lanrenia.xiyuApp.bean.BaseDataResponse
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.BestSignUserRegResponse
import com.lanrenia.xiyuApp.bean.CenterHouseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.ContractByCurrentUserResponse
import com.lanrenia.xiyuApp.bean.CurrentUserResponse
import com.lanrenia.xiyuApp.bean.DynamicCommentListBean
import com.lanrenia.xiyuApp.bean.DynamicDetailBean
import com.lanrenia.xiyuApp.bean.DynamicLikeListBean
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.bean.DynamicMsgListBean
import com.lanrenia.xiyuApp.bean.EmoListResponse
import com.lanrenia.xiyuApp.bean.FindCpBean
import com.lanrenia.xiyuApp.bean.GHBillListBean
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.bean.GHListBean
import com.lanrenia.xiyuApp.bean.GHNoticeListBean
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.bean.GiftListByUserResponse
import com.lanrenia.xiyuApp.bean.GiftTuJianBean
import com.lanrenia.xiyuApp.bean.GiftTuJianInfoBean
import com.lanrenia.xiyuApp.bean.GlobalResponse
import com.lanrenia.xiyuApp.bean.HomeBean
import com.lanrenia.xiyuApp.bean.HotTopicListBean
import com.lanrenia.xiyuApp.bean.HouseCashoutResponse
import com.lanrenia.xiyuApp.bean.HouseStartInformationResponse
import com.lanrenia.xiyuApp.bean.HouseTypeResponse
import com.lanrenia.xiyuApp.bean.IncomeDataResponse
import com.lanrenia.xiyuApp.bean.ListDataResponse
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.LoginBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.OtherUserInfoBean
import com.lanrenia.xiyuApp.bean.QuestionListBean
import com.lanrenia.xiyuApp.bean.RealDataResponse
import com.lanrenia.xiyuApp.bean.RealIdStepBean
import com.lanrenia.xiyuApp.bean.ReportTypeBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.bean.SearchFenSiTongZhiCiShuBean
import com.lanrenia.xiyuApp.bean.ShopListBean
import com.lanrenia.xiyuApp.bean.StringDataResponse
import com.lanrenia.xiyuApp.bean.UrlBean
import com.lanrenia.xiyuApp.bean.UrlsBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.bean.VersionBean
import com.lanrenia.xiyuApp.bean.VipConfigListBean
import com.lanrenia.xiyuApp.bean.WealthConfigListBean
import com.lanrenia.xiyuApp.bean.WxLoginBean
import com.lanrenia.xiyuApp.bean.ZhanghaoSecurityResponse

/**
 * json数据解析
 */
class JsonUtils {
    /**
     * Holds every parser so callers invoke them on the class itself, e.g.
     * JsonUtils.getLoginBean(text), without creating a JsonUtils object; the class declares no
     * instance members.
     */
    companion object {
        /**
         * Created once when the companion object initializes and reused by every method below;
         * Gson keeps no per-call state and may be shared across threads, so concurrent callers
         * need no locking. Default settings apply, so JSON keys are matched to field names as
         * written, or to names given by annotations on the bean.
         */
        private val gson = Gson()

        /**
         * @param json
         * @return BaseResponse
         */
        fun getSuccessJsonBean(json: String?): BaseResponse? {
            // Starts as null so that both the skipped-null branch and the failed-parse branch fall
            // through to the same return with no result.
            var str: BaseResponse? = null
            // A null input never reaches Gson and the method just returns null. An empty or
            // whitespace-only string does reach Gson, which returns null for it without throwing,
            // so that case also ends in null with nothing passed to AppUtil.debug.
            if (json != null) {
                try {
                    // Maps the top-level JSON object onto BaseResponse by reflection. Example: the
                    // input [] is an array where an object is expected, so Gson throws, the catch
                    // below runs, and str stays null.
                    str = gson.fromJson(json, BaseResponse::class.java)
                } catch (e: Exception) {
                    // Catching Exception means malformed text, type mismatches such as an object
                    // where a number field sits, and other runtime failures inside Gson all end
                    // here; parsing does not resume after this point.
                    AppUtil.debug("JsonError", "getSuccessJsonBean--> $e")
                }
            }
            // Returns either a bean or null; the caller cannot tell a null input from a parse
            // failure by the return value alone.
            return str
        }

        //解析返回值data数据
        fun getStringDataBean(json: String?): StringDataResponse? {
            // Same null-in, null-out pattern, targeting StringDataResponse. For the input {} the
            // result is a non-null bean whose fields hold only what construction gave them, since
            // no keys were present to fill them.
            var str: StringDataResponse? = null
            if (json != null) {
                try {
                    str = gson.fromJson(json, StringDataResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getStringData--> $e")
                }
            }
            return str
        }

        //解析返回值data数据
        fun getListDataBean(json: String?): ListDataResponse? {
            // Parses into ListDataResponse; a list-typed field is filled element by element from
            // its JSON array, and a missing array key leaves that field unfilled rather than set
            // to an empty list.
            var str: ListDataResponse? = null
            if (json != null) {
                try {
                    str = gson.fromJson(json, ListDataResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getStringData--> $e")
                }
            }
            return str
        }

        //安全信息
        fun getZhanghaoSecurity(json: String?): ZhanghaoSecurityResponse? {
            // Same pattern for ZhanghaoSecurityResponse. If a bean class has no no-argument
            // constructor, Gson allocates it without running one, so fields absent from the JSON
            // can be null even where Kotlin declares them non-null.
            var str: ZhanghaoSecurityResponse? = null
            if (json != null) {
                try {
                    str = gson.fromJson(json, ZhanghaoSecurityResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getZhanghaoSecurity--> $e")
                }
            }
            return str
        }

        /**
         * @param json
         * @return CurrentUserResponse
         */
        fun getByCurrentUserBean(json: String?): CurrentUserResponse? {
            // Returns null when json is null or unparseable; otherwise a CurrentUserResponse built
            // from the object's keys, with keys that have no matching field silently dropped.
            var str: CurrentUserResponse? = null
            if (json != null) {
                try {
                    str = gson.fromJson(json, CurrentUserResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getByCurrentUserBean--> $e")
                }
            }
            return str
        }

        //收益信息
        fun getIncomeBean(json: String?): IncomeDataResponse? {
            // The reversed comparison null != json used from here on behaves exactly like json !=
            // null in the methods above.
            var str: IncomeDataResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, IncomeDataResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getIncomeBean--> $e")
                }

            }
            return str
        }

        //礼物收到信息
        fun getFindGiftListByUser(json: String?): GiftListByUserResponse? {
            // Parses into GiftListByUserResponse; this method's name goes into the debug text so a
            // failure can be traced to this parser.
            var str: GiftListByUserResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GiftListByUserResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getFindGiftListByUser--> $e")
                }

            }
            return str
        }

        //实名认证信息
        fun getRealBean(json: String?): RealDataResponse? {
            // A non-null result only means the text matched the shape of RealDataResponse well
            // enough to parse, not that any field inside holds a value.
            var str: RealDataResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, RealDataResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getRealBean--> $e")
                }
            }
            return str
        }

        //global信息
        fun getGlobal(json: String?): GlobalResponse? {
            // Parses the GlobalResponse shape; JSON numbers are converted to each field's declared
            // type, so 1.5 arriving for an Int field throws and this returns null.
            var str: GlobalResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GlobalResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getGlobal--> $e")
                }

            }
            return str
        }

        //当前用户合同信息
        fun getContractByCurrentUser(json: String?): ContractByCurrentUserResponse? {
            // Same pattern for ContractByCurrentUserResponse; there is no retry, so one malformed
            // response yields one null.
            var str: ContractByCurrentUserResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, ContractByCurrentUserResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getContractByCurrentUser--> $e")
                }

            }
            return str
        }

        //签约用户注册信息
        fun getBestSignUserReg(json: String?): BestSignUserRegResponse? {
            // Parses BestSignUserRegResponse; the JSON literal null as the whole input makes Gson
            // return null without an exception, so nothing reaches AppUtil.debug.
            var str: BestSignUserRegResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, BestSignUserRegResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getBestSignUserReg--> $e")
                }
            }
            return str
        }

        //提现信息
        fun getHouseCashoutList(json: String?): HouseCashoutResponse? {
            // Targets HouseCashoutResponse; Gson's number reading accepts a quoted value such as
            // "12" for a numeric field, while "abc" there throws and ends in null.
            var str: HouseCashoutResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, HouseCashoutResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getHouseCashoutList--> $e")
                }
            }
            return str
        }

        //证书申请状态
        fun getApplyCertStatus(json: String?): BaseDataResponse? {
            // Parses into BaseDataResponse, the same type getSignContract returns, so the bean
            // itself gives no hint of which request produced it.
            var str: BaseDataResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, BaseDataResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getBestSignUserReg--> $e")
                }
            }
            return str
        }

        //签约合同
        fun getSignContract(json: String?): BaseDataResponse? {
            // Same target class and same null and exception handling as getApplyCertStatus; only
            // the method name and its place in the calling code differ.
            var str: BaseDataResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, BaseDataResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getBestSignUserReg--> $e")
                }

            }
            return str
        }

        //支付宝认证
        fun getAliAuthDataBean(json: String?): BaseResponse? {
            // The local is typed AliAuthDataBean but the method declares BaseResponse, which
            // compiles only because AliAuthDataBean is a BaseResponse; callers get the narrower
            // object behind the wider type and need a cast or type check to reach its own fields.
            var str: AliAuthDataBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, AliAuthDataBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getAliAuthDataBean--> $e")
                }
            }
            return str
        }

        //主播中心
        fun getAnchorCenter(json: String?): AnchorCenterResponse? {
            // Parses AnchorCenterResponse; nested JSON objects become nested bean instances
            // created in the same Gson pass.
            var str: AnchorCenterResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, AnchorCenterResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getAnchorCenter--> $e")
                }
            }
            return str
        }

        //厅-主播厅
        fun ghCenterHousePage(json: String?): CenterHouseResponse? {
            // Parses into CenterHouseResponse with the same null and exception handling as the
            // other methods here.
            var str: CenterHouseResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, CenterHouseResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getAnchorCenter--> $e")
                }
            }
            return str
        }

        //粉丝通知次数
        fun searchFenSiTongZhiCiShu(json: String?): SearchFenSiTongZhiCiShuBean? {
            // Targets SearchFenSiTongZhiCiShuBean; a numeric field that arrives as JSON true or as
            // an object throws inside Gson, so the result is null rather than zero.
            var str: SearchFenSiTongZhiCiShuBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, SearchFenSiTongZhiCiShuBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "searchFenSiTongZhiCiShu--> $e")
                }
            }
            return str
        }

        //获取表情列表
        fun getEmoListResponse(json: String?): EmoListResponse? {
            // Parses EmoListResponse; a list field that is null in the JSON is set to null, so
            // iterating it needs a null check.
            var str: EmoListResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, EmoListResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getEmoListResponse--> $e")
                }
            }
            return str
        }

        //登录
        fun getLoginBean(json: String?): LoginBean? {
            // Builds a LoginBean and stores nothing, so keeping the login result anywhere is up to
            // the caller.
            var str: LoginBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, LoginBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getLoginBean--> $e")
                }
            }
            return str
        }

        //微信登录
        fun getWxLoginBean(json: String?): WxLoginBean? {
            // Same pattern for WxLoginBean, a separate class from LoginBean, so this response is
            // read with its own field layout.
            var str: WxLoginBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, WxLoginBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getWxLoginBean--> $e")
                }
            }
            return str
        }

        //url数据
        fun getUrlBean(json: String?): UrlBean? {
            // Parses a single UrlBean, while getUrlsBean below targets the separate UrlsBean
            // class.
            var str: UrlBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, UrlBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getUrlBean--> $e")
                }
            }
            return str
        }

        //url列表数据
        fun getUrlsBean(json: String?): UrlsBean? {
            // Same pattern for UrlsBean; nothing here checks URL format, Gson copies string values
            // as given.
            var str: UrlsBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, UrlsBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getUrlsBean--> $e")
                }
            }
            return str
        }

        //开播信息
        fun getHouseStartInformation(json: String?): HouseStartInformationResponse? {
            // Reads HouseStartInformationResponse; parsing runs synchronously on the calling
            // thread, which waits until Gson finishes.
            var str: HouseStartInformationResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, HouseStartInformationResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getUserInfoBean--> $e")
                }
            }
            return str
        }

        //进入房间
        fun getIntoRoomBean(json: String?): RoomDetailsResponse? {
            // Parses RoomDetailsResponse; fields are assigned by key name, so a renamed key in the
            // JSON leaves the matching field at its constructed value while parsing still
            // succeeds.
            var str: RoomDetailsResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, RoomDetailsResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getIntoRoomBean--> $e")
                }
            }
            return str
        }

        //用户信息
        fun getUserInfoBean(json: String?): UserInfoBean? {
            // Targets UserInfoBean; each call builds a new instance, so two calls on the same text
            // give objects with equal content that are still distinct.
            var str: UserInfoBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, UserInfoBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getUserInfoBean--> $e")
                }
            }
            return str
        }

        //其他用户信息
        fun getOtherUserInfoBean(json: String?): OtherUserInfoBean? {
            // Same pattern for OtherUserInfoBean, a separate class from UserInfoBean, so the two
            // are parsed with their own fields.
            var str: OtherUserInfoBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, OtherUserInfoBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getOtherUserInfoBean--> $e")
                }
            }
            return str
        }

        //动态详情
        fun getDynamicDetailBean(json: String?): DynamicDetailBean? {
            // Parses DynamicDetailBean; Gson follows each field's declared generic type, so a List
            // field declared with an element class is filled with that element class.
            var str: DynamicDetailBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, DynamicDetailBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getDynamicDetailBean--> $e")
                }
            }
            return str
        }

        //评论列表
        fun getDynamicCommentListBean(json: String?): DynamicCommentListBean? {
            // Same pattern for DynamicCommentListBean; an empty JSON array yields an empty list,
            // which differs from the null that a JSON null value gives.
            var str: DynamicCommentListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, DynamicCommentListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getDynamicCommentListBean--> $e")
                }
            }
            return str
        }

        //首页数据
        fun getHomeBean(json: String?): HomeBean? {
            // Parses HomeBean; a top-level value of the wrong kind, such as a bare string, throws
            // and ends in null.
            var str: HomeBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, HomeBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getHomeBean--> $e")
                }
            }
            return str
        }

        //动态列表
        fun getDynamicListBean(json: String?): DynamicListBean? {
            // Targets DynamicListBean; Gson does no range or consistency checks, so a value such
            // as a negative count passes through unchanged.
            var str: DynamicListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, DynamicListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getDynamicListBean--> $e")
                }
            }
            return str
        }

        //点赞列表
        fun getDynamicLikeListBean(json: String?): DynamicLikeListBean? {
            // Same pattern for DynamicLikeListBean; the catch covers only parsing, so code run
            // later on the returned bean is outside this guard.
            var str: DynamicLikeListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, DynamicLikeListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getDynamicLikeListBean--> $e")
                }
            }
            return str
        }

        //礼物列表
        fun getGiftTuJianBean(json: String?): GiftTuJianBean? {
            // Parses GiftTuJianBean; Gson skips transient fields by default, so any such field
            // keeps its constructed value.
            var str: GiftTuJianBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GiftTuJianBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getGiftTuJianBean--> $e")
                }
            }
            return str
        }

        //动态消息列表
        fun getDynamicMsgListBean(json: String?): DynamicMsgListBean? {
            // Targets DynamicMsgListBean; escape sequences inside JSON strings are decoded before
            // the text is stored in the fields.
            var str: DynamicMsgListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, DynamicMsgListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getDynamicMsgListBean--> $e")
                }
            }
            return str
        }

        //礼物信息
        fun getGiftTuJianInfoBean(json: String?): GiftTuJianInfoBean? {
            // Parses GiftTuJianInfoBean, a separate class from the one getGiftTuJianBean reads.
            var str: GiftTuJianInfoBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GiftTuJianInfoBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getGiftTuJianInfoBean--> $e")
                }
            }
            return str
        }

        //热门话题列表
        fun getHotTopicListBean(json: String?): HotTopicListBean? {
            // Same pattern for HotTopicListBean; the whole string is parsed before the caller can
            // see any field.
            var str: HotTopicListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, HotTopicListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getHotTopicListBean--> $e")
                }
            }
            return str
        }

        //账户列表
        fun getAccountListBean(json: String?): AccountListBean? {
            // Parses AccountListBean; no field is masked or filtered here, so whatever the JSON
            // carries is copied into the bean as given.
            var str: AccountListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, AccountListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getAccountListBean--> $e")
                }
            }
            return str
        }

        //常见问题
        fun getQuestionListBean(json: String?): QuestionListBean? {
            // Parses QuestionListBean with the shared Gson, which registers no custom type
            // adapters, so every field uses Gson's built-in conversions.
            var str: QuestionListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, QuestionListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getQuestionListBean--> $e")
                }
            }
            return str
        }

        //举报类型列表
        fun getReportTypeBean(json: String?): ReportTypeBean? {
            // Same pattern for ReportTypeBean; a null result may come from null input, an empty
            // body, a JSON null literal or a parse exception.
            var str: ReportTypeBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, ReportTypeBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getReportTypeBean--> $e")
                }
            }
            return str
        }

        //banner轮播列表
        fun getBannerBean(json: String?): BannerBean? {
            // Targets BannerBean; an integer above 2147483647, such as 3000000000, cannot fit an
            // Int field, so Gson throws a number error and this returns null.
            var str: BannerBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, BannerBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getBannerBean--> $e")
                }
            }
            return str
        }

        //关注粉丝列表
        fun getAttentionFansListBean(json: String?): AttentionFansListBean? {
            // Same pattern for AttentionFansListBean; each call parses independently and nothing
            // is cached between calls.
            var str: AttentionFansListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, AttentionFansListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getAttentionFansListBean--> $e")
                }
            }
            return str
        }

        //财富等级配置列表
        fun getWealthConfigListBean(json: String?): WealthConfigListBean? {
            // Parses WealthConfigListBean; a Long field takes values up to 9223372036854775807,
            // and a larger number throws and gives null.
            var str: WealthConfigListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, WealthConfigListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getWealthConfigListBean--> $e")
                }
            }
            return str
        }

        //vip等级配置列表
        fun getVipConfigListBean(json: String?): VipConfigListBean? {
            // Same pattern for VipConfigListBean; a Boolean field accepts JSON true or false,
            // while a number such as 1 there throws and yields null.
            var str: VipConfigListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, VipConfigListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getVipConfigListBean--> $e")
                }
            }
            return str
        }

        //阿里认证结果
        fun getAliResultBean(json: String?): AliResultBean? {
            // Parses AliResultBean, a separate class from the AliAuthDataBean read by
            // getAliAuthDataBean, and returns it under its own type with no widening.
            var str: AliResultBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, AliResultBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getAliResultBean--> $e")
                }
            }
            return str
        }

        //无结果数据
        fun getNoResultBean(json: String?): NoResultBean? {
            // Targets NoResultBean; a null return still means null input, empty input, a JSON null
            // literal or a failed parse.
            var str: NoResultBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, NoResultBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getNoResultBean--> $e")
                }
            }
            return str
        }

        //实名认证步骤
        fun getRealIdStepBean(json: String?): RealIdStepBean? {
            // Parses RealIdStepBean; enum fields, if the bean has any, are matched by constant
            // name, and an unknown name becomes null instead of an exception.
            var str: RealIdStepBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, RealIdStepBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getRealIdStepBean--> $e")
                }
            }
            return str
        }

        //房间类型列表
        fun getHouseTypeListBean(json: String?): HouseTypeResponse? {
            // Parses HouseTypeResponse; a JSON number arriving for a String field is stored as its
            // text rather than rejected.
            var str: HouseTypeResponse? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, HouseTypeResponse::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getHouseTypeListBean--> $e")
                }
            }
            return str
        }

        //通用数据列表
        fun getCommonDataListBean(json: String?): CommonDataListBean? {
            // Same pattern for CommonDataListBean; Gson fills fields declared in superclasses too,
            // so inherited data is read along with the class's own.
            var str: CommonDataListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, CommonDataListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getCommonDataListBean--> $e")
                }
            }
            return str
        }

        //CP信息
        fun findCpInformation(json: String?): FindCpBean? {
            // Reads FindCpBean, returning null both for absent input and for any parse exception.
            var str: FindCpBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, FindCpBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getCommonDataListBean--> $e")
                }
            }
            return str
        }

        //通用结果
        fun getCommonResultBean(json: String?): CommonResultBean? {
            // Parses CommonResultBean; Gson skips static fields by default, so they are never set
            // from the JSON.
            var str: CommonResultBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, CommonResultBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getCommonResultBean--> $e")
                }
            }
            return str
        }

        //直播间信息
        fun getLiveRoomInfoBean(json: String?): LiveRoomInfoBean? {
            // Parses LiveRoomInfoBean; nested objects are read recursively in one pass, and a
            // structural error at any depth discards the whole result.
            var str: LiveRoomInfoBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, LiveRoomInfoBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getLiveRoomInfoBean--> $e")
                }
            }
            return str
        }

        //商品列表
        fun getShopListBean(json: String?): ShopListBean? {
            // Same pattern for ShopListBean; Gson requires the whole string to be consumed, so
            // text such as {} {} with a second value after the first throws and returns null.
            var str: ShopListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, ShopListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getShopListBean--> $e")
                }
            }
            return str
        }

        //公会列表
        fun getGHListBean(json: String?): GHListBean? {
            // Parses GHListBean; only the body text reaches this method, with no headers, status
            // codes or other transport details.
            var str: GHListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GHListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getGHListBean--> $e")
                }
            }
            return str
        }

        //公会详情
        fun getGHDetailBean(json: String?): GHDetailBean? {
            // Targets GHDetailBean; Gson's default string parsing is lenient in places, accepting
            // for example single-quoted strings, so slightly non-standard JSON can still produce a
            // bean.
            var str: GHDetailBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GHDetailBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getGHDetailBean--> $e")
                }
            }
            return str
        }

        //公会房间列表
        fun getGHRoomListBean(json: String?): GHRoomListBean? {
            // Same pattern for GHRoomListBean; one list element whose shape does not match throws
            // for the whole call, so the entire result becomes null.
            var str: GHRoomListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GHRoomListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getGHRoomListBean--> $e")
                }
            }
            return str
        }


        //公会通知列表
        fun getGHNoticeListBean(json: String?): GHNoticeListBean? {
            // Parses GHNoticeListBean; because failures are caught here, a caller sees only null,
            // with no exception to inspect.
            var str: GHNoticeListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GHNoticeListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getGHNoticeListBean--> $e")
                }
            }
            return str
        }

        //公会账单记录
        fun getGHBillListBean(json: String?): GHBillListBean? {
            // Targets GHBillListBean; a decimal read into a Double field keeps binary
            // floating-point rounding, so 0.1 is stored as the nearest double.
            var str: GHBillListBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, GHBillListBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getGHBillListBean--> $e")
                }
            }
            return str
        }

        //版本更新
        fun getVersionBean(json: String?): VersionBean? {
            // Parses VersionBean; any comparison of version values is left to the caller, since
            // this method only copies values across.
            var str: VersionBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, VersionBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getVersionBean--> $e")
                }
            }
            return str
        }

        //麦位
        fun getMaiWeiBean(json: String?): MaiWeiBean? {
            // Last parser, for MaiWeiBean, with the same null-in, null-out and catch-all handling
            // as the others.
            var str: MaiWeiBean? = null
            if (null != json) {
                try {
                    str = gson.fromJson(json, MaiWeiBean::class.java)
                } catch (e: Exception) {
                    AppUtil.debug("JsonError", "getMaiWeiBean--> $e")
                }
            }
            return str
        }

    }

}
