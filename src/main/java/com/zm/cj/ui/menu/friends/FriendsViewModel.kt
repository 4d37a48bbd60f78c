/*
 * Backs a friends screen: it loads the user's IM friend groups into a bindable list and sends
 * create, rename, delete and move requests for groups and friends. Each request method builds a
 * JSON body and subscribes to a DataService call on the io scheduler. Results are handled on the
 * Android main thread, and the subscription is added to disposables. Status reaches the view as
 * name/payload string pairs on the events subject, while list data reaches it through groupList.
 * Every mutation that returns code 200 re-runs getImFriendList, so groupList always comes from a
 * fresh server load rather than from local edits.
 */
package com.zm.cj.ui.menu.friends

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.IMGroupData
import com.zm.cj.ui.cabin.cash.LogMessageFormatter
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import org.json.JSONObject
import storage.UserSettings2
import okhttp3.MediaType
import okhttp3.RequestBody

class FriendsViewModel :BaseViewModel() {
    /**
     * Event channel to the view, where the first element is the event name (such as "showLoading",
     * "addList", "toLogin" or "speak") and the second is its payload. A PublishSubject replays
     * nothing, so a view that subscribes late misses earlier events.
     */
    val events = io.reactivex.subjects.PublishSubject.create<kotlin.Pair<String, String>>()

    val title = ObservableField<String>()

    /**
     * Observable list, so bound views update on each change; within this class only
     * getImFriendList writes it.
     */
    val groupList = ObservableArrayList<IMGroupData>()



    /**
     * 选择更多
     */
    fun chooseMore() {
        EventSender.send("chooseMore", "chooseMore", events)
    }

    fun getImFriendList() {
        // Because doOnSubscribe sits above subscribeOn, the "showLoading" event is sent from an io
        // thread, not the main thread.
        disposables.add(DataService.getImFriendList()
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                  Logger.e(EventLogFormatter.format("dismissLoading","",events,it))
                    // Code 200 replaces the list and 104 asks for login; other codes have no
                    // branch here, so the list stays as it was and nothing happens beyond the log
                    // line.
                    when{
                        it.code ==200->{
                            // Clear then addAll run on the main thread, so observers see the list
                            // emptied before it is refilled, and "addList" is sent only after both
                            // steps.
                            groupList.clear()
                            groupList.addAll(it!!.data!!)
                            events.onNext(kotlin.Pair("addList","addList"))
                        }
                        // Pushes straight into the subject rather than through EventSender, unlike
                        // the mutating methods below.
                        it.code ==104-> events.onNext(kotlin.Pair("toLogin",""))
                    }

                }, {
                    // Network or parsing failures are only logged, and no event tells the view
                    // about them.
                    Logger.e(ErrorLogFormatter.format("dismissLoading","",events,it))
                }))
    }

     /**
      * Sends a new group named name together with the current user id from UserSettings2.
      */
     fun addFriendGroup (name:String){
         val uid = UserSettings2.userId
         val jsonObject = JSONObject()
         jsonObject.put("uid", uid)
         jsonObject.put("name", name)
         Logger.e("request body is "+jsonObject)
         // With this OkHttp overload, a media type without a charset gets "; charset=utf-8"
         // appended and the string is encoded as UTF-8, so non-ASCII group names are sent intact.
         val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
         disposables.add(DataService.addFriendGroup(requestBody)
           .doOnSubscribe { EventSender.send("showLoading", "", events) }
           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
           .subscribe({
             Logger.e(EventLogFormatter.format("dismissLoading",""  ,events  ,it))
             when{
               it.code ==200->{
                 EventSender.send("speak", "添加分组成功", events)
                 // Reloads so the new group shows up; that reload emits its own showLoading and
                 // addList events.
                 getImFriendList()
               }
               //登录过期
               it.code ==104->EventSender.send("toLogin","",events)
               else-> EventSender.send("speak", it.msg, events)
             }

           }, {
             Logger.e(ErrorLogFormatter.format("dismissLoading","",events,it))
           }))

     }

    /**
     * Renames group id to name; like addFriendGroup it adds uid, while the three methods below
     * send no user id.
     */
    fun updateFriendGroup (id:String,name:String){
        val uid = UserSettings2.userId
        val jsonObject = JSONObject()
        jsonObject.put("uid",uid)
        jsonObject.put("id",id)
        jsonObject.put("name",name)

        Logger.e("request body is "+jsonObject)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.add(DataService.updateFriendGroup(requestBody)
          .doOnSubscribe { EventSender.send("showLoading", "", events) }
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe({
            Logger.e(EventLogFormatter.format("dismissLoading",""  ,events  ,it))
            when{
              it.code ==200->{
                EventSender.send("speak", "修改分组成功", events)
                getImFriendList()
              }
              //登录过期
              it.code ==104->EventSender.send("toLogin","",events)
              else-> EventSender.send("speak", it.msg, events)
            }

          }, {
            Logger.e(ErrorLogFormatter.format("dismissLoading","",events,it))
          }))

    }
    /**
     * Deletes group id; on success it shows a message and reloads.
     */
    fun deleteFriendGroup(id:String){
        val jsonObject = JSONObject()
        jsonObject.put("id",id)
        Logger.e(LogMessageFormatter.format("request body is ",jsonObject))
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.add(DataService.deleteFriendGroup(requestBody)
          .doOnSubscribe { EventSender.send("showLoading", "", events) }
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe({
            Logger.e(EventLogFormatter.format("dismissLoading",""  ,events  ,it))
            when{
              it.code ==200->{
                EventSender.send("speak", "删除分组成功", events)
                getImFriendList()
              }
              //登录过期
              it.code ==104->EventSender.send("toLogin","",events)
              else-> EventSender.send("speak", it.msg, events)
            }

          }, {
            Logger.e(ErrorLogFormatter.format("dismissLoading","",events,it))
          }))
    }

    /**
     * Moves friendId into group groupId; on success it reloads without a spoken message.
     */
    fun updateImGroup(friendId: String, groupId: String ) {
        val jsonObject = JSONObject()
        jsonObject.put("friendId", friendId)
        jsonObject.put("groupId", groupId)
        Logger.e(LogMessageFormatter.format("request body is ",jsonObject))
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.add(DataService.updateImGroup(requestBody)
          .doOnSubscribe { EventSender.send("showLoading", "", events) }
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe({
            Logger.e(EventLogFormatter.format("dismissLoading",""  ,events  ,it))
            when{
              it.code ==200->{
                getImFriendList()
              }
              //登录过期
              it.code ==104->EventSender.send("toLogin","",events)
              else-> EventSender.send("speak", it.msg, events)
            }

          }, {
            Logger.e(ErrorLogFormatter.format("dismissLoading","",events,it))
          }))
    }
    /**
     * Removes friendId; success is shown only by the refreshed list.
     */
    fun deleteImFriend (friendId: String ){
        val jsonObject = JSONObject()
        jsonObject.put("friendId", friendId)
        Logger.e(LogMessageFormatter.format("request body is ",jsonObject))
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.add(DataService.deleteImFriend(requestBody)
          .doOnSubscribe { EventSender.send("showLoading", "", events) }
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe({
            Logger.e(EventLogFormatter.format("dismissLoading",""  ,events ,it))
            when{
              it.code ==200->{
                getImFriendList()
              }
              //登录过期
              it.code ==104->EventSender.send("toLogin","",events)
              else-> EventSender.send("speak", it.msg, events)
            }

          }, {
            Logger.e(ErrorLogFormatter.format("dismissLoading","",events,it))
          }))
    }
}
