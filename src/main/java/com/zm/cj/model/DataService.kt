/*
 * Gathers the app's server calls behind static functions. Each one gets an ApiService from
 * App.create, passing RetrofitClient and the argument 1, and then calls the ApiService method of
 * the same name with the caller's arguments; sendSms is the one exception. Two audio functions,
 * gptRecognition and recognition, first wrap a File into a multipart part. Every other function
 * passes its RequestBody or plain values straight through, with no checking or transformation.
 * Each returns the Observable that ApiService gives back, typed as a Result around the response
 * payload, so subscribing, threading and error handling are all left to the caller.
 */
package com.zm.cj.model

import com.zm.cj.App
import app.net.RetrofitClient
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Holds no instance members; all behaviour lives in the companion object, so callers write
 * DataService.gptRecognition(file) and the like without constructing anything.
 */
class DataService {
    /**
     * No ApiService is held in a field: every function calls App.create again on each invocation
     * with the same three arguments. Changing the trailing 1 in one function but not the others
     * would make that single call obtain its ApiService differently from the rest.
     */
    companion object {
        /**
         * Uploads an audio file and returns the server's reply as a nullable String inside Result.
         * It builds the part exactly like recognition and differs only in the ApiService method it
         * ends with.
         */
        fun gptRecognition(file: File): Observable<Result<String?>> {
            // OkHttp reads the file's bytes only when the request body is written, not here. The
            // File must therefore still exist and be readable at that point, and a file deleted in
            // between fails the request then rather than this function. The multipart/form-data
            // type set here becomes the part's own Content-Type.
            val body: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The field name is "file", and the filename sent is the current time in milliseconds
            // plus ".amr", whatever the File is really called or contains. For example, a clock
            // reading of 1234567890123 gives "1234567890123.amr". Two uploads built in the same
            // millisecond get identical names.
            val requestBody = MultipartBody.Part.createFormData(
                "file",
                System.currentTimeMillis().toString() + ".amr",
                body
            )
            // The audio part is the only argument, so no other form fields travel with the upload.
            return App.create(RetrofitClient, ApiService::class.java, 1).gptRecognition(requestBody)
        }

        /**
         * Same multipart build as gptRecognition, down to the "file" field name and the time-based
         * .amr filename, with only the final ApiService call different. A change to the upload
         * format has to be made in both functions to keep them matching.
         */
        fun recognition(file: File): Observable<Result<String?>> {
            val body: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val requestBody = MultipartBody.Part.createFormData(
                "file",
                System.currentTimeMillis().toString() + ".amr",
                body
            )
            return App.create(RetrofitClient, ApiService::class.java, 1).recognition(requestBody)
        }

        /**
         * Forwards no caller data at all. The payload is a nullable String, so callers must allow
         * for a null value inside the Result.
         */
        fun payCheckInfo(): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).payCheckInfo()
        }

        /**
         * Along with getWalletList, this is one of only two functions whose Result payload type is
         * declared non-null; every other function declares a nullable payload. The body is
         * forwarded unchanged, so the caller decides its content type and fields.
         */
        fun adoptPet(body: RequestBody): Observable<Result<AdoptPetData>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).adoptPet(body)
        }

        fun buyGoods(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).buyGoods(body)
        }

        /**
         * buyEmoji, useEmoji and deleteEmoji return only a nullable String, not an updated emoji
         * list. The lists themselves come from getMyVoiceEmoji, getMyTextEmoji, getShopTextEmoji
         * and getShopVoiceEmoji.
         */
        fun buyEmoji(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).buyEmoji(body)
        }

        fun useEmoji(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).useEmoji(body)
        }

        fun deleteEmoji(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).deleteEmoji(body)
        }

        /**
         * Returns Menu items, the same element type querySettableItems returns, so code that
         * renders one list can render the other.
         */
        fun getMenu(body: RequestBody): Observable<Result<MutableList<Menu>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getMenu(body)
        }

        fun getAction(): Observable<Result<MutableList<PetAction>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getAction()
        }

        /**
         * Takes a caller-built body and returns DoActionsData. Nothing here links that body to the
         * PetAction list from getAction, so the caller must supply whatever identifies the action.
         */
        fun doActions(body: RequestBody): Observable<Result<DoActionsData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).doActions(body)
        }

        fun getGiftList(): Observable<Result<MutableList<GiftData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getGiftList()
        }

        fun getPetList(): Observable<Result<PetData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getPetList()
        }

        /**
         * The three integers are forwarded positionally as type, page, pageSize, so getRank(1, 2,
         * 20) hands 1, 2 and 20 to ApiService.getRank in that order. Because all three are Int,
         * swapping page and pageSize at a call site still compiles.
         */
        fun getRank(type: Int, page: Int, pageSize: Int): Observable<Result<RankObj?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getRank(type, page, pageSize)
        }

        /**
         * Both parameters are Int, so giftLog(3, 10) and giftLog(10, 3) both compile, yet only the
         * first asks for page 3 with a page size of 10.
         */
        fun giftLog(page: Int, pageSize: Int): Observable<Result<ReceiveGiftData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).giftLog(page, pageSize)
        }


        /**
         * Nothing here stores the returned String. Any token it carries must be kept by the caller
         * from the Result it subscribes to.
         */
        fun renewToken(): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).renewToken()
        }

        fun getBagGoodList(body: RequestBody): Observable<Result<MutableList<BagGoodData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getBagGoodList(body)
        }

        /**
         * getBagMenuList and getDealMenuList both return lists of BagMenu, so one model serves
         * both menus even though they come from separate ApiService methods.
         */
        fun getBagMenuList(): Observable<Result<MutableList<BagMenu>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getBagMenuList()
        }

        fun getDealMenuList(): Observable<Result<MutableList<BagMenu>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getDealMenuList()
        }

        fun getDealPropList(body: RequestBody): Observable<Result<MutableList<DealPropData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getDealPropList(body)
        }

        /**
         * buyDealProp, addDealProp and deleteDealProp return only a nullable String. Current
         * listings must be fetched again through getDealPropList or userDealProp.
         */
        fun buyDealProp(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).buyDealProp(body)
        }

        fun addDealProp(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).addDealProp(body)
        }

        fun deleteDealProp(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).deleteDealProp(body)
        }

        fun userDealProp(): Observable<Result<MutableList<UserDealPropData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).userDealProp()
        }


        /**
         * Returns the same UserInfo type as queryUserByPhone, so both lookups produce objects the
         * same code can display.
         */
        fun getOtherUserInfo(body: RequestBody): Observable<Result<UserInfo?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getOtherUserInfo(body)
        }

        fun guidance(): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).guidance()
        }

        fun cashAccountDelete(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).cashAccountDelete(body)
        }

        fun accountList(): Observable<Result<MutableList<CashAccount>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).accountList()
        }

        fun accountTypeList(): Observable<Result<MutableList<CashAccountType>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).accountTypeList()
        }

        /**
         * applyCash, addAccount and cashAccountDelete answer with only a nullable String. The
         * account and withdrawal lists come back through accountList and cashLogList instead.
         */
        fun applyCash(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).applyCash(body)
        }

        /**
         * Returns ShellData items like getPayList, but takes no body, while getPayList forwards
         * one.
         */
        fun cashStepList(): Observable<Result<MutableList<ShellData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).cashStepList()
        }

        /**
         * Returns just a nullable String; pricing is read separately through getVipPrice, which
         * yields a VipObj.
         */
        fun buyVip(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).buyVip(body)
        }

        fun addAccount(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).addAccount(body)
        }

        fun cashLogList(): Observable<Result<MutableList<CashLogData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).cashLogList()
        }

        fun getVipPrice(): Observable<Result<VipObj?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getVipPrice()
        }

        fun changePwd(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).changePwd(body)
        }

      /**
       * Returns a list of CommonMessageData. getNoticeInfo takes its own body and returns a single
       * CommonMessageInfo, and nothing here carries an identifier from the list into that second
       * call.
       */
      fun getNoticeList(body: RequestBody): Observable<Result<MutableList<CommonMessageData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getNoticeList(body)
        }
          fun getNoticeInfo(body: RequestBody): Observable<Result<CommonMessageInfo?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getNoticeInfo(body)
        }

        fun getImFriendList(): Observable<Result<MutableList<IMGroupData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getImFriendList()
        }

        /**
         * getImFriendList returns IMGroupData while this returns AllFriends, so the two friend
         * queries are not interchangeable for callers.
         */
        fun getAllFriends(): Observable<Result<MutableList<AllFriends>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getAllFriends()
        }

        fun getFirstLaunch(): Observable<Result<MutableList<String>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getFirstLaunch()
        }

        fun addImFriend(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).addImFriend(body)
        }
        /**
         * The search word is a plain String rather than a RequestBody and is handed to ApiService
         * exactly as given, with no trimming, so an empty string is forwarded as well.
         */
        fun getInputWord(word: String ): Observable<Result<MutableList<InputMenu>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getInputWord(word)
        }

        fun deleteImFriend(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).deleteImFriend(body)
        }

        fun updateSex(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).updateSex(body)
        }

        fun updateImGroup(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).updateImGroup(body)
        }

        fun searchImUser(body: RequestBody): Observable<Result<MutableList<IMSearchData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).searchImUser(body)
        }

        fun userAppeal(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).userAppeal(body)
        }

        /**
         * Returns the same IMSearchData list type as searchImUser, so results from either search
         * fit the same list handling.
         */
        fun searchImUserSex(body: RequestBody): Observable<Result<MutableList<IMSearchData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).searchImUserSex(body)
        }

        fun getPortalList(body: RequestBody): Observable<Result<MutableList<PortalData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getPortalList(body)
        }

        fun createPublicGroup(body: RequestBody): Observable<Result<HxGroup?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).createPublicGroup(body)
        }

        /**
         * Here the list itself is declared non-null while its elements are nullable, the reverse
         * of the other list functions. Callers iterating it must handle null entries rather than a
         * null list.
         */
        fun getWalletList(): Observable<Result<MutableList<WalletData?>>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getWalletList()
        }

        fun deleteGroup(body: RequestBody): Observable<Result<DeleteGroup?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).deleteGroup(body)
        }

        fun addGroupAdministrator(body: RequestBody): Observable<Result<AddGroupAdministratorData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).addGroupAdministrator(body)
        }

        fun getOrderList(body: RequestBody): Observable<Result<MutableList<OrderListData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getOrderList(body)
        }

        fun postUserInformation(body: RequestBody): Observable<Result<EditUserInfo?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).postUserInformation(body)
        }

        /**
         * Returns a single HxGroupDetail. getAllGroupByHxId, by contrast, returns a list of
         * HxGroup, the same type createPublicGroup yields.
         */
        fun queryAllGroupInformation(body: RequestBody): Observable<Result<HxGroupDetail?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).queryAllGroupInformation(body)
        }

        fun removeGroupAdministrator(body: RequestBody): Observable<Result<RemoveGroupAdministratorData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1)
                .removeGroupAdministrator(body)
        }

        fun postUserCancellation(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).postUserCancellation(body)
        }

        /**
         * removeGroupMembers, quitGroupMembers and updateMemberStatus all return
         * SingleGroupMemberData, so one handler can process the result of any of them.
         */
        fun removeGroupMembers(body: RequestBody): Observable<Result<SingleGroupMemberData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).removeGroupMembers(body)
        }

        fun quitGroupMembers(body: RequestBody): Observable<Result<SingleGroupMemberData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).quitGroupMembers(body)
        }

        fun getAllCategoryList(): Observable<Result<MutableList<ShopAllCategory>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getAllCategoryList()
        }

        fun getShopList(body: RequestBody): Observable<Result<MutableList<ShopCategoryGoods>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getShopList(body)
        }

        fun getExchangeLog(body: RequestBody): Observable<Result<MutableList<ExchangeData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getExchangeLog(body)
        }

        fun postUserPortrait(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).postUserPortrait(body)
        }

        fun postApproveGroupApplications(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1)
                .postApproveGroupApplications(body)
        }

        /**
         * Returns IMConfirmGroupData items, a different type from the IMConfirmData that
         * getConfirmList returns.
         */
        fun queryGroupQueryUser(body: RequestBody): Observable<Result<MutableList<IMConfirmGroupData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).queryGroupQueryUser(body)
        }

        fun updateGroup(body: RequestBody): Observable<Result<EditGroupData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).updateGroup(body)
        }

        fun updateMemberStatus(body: RequestBody): Observable<Result<SingleGroupMemberData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).updateMemberStatus(body)
        }

        fun userExit(body: RequestBody): Observable<Result<UserExit?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).userExit(body)
        }

        fun deleteFriendGroup(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).deleteFriendGroup(body)
        }

        fun getPayList(body: RequestBody): Observable<Result<MutableList<ShellData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getPayList(body)
        }

        /**
         * Returns a Location, while queryNumber with its own body returns a MapInfo. switchMaps
         * returns only a nullable String.
         */
        fun queryLocation(body: RequestBody): Observable<Result<Location?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).queryLocation(body)
        }

        fun switchMaps(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).switchMaps(body)
        }

        fun queryNumber(body: RequestBody): Observable<Result<MapInfo?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).queryNumber(body)
        }

        fun querySearchGroup(body: RequestBody): Observable<Result<MutableList<IMGroupSearchData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).querySearchGroup(body)
        }

        fun queryToken(body: RequestBody): Observable<Result<QueryToken?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).queryToken(body)
        }

        /**
         * Returns IMGroupSearchData, the same element type as querySearchGroup, so recommended and
         * searched groups can share one list view.
         */
        fun queryGroupRecommend(body: RequestBody): Observable<Result<MutableList<IMGroupSearchData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).queryGroupRecommend(body)
        }

        fun createKtvRoom(body: RequestBody): Observable<Result<KtvCreateData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).createKtvRoom(body)
        }

        fun getKtvList(body: RequestBody): Observable<Result<MutableList<KtvMenuData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getKtvList(body)
        }

        fun getKtvRoomChannel(body: RequestBody): Observable<Result<KtvRoomIdData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getKtvRoomChannel(body)
        }

        /**
         * Takes no body and lists KtvRoomTypeData. createKtvRoom, getKtvList, getKtvRoomChannel
         * and getKtvUserListById each forward a caller-built body instead.
         */
        fun getKtvRoomType(): Observable<Result<MutableList<KtvRoomTypeData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getKtvRoomType()
        }

        fun getUserEquipment(body: RequestBody): Observable<Result<MutableList<EquipmentData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getUserEquipment(body)
        }

        fun getMyVoiceEmoji(): Observable<Result<MutableList<EmojiData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getMyVoiceEmoji()
        }

        fun getMyTextEmoji(): Observable<Result<MutableList<EmojiData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getMyTextEmoji()
        }

        fun getShopTextEmoji(): Observable<Result<MutableList<EmojiData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getShopTextEmoji()
        }

        /**
         * The four emoji queries above take no arguments and all return EmojiData lists, so the
         * caller tells owned from shop and text from voice only by which function it called.
         */
        fun getShopVoiceEmoji(): Observable<Result<MutableList<EmojiData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getShopVoiceEmoji()
        }

        /**
         * Both arguments are Strings forwarded positionally, version first and channel second;
         * swapping them at a call site still compiles.
         */
        fun checkVersion(version: String, channel: String): Observable<Result<VersionInfo?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).checkVersion(version, channel)
        }

        /**
         * groupId and status are forwarded unchanged in that order; status is a plain Int with no
         * range check here.
         */
        fun queryGroupMemberStatusList(
            groupId: String,
            status: Int
        ): Observable<Result<MutableList<ImCommonData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1)
                .queryGroupMemberStatusList(groupId, status)
        }

        fun attachmentNotice(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).attachmentNotice(body)
        }

        fun queryUserSetting(body: RequestBody): Observable<Result<UserSettings?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).queryUserSetting(body)
        }

        /**
         * queryUserSetting returns UserSettings, but this update returns a different type,
         * UserSettingsInfo, so the two cannot be assigned to each other.
         */
        fun updateUserSetting(body: RequestBody): Observable<Result<UserSettingsInfo?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).updateUserSetting(body)
        }

        fun getGameInfo(): Observable<Result<GameInfoData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getGameInfo()
        }

        fun reportAnswer(body: RequestBody): Observable<Result<ReportAnswerData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).reportAnswer(body)
        }

        /**
         * getGameInfo, getTopic and reportAnswer each return their own model type; any order
         * between fetching a topic and reporting an answer is left to the caller.
         */
        fun getTopic(body: RequestBody): Observable<Result<GameQuestionData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getTopic(body)
        }

        fun updateFriendGroup(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).updateFriendGroup(body)
        }

        fun addFriendGroup(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).addFriendGroup(body)
        }

        fun queryUserByPhone(body: RequestBody): Observable<Result<UserInfo?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).queryUserByPhone(body)
        }

        fun shellPay(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).shellPay(body)
        }

        fun transferGroup(body: RequestBody): Observable<Result<TransferGroupData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).transferGroup(body)
        }

        /**
         * Returns a Token, as postPhoneByUmToken does. Neither function stores it, so keeping the
         * token is the caller's job.
         */
        fun captchaLogin(body: RequestBody): Observable<Result<Token?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).captchaLogin(body)
        }

        fun postPhoneByUmToken(body: RequestBody): Observable<Result<Token?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).postPhoneByUmToken(body)
        }

        fun querySendSmsNewPhone(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).querySendSmsNewPhone(body)
        }

        fun postUserPhoneNumber(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).postUserPhoneNumber(body)
        }

        fun postIdCardUpload(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).postIdCardUpload(body)
        }

        /**
         * Returns ProhibitAllData, the same type removeProhibition returns, so both outcomes can
         * be read the same way.
         */
        fun postProhibitAllGroupMembers(body: RequestBody): Observable<Result<ProhibitAllData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1)
                .postProhibitAllGroupMembers(body)
        }

        fun removeProhibition(body: RequestBody): Observable<Result<ProhibitAllData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).removeProhibition(body)
        }

        fun postGroupJoin(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).postGroupJoin(body)
        }

        /**
         * Forwards to ApiService.getPhoneCode rather than a method named sendSms. It is the only
         * function here whose name differs from the ApiService method it calls, so the endpoint is
         * declared under that other name.
         */
        fun sendSms(body: RequestBody): Observable<Result<SendSms?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getPhoneCode(body)
        }

        fun getAllGroupByHxId(body: RequestBody): Observable<Result<MutableList<HxGroup>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getAllGroupByHxId(body)
        }

        fun getConfirmList(): Observable<Result<MutableList<IMConfirmData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getConfirmList()
        }

        fun getNickName(): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getNickName()
        }

        /**
         * agreeConfirm and reFuseConfirm each take a body identifying the request.
         * allRefuseConfirm below takes none, so no particular request is named by the caller.
         */
        fun agreeConfirm(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).agreeConfirm(body)
        }

        fun reFuseConfirm(body: RequestBody): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).reFuseConfirm(body)
        }

        fun getKtvUserListById(body: RequestBody): Observable<Result<MutableList<KtvUserData>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getKtvUserListById(body)
        }

        fun allRefuseConfirm(): Observable<Result<String?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).allRefuseConfirm()

        }

        /**
         * Takes no body and returns a single KtvRoomNameData.
         */
        fun getKtvRoomName(): Observable<Result<KtvRoomNameData?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).getKtvRoomName()
        }
        /**
         * Returns a list of Menu items like getMenu, but through its own ApiService method and
         * with its own caller-built body.
         */
        fun querySettableItems(body: RequestBody): Observable<Result<MutableList<Menu>?>> {
            return App.create(RetrofitClient, ApiService::class.java, 1).querySettableItems(body)
        }


    }
}
