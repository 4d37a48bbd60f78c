/*
 * Declares the Retrofit contract for the app's backend, and Retrofit generates the implementation
 * from the annotations. Each abstract method binds one HTTP verb and relative path to a typed
 * call. Almost every method returns an RxJava 2 Observable wrapping a Result of the payload type,
 * so nothing is sent until a caller subscribes. Decoding is done by the converter the Retrofit
 * instance is built with. Most POST methods take a RequestBody that callers build, so the payload
 * format lives outside this interface, and a few GET methods pass their values as query or path
 * parameters instead.
 */
package com.zm.cj.model;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.annotation.NonNull;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path, which must
 * then end in a slash; a leading slash here would discard that base path. As one example of query
 * parameters, checkVersion("2", "x") requests app/check/version?version=2&channel=x, with both
 * values percent-encoded.
 */
public interface ApiService {

    //==============公共===============
    @GET("app/check/version")
    @NonNull
    Observable<Result<VersionInfo>> checkVersion(@Query("version") @NonNull String version, @Query("channel") @NonNull String channel);

    /**
     * Sends no query and no body; the String payload inside Result is left for callers to
     * interpret.
     */
    @GET("chatroom/renewToken")
    @NonNull
    Observable<Result<String>> renewToken();

    @GET("user/guidance")
    @NonNull
    Observable<Result<String>> guidance();

    @POST("user/queryAllHobby")
    @NonNull
    Result<String> queryAllHobby();

    /**
     * Uses the same direct Result return as queryAllHobby, but sends a caller-built body.
     */
    @POST("user/postAdminCheck")
    @NonNull
    Result<String> adminCheck(@Body @NonNull RequestBody body);

    @Multipart
    @POST("gpt/voice/recognition")
    @NonNull
    Observable<Result<String>> gptRecognition(@Part @NonNull MultipartBody.Part body);

    /**
     * Takes the same single-part multipart shape as gptRecognition but posts to a different path,
     * so the part is built the same way and only the method chosen differs.
     */
    @Multipart
    @POST("voice/recognition")
    @NonNull
    Observable<Result<String>> recognition(@Part @NonNull MultipartBody.Part body);


    //==============登录注册===============
    @POST("user/queryToken")
    @NonNull
    Observable<Result<QueryToken>> queryToken(@Body @NonNull RequestBody body);


    /**
     * Like the other login calls, the body is assembled by callers; this declaration fixes only
     * the path, the verb and the SendSms type the response decodes into.
     */
    @POST("user/sendSms")
    @NonNull
    Observable<Result<SendSms>> getPhoneCode(@Body @NonNull RequestBody body);

    /**
     * Decodes into Token, as postPhoneByUmToken does, so both login routes hand back the same
     * model.
     */
    @POST("user/captchaLogin")
    @NonNull
    Observable<Result<Token>> captchaLogin(@Body @NonNull RequestBody body);

    @POST("user/exit")
    @NonNull
    Observable<Result<UserExit>> userExit(@Body @NonNull RequestBody body);


    //==============个人中心===============

    @POST("user/queryUserByPhone")
    @NonNull
    Observable<Result<UserInfo>> queryUserByPhone(@Body @NonNull RequestBody body);

    @POST("user/querySendSmsNewPhone")
    @NonNull
    Observable<Result<String>> querySendSmsNewPhone(@Body @NonNull RequestBody body);

    @POST("user/postUserPhoneNumber")
    @NonNull
    Observable<Result<String>> postUserPhoneNumber(@Body @NonNull RequestBody body);

    @POST("user/postPhoneByUmToken")
    @NonNull
    Observable<Result<Token>> postPhoneByUmToken(@Body @NonNull RequestBody body);

    @POST("user/postIdCardUpload")
    @NonNull
    Observable<Result<String>> postIdCardUpload(@Body @NonNull RequestBody body);

    @POST("user/postUserCancellation")
    @NonNull
    Observable<Result<String>> postUserCancellation(@Body @NonNull RequestBody body);

    /**
     * Decodes into UserSettings, while updateUserSetting decodes into UserSettingsInfo, so reading
     * and updating settings use different models.
     */
    @POST("user/queryUserSetting")
    @NonNull
    Observable<Result<UserSettings>> queryUserSetting(@Body @NonNull RequestBody body);

    @POST("user/changePwd")
    @NonNull
    Observable<Result<String>> changePwd(@Body @NonNull RequestBody body);

    /**
     * Shares the List<Menu> element type with getMenu despite the different path, so a change to
     * Menu affects how both responses parse.
     */
    @POST("user/querySettableItems")
    @NonNull
    Observable<Result<List<Menu>>> querySettableItems(@Body @NonNull RequestBody body);

    @POST("user/updateUserSetting")
    @NonNull
    Observable<Result<UserSettingsInfo>> updateUserSetting(@Body @NonNull RequestBody body);

    @POST("user/updateGender")
    @NonNull
    Observable<Result<String>> updateSex(@Body @NonNull RequestBody body);

    @POST("user/menu/list")
    @NonNull
    Observable<Result<List<Menu>>> getMenu(@Body @NonNull RequestBody body);

    @POST("user/getNickName")
    @NonNull
    Observable<Result<String>> getNickName();

    @POST("user/postUserInformation")
    @NonNull
    Observable<Result<EditUserInfo>> postUserInformation(@Body @NonNull RequestBody body);

    @POST("user/postUserPortrait")
    @NonNull
    Observable<Result<String>> postUserPortrait(@Body @NonNull RequestBody body);

    @POST("user/appeal")
    @NonNull
    Observable<Result<String>> userAppeal(@Body @NonNull RequestBody body);

    /**
     * Pages through the query string: giftLog(0, 20) requests
     * user/queryUserGiftList?start=0&limit=20 relative to the base URL, with the ints written as
     * decimal text.
     */
    @GET("user/queryUserGiftList")
    @NonNull
    Observable<Result<ReceiveGiftData>> giftLog(@Query("start") int start, @Query("limit") int limit);

    /**
     * Appends three query parameters in declaration order: getRank(1, 2, 10) requests
     * rank/level/list?type=1&page=2&pageSize=10.
     */
    @GET("rank/level/list")
    @NonNull
    Observable<Result<RankObj>> getRank(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);


    //==============背包===============
    @POST("prop/bag/menu/v1")
    @NonNull
    Observable<Result<List<BagMenu>>> getBagMenuList();

    /**
     * Filtering for this list travels in the caller-built body, not in the query string as in the
     * GET paging calls.
     */
    @POST("prop/bag/list/v1")
    @NonNull
    Observable<Result<List<BagGoodData>>> getBagGoodList(@Body @NonNull RequestBody body);

    @POST("prop/user/equipment")
    @NonNull
    Observable<Result<List<EquipmentData>>> getUserEquipment(@Body @NonNull RequestBody body);


    //==============交易===============
    @POST("deal/dealPropType")
    @NonNull
    Observable<Result<List<BagMenu>>> getDealMenuList();

    /**
     * getDealMenuList above reuses BagMenu as its element type, so changing that model alters how
     * both prop/bag/menu/v1 and deal/dealPropType responses decode.
     */
    @POST("deal/dealProp")
    @NonNull
    Observable<Result<List<DealPropData>>> getDealPropList(@Body @NonNull RequestBody body);

    @POST("deal/addDealProp")
    @NonNull
    Observable<Result<String>> addDealProp(@Body @NonNull RequestBody body);

    @POST("deal/buyDealProp")
    @NonNull
    Observable<Result<String>> buyDealProp(@Body @NonNull RequestBody body);

    /**
     * GET with no parameters; unlike its POST neighbours it sends neither a body nor a query.
     */
    @GET("deal/userDealProp")
    @NonNull
    Observable<Result<List<UserDealPropData>>> userDealProp();

    @POST("deal/deleteDealProp")
    @NonNull
    Observable<Result<String>> deleteDealProp(@Body @NonNull RequestBody body);


    //==============商城===============
    @POST("prop/type/list")
    @NonNull
    Observable<Result<List<ShopAllCategory>>> getAllCategoryList();

    @POST("prop/list")
    @NonNull
    Observable<Result<List<ShopCategoryGoods>>> getShopList(@Body @NonNull RequestBody body);

    /**
     * Posts to the same prop/buy path as buyEmoji with the same signature, so the two differ only
     * in name, and any difference between the purchases lies wholly in the body callers pass.
     */
    @POST("prop/buy")
    @NonNull
    Observable<Result<String>> buyGoods(@Body @NonNull RequestBody body);

    @POST("prop/gift/list")
    @NonNull
    Observable<Result<List<GiftData>>> getGiftList();

    @POST("prop/text/emoji/package")
    @NonNull
    Observable<Result<List<EmojiData>>> getShopTextEmoji();

    @POST("prop/voice/emoji/package")
    @NonNull
    Observable<Result<List<EmojiData>>> getShopVoiceEmoji();

    @POST("prop/buy")
    @NonNull
    Observable<Result<String>> buyEmoji(@Body @NonNull RequestBody body);

    @POST("prop/emoji/delete")
    @NonNull
    Observable<Result<String>> deleteEmoji(@Body @NonNull RequestBody body);

    /**
     * getMyTextEmoji, getMyVoiceEmoji and the two shop emoji calls all decode into
     * List<EmojiData>, so one model serves both owned and shop packages.
     */
    @POST("prop/text/emoji")
    @NonNull
    Observable<Result<List<EmojiData>>> getMyTextEmoji();

    @POST("prop/voice/emoji")
    @NonNull
    Observable<Result<List<EmojiData>>> getMyVoiceEmoji();

    @POST("prop/use")
    @NonNull
    Observable<Result<String>> useEmoji(@Body @NonNull RequestBody body);


    //==============贝壳===============
    @POST("prop/wallet")
    @NonNull
    Observable<Result<List<WalletData>>> getWalletList();

    /**
     * Decodes into List<ShellData>, the same as cashStepList, although the two calls hit unrelated
     * paths.
     */
    @POST("prop/exchange")
    @NonNull
    Observable<Result<List<ShellData>>> getPayList(@Body @NonNull RequestBody body);

    @POST("user/cash/step")
    @NonNull
    Observable<Result<List<ShellData>>> cashStepList();

    @POST("prop/exchange/order")
    @NonNull
    Observable<Result<List<ExchangeData>>> getExchangeLog(@Body @NonNull RequestBody body);

    @POST("user/account/type")
    @NonNull
    Observable<Result<List<CashAccountType>>> accountTypeList();

    @POST("user/account/list")
    @NonNull
    Observable<Result<List<CashAccount>>> accountList();

    @POST("user/account/add")
    @NonNull
    Observable<Result<String>> addAccount(@Body @NonNull RequestBody body);

    @POST("user/account/delete")
    @NonNull
    Observable<Result<String>> cashAccountDelete(@Body @NonNull RequestBody body);

    @POST("user/cash/apply")
    @NonNull
    Observable<Result<String>> applyCash(@Body @NonNull RequestBody body);

    @POST("user/cash/apply/log")
    @NonNull
    Observable<Result<List<CashLogData>>> cashLogList();

    @POST("prop/order/buy")
    @NonNull
    Observable<Result<List<OrderListData>>> getOrderList(@Body @NonNull RequestBody body);

    @POST("prop/pay/android")
    @NonNull
    Observable<Result<String>> shellPay(@Body @NonNull RequestBody body);

    /**
     * Parameterless POST returning only a String payload.
     */
    @POST("prop/pay/check")
    @NonNull
    Observable<Result<String>> payCheckInfo();


    //==============message===============
    @POST("notice/launch")
    @NonNull
    Observable<Result<List<String>>> getFirstLaunch();

    @POST("notice/info")
    @NonNull
    Observable<Result<CommonMessageInfo>> getNoticeInfo(@Body @NonNull RequestBody body);

    /**
     * Takes its request parameters in a caller-built body even though it only reads a list.
     */
    @POST("notice/list")
    @NonNull
    Observable<Result<List<CommonMessageData>>> getNoticeList(@Body @NonNull RequestBody body);

    @POST("notice/attachment")
    @NonNull
    Observable<Result<String>> attachmentNotice(@Body @NonNull RequestBody body);


    //==============玄关===============
    @POST("scene/island/list")
    @NonNull
    Observable<Result<List<PortalData>>> getPortalList(@Body @NonNull RequestBody body);

    @POST("scene/postSwitchMaps")
    @NonNull
    Observable<Result<String>> switchMaps(@Body @NonNull RequestBody body);

    @POST("scene/queryLocation")
    @NonNull
    Observable<Result<Location>> queryLocation(@Body @NonNull RequestBody body);

    @POST("scene/queryNumber")
    @NonNull
    Observable<Result<MapInfo>> queryNumber(@Body @NonNull RequestBody body);


    //==============KTV===============
    @POST("ktv/postKtvList")
    @NonNull
    Observable<Result<List<KtvMenuData>>> getKtvList(@Body @NonNull RequestBody body);

    @POST("ktv/postCreateKTVRoom")
    @NonNull
    Observable<Result<KtvCreateData>> createKtvRoom(@Body @NonNull RequestBody body);

    @POST("ktv/queryKtvName")
    @NonNull
    Observable<Result<KtvRoomNameData>> getKtvRoomName();

    @POST("ktv/queryKtvFreeRoom")
    @NonNull
    Observable<Result<KtvRoomIdData>> getKtvRoomChannel(@Body @NonNull RequestBody body);

    @POST("ktv/room/list")
    @NonNull
    Observable<Result<List<KtvRoomTypeData>>> getKtvRoomType();

    @POST("ktv/getKtvUserListById")
    @NonNull
    Observable<Result<List<KtvUserData>>> getKtvUserListById(@Body @NonNull RequestBody body);

    /**
     * Plain GET with no input, returning a single VipObj rather than a list.
     */
    @GET("vip/getVipPrice")
    @NonNull
    Observable<Result<VipObj>> getVipPrice();

    @POST("vip/buyVip")
    @NonNull
    Observable<Result<String>> buyVip(@Body @NonNull RequestBody body);

    @GET("petParadise/getAction")
    @NonNull
    Observable<Result<List<PetAction>>> getAction();

    @GET("petParadise/getPetList")
    @NonNull
    Observable<Result<PetData>> getPetList();

    @POST("petParadise/adoptPet")
    @NonNull
    Observable<Result<AdoptPetData>> adoptPet(@Body @NonNull RequestBody body);

    @POST("petParadise/doActions")
    @NonNull
    Observable<Result<DoActionsData>> doActions(@Body @NonNull RequestBody body);

    @POST("escapeRoom/getTopic")
    @NonNull
    Observable<Result<GameQuestionData>> getTopic(@Body @NonNull RequestBody body);

    @POST("escapeRoom/reportAnswer")
    @NonNull
    Observable<Result<ReportAnswerData>> reportAnswer(@Body @NonNull RequestBody body);

    /**
     * Declared as GET with no input, while the other escapeRoom calls are POSTs that carry a body.
     */
    @GET("escapeRoom/enterChamber")
    @NonNull
    Observable<Result<GameInfoData>> getGameInfo();


    //==============im===============
    @POST("cj/friend/all")
    @NonNull
    Observable<Result<List<AllFriends>>> getAllFriends();

    /**
     * Parameterless POST, so the request body is empty.
     */
    @POST("cj/friend/confirm/refuse/all")
    @NonNull
    Observable<Result<String>> allRefuseConfirm();

    @POST("cj/friend/confirm/list")
    @NonNull
    Observable<Result<List<IMConfirmData>>> getConfirmList();

    @POST("cj/friend/confirm/agree")
    @NonNull
    Observable<Result<String>> agreeConfirm(@Body @NonNull RequestBody body);

    @POST("cj/friend/confirm/refuse")
    @NonNull
    Observable<Result<String>> reFuseConfirm(@Body @NonNull RequestBody body);

    @POST("cj/friend/list")
    @NonNull
    Observable<Result<List<IMGroupData>>> getImFriendList();

    @POST("cj/friend/group/add")
    @NonNull
    Observable<Result<String>> addFriendGroup(@Body @NonNull RequestBody body);

    @POST("cj/friend/group/update")
    @NonNull
    Observable<Result<String>> updateFriendGroup(@Body @NonNull RequestBody body);

    @POST("cj/friend/group/delete")
    @NonNull
    Observable<Result<String>> deleteFriendGroup(@Body @NonNull RequestBody body);

    /**
     * The group lookup identifier is carried in the body, not in the path as in
     * queryGroupMemberStatusList.
     */
    @POST("cj/group/getAllGroupByHxId")
    @NonNull
    Observable<Result<List<HxGroup>>> getAllGroupByHxId(@Body @NonNull RequestBody body);

    @POST("cj/user/search")
    @NonNull
    Observable<Result<List<IMSearchData>>> searchImUser(@Body @NonNull RequestBody body);

    @POST("cj/user/search/sex")
    @NonNull
    Observable<Result<List<IMSearchData>>> searchImUserSex(@Body @NonNull RequestBody body);

    @POST("cj/friend/confirm/add")
    @NonNull
    Observable<Result<String>> addImFriend(@Body @NonNull RequestBody body);

    @POST("cj/friend/update/group")
    @NonNull
    Observable<Result<String>> updateImGroup(@Body @NonNull RequestBody body);

    @POST("cj/friend/delete")
    @NonNull
    Observable<Result<String>> deleteImFriend(@Body @NonNull RequestBody body);

    @POST("cj/group/createPublicGroup")
    @NonNull
    Observable<Result<HxGroup>> createPublicGroup(@Body @NonNull RequestBody body);

    @POST("cj/group/queryAllGroupInformation")
    @NonNull
    Observable<Result<HxGroupDetail>> queryAllGroupInformation(@Body @NonNull RequestBody body);

    /**
     * Both arguments become path segments: queryGroupMemberStatusList("g1", 2) resolves to
     * cj/group/queryGroupMemberStatusList/g1/2. Retrofit percent-encodes the groupId by default,
     * so a "/" inside it becomes %2F instead of adding a segment. A null groupId makes Retrofit
     * throw IllegalArgumentException when the request is built.
     */
    @GET("cj/group/queryGroupMemberStatusList/{groupId}/{type}")
    @NonNull
    Observable<Result<List<ImCommonData>>> queryGroupMemberStatusList(@Path("groupId") @NonNull String groupId, @Path("type") int type);

    @POST("cj/group/deleteGroup")
    @NonNull
    Observable<Result<DeleteGroup>> deleteGroup(@Body @NonNull RequestBody body);

    /**
     * quitGroupMembers, updateMemberStatus and removeGroupMembers all decode into
     * SingleGroupMemberData, so that model has to suit all three responses.
     */
    @POST("cj/group/quitGroupMembers")
    @NonNull
    Observable<Result<SingleGroupMemberData>> quitGroupMembers(@Body @NonNull RequestBody body);

    @POST("cj/group/queryGroupQueryUser")
    @NonNull
    Observable<Result<List<IMConfirmGroupData>>> queryGroupQueryUser(@Body @NonNull RequestBody body);

    @POST("cj/group/postApproveGroupApplications")
    @NonNull
    Observable<Result<String>> postApproveGroupApplications(@Body @NonNull RequestBody body);

    /**
     * Decodes into ProhibitAllData, the same model as postProhibitAllGroupMembers, so lifting and
     * imposing the restriction share one response type.
     */
    @POST("cj/group/removeProhibition")
    @NonNull
    Observable<Result<ProhibitAllData>> removeProhibition(@Body @NonNull RequestBody body);

    @POST("cj/group/updateGroup")
    @NonNull
    Observable<Result<EditGroupData>> updateGroup(@Body @NonNull RequestBody body);

    @POST("cj/group/postGroupJoin")
    @NonNull
    Observable<Result<String>> postGroupJoin(@Body @NonNull RequestBody body);

    @POST("cj/group/updateMemberStatus")
    @NonNull
    Observable<Result<SingleGroupMemberData>> updateMemberStatus(@Body @NonNull RequestBody body);

    @POST("cj/group/removeGroupMembers")
    @NonNull
    Observable<Result<SingleGroupMemberData>> removeGroupMembers(@Body @NonNull RequestBody body);

    /**
     * Returns its own TransferGroupData rather than the shared member model used by the membership
     * calls above.
     */
    @POST("cj/group/transferGroup")
    @NonNull
    Observable<Result<TransferGroupData>> transferGroup(@Body @NonNull RequestBody body);

    @POST("cj/group/postProhibitAllGroupMembers")
    @NonNull
    Observable<Result<ProhibitAllData>> postProhibitAllGroupMembers(@Body @NonNull RequestBody body);

    @POST("cj/group/addGroupAdministrator")
    @NonNull
    Observable<Result<AddGroupAdministratorData>> addGroupAdministrator(@Body @NonNull RequestBody body);

    @POST("cj/group/removeGroupAdministrator")
    @NonNull
    Observable<Result<RemoveGroupAdministratorData>> removeGroupAdministrator(@Body @NonNull RequestBody body);

    /**
     * Decodes into List<IMGroupSearchData>, as querySearchGroup does, so recommended groups and
     * search results parse into one model.
     */
    @POST("cj/group/queryGroupRecommend")
    @NonNull
    Observable<Result<List<IMGroupSearchData>>> queryGroupRecommend(@Body @NonNull RequestBody body);

    @POST("cj/group/querySearchGroup")
    @NonNull
    Observable<Result<List<IMGroupSearchData>>> querySearchGroup(@Body @NonNull RequestBody body);


    //==============拳头===============
    @POST("cj/user/card")
    @NonNull
    Observable<Result<UserInfo>> getOtherUserInfo(@Body @NonNull RequestBody body);


    //==============录入===============
    @GET("dict/query")
    @NonNull
    Observable<Result<List<InputMenu>>> getInputWord(@Query("word") @NonNull String word);


}
