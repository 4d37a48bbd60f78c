/*
 * Loads the signed-in user's profile by phone number and exposes each shown value as an observable
 * field for data binding. queryUserByPhone posts a JSON body through DataService on the IO
 * scheduler. Back on the main thread it either fills the fields, asks for login, or forwards the
 * server message. UI work is not done here: every outcome and button method pushes a (name, text)
 * pair into events, which UserActivity subscribes to and turns into dialogs, speech or screen
 * starts. The request is held in disposables from BaseViewModel.
 */
package com.zm.cj.ui.menu.user

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.AppEnvironment
import storage.UserSettings2

class UserViewModel:BaseViewModel() {
    /**
     * PublishSubject does not replay, so a pair pushed while nobody is subscribed is never
     * delivered later.
     */
    val events:PublishSubject<Pair<String,String>> = PublishSubject.create()
    /**
     * Only a result with check equal to 1 switches this to the verified text and idVerifyStatus to
     * true.
     */
    val idVerify: ObservableField<String> = ObservableField("进入身份认证")
    /**
     * Gates toUpdatePhone, so the phone-change screen opens only after verification is confirmed.
     */
    val idVerifyStatus:ObservableBoolean = ObservableBoolean(false)
    val id:ObservableField<String> = ObservableField()
    val nickName:ObservableField<String> = ObservableField()
    val sex:ObservableField<String> = ObservableField()
    val level:ObservableField<String> = ObservableField()
    val levelContentDescription:ObservableField<String> = ObservableField()
    val vipLevel:ObservableField<String> = ObservableField()
    val vipLevelContentDescription:ObservableField<String> = ObservableField()
    val birthday:ObservableField<String> = ObservableField()
    val signature:ObservableField<String> = ObservableField()
    val createTime:ObservableField<String> = ObservableField()
    val remainingStamina:ObservableField<String> = ObservableField()
    val totalStamina:ObservableField<String> = ObservableField()
    val staminaContentDescription:ObservableField<String> = ObservableField()
    val staminaRuleContentDescription:ObservableField<String> = ObservableField()
    val versionName:ObservableField<String> = ObservableField()
    val versionCode:ObservableField<String> = ObservableField()
    val petName:ObservableField<String> = ObservableField()
    val follower:ObservableField<String> = ObservableField()

    fun queryUserByPhone(){
        val data = JSONObject().apply {
            // The phone number stored in UserSettings2 is the only key the server receives.
            put("phoneNumber",UserSettings2.userPhone)
        }
        val body = RequestBody.create(MediaType.parse("application/json"),data.toString()).apply {
            Logger.e("request body is $data")
        }
        // Loading is shown when the request is subscribed and dismissed in both the success and
        // error handlers, so the dialog closes however the call ends.
        disposables.add(DataService.queryUserByPhone(body)
            .doOnSubscribe { events.onNext(Pair("showLoading","")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                events.onNext(Pair("dismissLoading",""))
                Logger.e(it.toString())
                // Code 200 with null data leaves every field unchanged and emits nothing beyond
                // dismissLoading.
                if(it.code == 200) {
                    it.data?.let { userInfo ->
                        id.set(userInfo.accountNo)
                        nickName.set(userInfo.nickName)
                        sex.set(userInfo.sex)
                        level.set(userInfo.level.toString())
                        // Reads level back from the field just set, so the spoken text uses the
                        // same string as the visible level.
                        levelContentDescription.set("等级${level.get()}当前经验${userInfo.experience}下级经验${userInfo.nextExperience}")
                        // vip 1 shows title and remaining days; 2 and every other value show fixed
                        // text. For example vip 1, vipTitle "V2" and days 30 give "V2(有效期30天)".
                        when(userInfo.vipInfo.vip){
                            1->{
                                vipLevel.set("${userInfo.vipInfo.vipTitle}(有效期${userInfo.vipInfo.days}天)")
                                vipLevelContentDescription.set("VIP等级${userInfo.vipInfo.vipTitle}有效期${userInfo.vipInfo.days}天成长值${userInfo.vipInfo.vipExp}经验值${userInfo.vipExp}")
                            }
                            2->{
                                vipLevel.set("已过期")
                                vipLevelContentDescription.set("已过期")
                            }
                            else->{
                                vipLevel.set("未开通")
                                vipLevelContentDescription.set("未开通")
                            }
                        }
                        birthday.set(userInfo.birthday)
                        signature.set(userInfo.signature)
                        createTime.set(userInfo.createTime)
                        if(userInfo.check == 1){
                            idVerify.set("身份已认证")
                            idVerifyStatus.set(true)
                        }
                        // Also stores the nickname in UserSettings2, so it outlives this view
                        // model.
                        UserSettings2.nickName = userInfo.nickName
                        // For remainingStamina 5 this field reads "剩余体力：5".
                        remainingStamina.set(StringBuilder().append("剩余体力：").append(userInfo.remainingStamina).toString())
                        totalStamina.set(StringBuilder().append("总体力：").append(userInfo.totalStamina).toString())
                        staminaContentDescription.set("总体力值：${userInfo.totalStamina}剩余体力值：${userInfo.remainingStamina}")
                        staminaRuleContentDescription.set(userInfo.recoveryRate)
                        versionName.set("版本号")
                        // The version text depends only on the build check, not on server data,
                        // yet it is set only inside a successful result with data.
                        if(AppEnvironment.isTestBuild()){
                            versionCode.set("1.1.6测试版")
                        }else{
                            versionCode.set("1.1.6")
                        }
                        petName.set(userInfo.petName)
                        follower.set("${userInfo.follower}人")
                    }
                }else if(it.code == 104){
                    events.onNext(Pair("toLogin",""))
                }else{
                    // Any other code passes the server's msg to the activity, which announces it
                    // through toastTTs.
                    events.onNext(Pair("sendSms",it.msg))
                }
            },{
                Logger.e(it.toString())
                events.onNext(Pair("dismissLoading",""))
            }))
    }
    fun toVerify(){
        events.onNext(Pair("toVerify","toVerify"))
    }
    fun toEdit(){
        events.onNext(Pair("toEdit","toEdit"))
    }
    fun toUpdatePass(){
        events.onNext(Pair("toUpdatePass","toUpdatePass"))
    }
    /**
     * Does nothing until idVerifyStatus is true.
     */
    fun toUpdatePhone(){
        if(idVerifyStatus.get()) events.onNext(Pair("toUpdatePhone","toUpdatePhone"))
    }
    fun toEquipment(){
        // Carries an empty text; the activity builds the EquipmentActivity intent itself.
        events.onNext(Pair("toEquipment",""))
    }
    fun toVip(){
        events.onNext(Pair("toVip",""))
    }
}
