/*
 * Screen that binds AddAccountViewModel to its layout, reads an optional title extra, asks the
 * view model for account types and reacts to the string-keyed events it emits. Those events show
 * or hide loading, close the screen on success, speak toasts, open login, or open a chooser built
 * from the view model's list. The subscription is tied to the activity lifecycle through
 * AutoDispose. Picking an entry writes its name and id back into the view model and sets payGone
 * from the chosen name.
 */
package com.zm.cj.ui.cabin.addAccount

import android.os.Bundle
import app.databinding.ActivityAddAccountBinding
import com.uber.autodispose.AutoDispose
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.model.CashAccountType
import com.zm.cj.ui.login.LoginActivity

class AddAccountActivity : AppBaseActivity() {
    private lateinit var binding: ActivityAddAccountBinding
    private lateinit var viewModel: AddAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = provider.get(AddAccountViewModel::class.java)
        binding.viewModel = viewModel
        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun initViews() {
        if (intent.hasExtra("title")) {
            viewModel.title.set(intent.getStringExtra("title"))
        }
        viewModel.accountTypeList()
    }

    override fun bindEvents() {
        viewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this)))
            .subscribe {
                when (it.first) {
                    "showLoading" -> {
                        showLoading()
                    }
                    "dismissLoading" -> {
                        dismissLoading()
                    }

                    "success" -> finish()
                    "choosePayType" -> payTypeListShow(viewModel.list)
                    "speak" -> toastTTs(it.second)
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }
    }

    private fun payTypeListShow(list: ArrayList<CashAccountType>) {
        // This checks viewModel.list rather than the parameter, and the only caller shown passes
        // that same list.
        if (viewModel.list.isEmpty()) {
            return
        }
        val types = ArrayList<String>()
        val typeIds = ArrayList<Int>()
        for (item in list) {
            types.add(item.name)
            typeIds.add(item.id)
        }
        selectDialog("请选择支付方式", types.toTypedArray()) {
            // A result of -1 is ignored. Any other index reads types and typeIds, which were
            // filled in the same order, so index 1 sets payType to types[1] and typeId to
            // typeIds[1].
            if (it != -1) {
                viewModel.payType.set(types[it])
                viewModel.typeId.set(typeIds[it])
                // payGone is true only for these two names and is set back to false for any other
                // pick.
                if (types[it] == "微信" || types[it] == "支付宝") {
                    viewModel.payGone.set(true)
                } else {
                    viewModel.payGone.set(false)
                }
            }
        }
    }
}
