/*
 * Binding adapters and extension helpers for data-binding layouts: they set visibility,
 * backgrounds, images and formatted text on views from model objects. They also bridge
 * data-binding observables into disposables and RxJava streams. Each adapter reads only its bound
 * value and writes view properties directly. The only state that outlives a call is the callbacks
 * that onChanged and toObservable register on the observable itself.
 */
package com.zm.cj.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.zm.cj.App
import com.zm.cj.R
import com.zm.cj.model.HxGroupList
import com.zm.cj.model.OrderListData
import com.zm.cj.model.ShopCategoryGoods
import com.zm.cj.model.WalletData
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Random

/**
 * With requireAll = false either attribute may be set alone, and the missing one arrives as null;
 * Glide centre-crops the image and shows the placeholder until it loads.
 */
@BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
fun ImageView.loadImage(url: String?, drawable: Drawable?) {
    Glide.with(context).asDrawable().load(url).placeholder(drawable).centerCrop().into(this)
}

/**
 * Registers [callback] for property changes of this observable; disposing the result unregisters it.
 */
fun <T : Observable> T.onChanged(callback: (T) -> Unit): Disposable {
    val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        // The sender is cast back to T, which holds because this callback is only registered on
        // the receiver below.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = callback(sender as T)
    }

    addOnPropertyChangedCallback(propertyCallback)
    // Disposal removes this exact callback instance, so each onChanged call needs its own dispose.
    return Disposables.fromAction { removeOnPropertyChangedCallback(propertyCallback) }
}

val View.gone get() = visibility == View.GONE
val View.invisible get() = visibility == View.INVISIBLE
// true when the view is gone or invisible
val View.visible get() = visibility == View.GONE || visibility == View.INVISIBLE

/**
 * Emits every non-null value this field changes to through the returned observable.
 */
fun <T : Any?> ObservableField<T>.toObservable(): io.reactivex.Observable<T> {
    // A PublishSubject only delivers changes made after subscription; the field's current value is
    // not replayed.
    val subject = PublishSubject.create<T>()
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            val field = observable as ObservableField<T>
            // Changes to null are skipped, so subscribers only ever receive non-null values.
            if (field.get() != null) {
                subject.onNext(field.get()!!)
            }
        }
    })
    return subject
}

@BindingAdapter("gone")
fun View.setGone(gone: Boolean) {
    // gone = false forces VISIBLE, overriding any INVISIBLE state set elsewhere on the same view.
    if (gone) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("invisible")
fun View.setInvisible(invisible: Boolean) {
    if (invisible) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("layoutContentDescription")
fun LinearLayoutCompat.setLayoutContentDescription(user : HxGroupList) {
    // The prefix depends on admin: 2 picks the first title, 1 the second, any other value the
    // third, and the nickname follows directly; for example, admin 1 with nickName "A" gives the
    // second title followed by "A".
    contentDescription = "${"帮主".takeIf { user.admin == 2 }?:"管理".takeIf { user.admin == 1 }?:"成员"}${user.nickName}"
}

@BindingAdapter("menuBackgroundRes")
fun AppCompatImageView.setMenuBackgroundRes(useRandom: Boolean) {
    val drawable = if (useRandom) {
        val random = Random()
        // Picks an index uniformly from 0 until App.images.size; nextInt throws if App.images is
        // empty.
        val randomIndex = random.nextInt(App.images.size)
        App.instance.getDrawable(App.images[randomIndex])
    } else {
        App.instance.getDrawable(R.drawable.icon11)
    }

    background = drawable
}

@BindingAdapter("menuProgress")
fun ProgressBar.setMenuProgress(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("orderContentDescription")
fun LinearLayoutCompat.setOrderContentDescription(item : OrderListData) {
    // The labels and values are joined with no separators, in a fixed order: name, count, money,
    // createTime.
    contentDescription = "名称${item.name}数量${item.count}价格${item.money}创建时间${item.createTime}"
}

@BindingAdapter("orderItemCount")
fun AppCompatTextView.setOrderItemCount(item : OrderListData) {
    text = "数量："+item.count
}

@BindingAdapter("walletName")
@SuppressLint("SetTextI18n")
fun TextView.setWalletName(walletData: WalletData) {
    text = "当前"+ walletData.name+":"+walletData.balance
}

@BindingAdapter("walletType")
fun TextView.setWalletType(walletData: WalletData) {
    // Only ids 1 and 4 get their own labels; every other id, unknown ones included, falls through
    // to the third label.
    text = if (walletData.id == 1) "充值" else if (walletData.id == 4) "提现" else "兑换"
}

@BindingAdapter("textSelectBackground")
fun LinearLayoutCompat.setTextSelectBackground(selected: Boolean) {
    setBackgroundColor(if (selected) resources.getColor(R.color.black) else resources.getColor(R.color.transparent))
}

@BindingAdapter("rankText")
fun AppCompatTextView.setRankText(i: Int) {
    text = i.toString()
}


@BindingAdapter("levelRankText")
@SuppressLint("SetTextI18n")
fun AppCompatTextView.setLevelRankText(i: Int) {
    text = "等级："+i
}

@BindingAdapter("vipPrice")
@SuppressLint("SetTextI18n")
fun TextView.setVipPrice(shopCategoryGoods: ShopCategoryGoods) {
    // payWay 0 to 4 selects a currency suffix; any other value leaves the price without a suffix.
    val message = when (shopCategoryGoods.payWay) {
        0 -> "元"
        1 -> "贝壳"
        2 -> "珍珠"
        3 -> "海米"
        4 -> "虾米"
        else -> ""
    }
    text = "VIP价格:" + shopCategoryGoods.vipPrice + message
    // Hidden when price as a Long equals vipPrice; for example, price 10 with vipPrice 10 hides
    // the view, while vipPrice 8 shows "8" plus the suffix.
    visibility = if (shopCategoryGoods.price.toLong() == shopCategoryGoods.vipPrice) View.GONE else View.VISIBLE
}

@BindingAdapter("shopRecommendPrice")
@SuppressLint("SetTextI18n")
fun TextView.setShopRecommendPrice(shopCategoryGoods: ShopCategoryGoods) {
    // This is the same mapping as in setVipPrice, so both must change together to keep the
    // suffixes consistent.
    val message = when (shopCategoryGoods.payWay) {
        0 -> "元"
        1 -> "贝壳"
        2 -> "珍珠"
        3 -> "海米"
        4 -> "虾米"
        else -> ""
    }
    text = shopCategoryGoods.price.toString()+message
}

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    // visible = false uses GONE rather than INVISIBLE, so the view also gives up its layout space.
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
