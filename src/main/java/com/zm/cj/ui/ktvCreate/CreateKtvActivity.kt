/*
 * Provides the form for creating a KTV room. It binds a CreateKtvViewModel to the layout and
 * listens to the view model's stream of string-keyed events. Each "choose…" event opens a
 * selection dialog built from one of the view model's lists, and the picked entry is written back
 * into the matching observable field. Picking a room type also asks the view model for that type's
 * encryption choices. The chosen encryption shows or hides the password fields, and a
 * "createSuccess" event closes the screen.
 */
package com.zm.cj.ui.ktvCreate

import android.os.Bundle
import app.databinding.CreateKtvBinding
import logging.Logger
import com.uber.autodispose.AutoDispose.autoDisposable
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.onChanged
import com.zm.cj.ext.selectDialog
import com.zm.cj.model.KtvRoomId
import com.zm.cj.model.KtvRoomName
import com.zm.cj.model.KtvRoomTypeData

class CreateKtvActivity : AppBaseActivity() {

    private lateinit var binding: CreateKtvBinding
    private lateinit var viewModel: CreateKtvViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateKtvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must be assigned before it is handed to the binding and before initViews
        // and bindEvents run, since both read it.
        viewModel = provider.get(CreateKtvViewModel::class.java)
        binding.viewModel = viewModel
        initViews()
        bindEvents()
    }

    /**
     * 选择房间号
     */
    private fun showKtvRoomId(data: ArrayList<KtvRoomId>) {
        val strings: ArrayList<String> = ArrayList()
        for (num in data) {
            strings.add(num.number.toString())
        }
        selectDialog("选择ktv房间号", strings.toTypedArray()) {
            //点击了取消按钮
            if (it == -1) return@selectDialog
            // The dialog index maps back into strings, so the stored room id is the exact text
            // that was shown.
            viewModel.roomId.set(strings[it])
        }
    }

    /**
     * 选择房间名
     */
    private fun showKtvRoomName(data: ArrayList<KtvRoomName>) {
        val strings: ArrayList<String> = ArrayList()
        for (name in data){
            strings.add(name.roomName)
        }

        selectDialog("选择ktv房间名称", strings.toTypedArray()) {
            //点击了取消按钮
            if (it == -1) return@selectDialog
            viewModel.roomName.set(strings[it])
        }
    }

    /**
     * 选择房间所属类型
     */
    private fun showKtvRoomType(data: ArrayList<KtvRoomTypeData>) {
        val strings: ArrayList<String> = ArrayList()
        // ints is filled in step with strings, so one dialog index picks both the name and its id;
        // choosing index 1 stores the second name and the second id.
        val ints: ArrayList<Int> = ArrayList()
        for (type in data) {
            strings.add(type.name)
            ints.add(type.id)
        }
        selectDialog("选择ktv房间类型", strings.toTypedArray()) {
            //点击了取消按钮
            if (it == -1) return@selectDialog
            //name
            viewModel.roomType.set(strings[it])
            //id
            viewModel.roomTypeId.set(ints[it])
            //通过点击的id获取房间加密方式
            viewModel.getKtvRoomChannel(ints[it])
        }
    }

    /**
     * 选择房间加密方式
     */
    private fun showRoomChannel(data: ArrayList<String>) {
        selectDialog("选择ktv房间加密方式", data.toTypedArray()) {
            //点击了取消按钮
            if (it == -1) return@selectDialog
            viewModel.chooseRoomChannel.set(data[it])
        }
    }

    override fun bindEvents() {
        // AutoDispose ties the subscription to this activity's lifecycle so it ends with the
        // screen; stream errors are only logged.
        viewModel.events
            .`as`(autoDisposable(bindLifecycle(this)))
            .subscribe({ event ->
                when (event.first) {
                    "chooseRoomId" -> {
                        // An empty list leaves nothing to choose, so the event is ignored and no
                        // dialog opens.
                        if (viewModel.ktvRoomIdList.isEmpty()) return@subscribe
                        showKtvRoomId(viewModel.ktvRoomIdList)
                    }
                    "chooseRoomName" -> {
                        if (viewModel.ktvRoomNameList.isEmpty()) return@subscribe
                        showKtvRoomName(viewModel.ktvRoomNameList)
                    }
                    "chooseRoomType" -> {
                        if (viewModel.ktvRoomTypeList.isEmpty()) return@subscribe
                        showKtvRoomType(viewModel.ktvRoomTypeList)
                    }
                    "chooseRoomChannel" -> {
                        showRoomChannel(viewModel.ktvRoomChannelList)
                    }
                    "createSuccess" -> finish()
                }
            }) { throwable -> Logger.error(throwable) }
    }

    override fun initViews() {
        //房间标题
        if (intent.hasExtra("title")) {
            viewModel.title.set(intent.getStringExtra("title"))
        }
        //房间名字
        viewModel.getKtvRoomName()
        //房间类型
        viewModel.getKtvRoomType()
        //房间加密方式
        viewModel.chooseRoomChannel.onChanged {
            // Only these two labels change passGone; any other value leaves the password fields as
            // they are.
            when (it.get()) {
                //加密
                "加密" -> {
                    viewModel.passGone.set(false)
                }
                //公开
                "公开" -> {
                    viewModel.passGone.set(true)
                    // Switching to public clears both password entries, so values typed while the
                    // room was encrypted do not stay in the view model.
                    viewModel.roomPass.set("")
                    viewModel.reRoomPass.set("")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
