/*
 * Backs an on-screen keyboard with observable key labels, case and language flags with their
 * display texts, a candidate word list, selection positions, and input and final text. Toggling
 * case only flips isBigMode. A change listener registered in init then rewrites all 26 letter
 * labels. Entering Chinese mode also forces lowercase and switches comma and period to full-width
 * forms. getInputWord fetches candidates on the io scheduler and fills wordList on the main
 * thread. It then tells the view through events whether candidates arrived.
 */
package com.zm.cj.ui.input

import androidx.databinding.ObservableField
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.core.Toast2
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.ext.onChanged
import com.zm.cj.model.DataService
import com.zm.cj.model.InputMenu
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class InputViewModel : BaseViewModel() {

    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * 是否大写
     */
    val isBigMode = ObservableBoolean(false)

    /**
     * 大写/小写
     */
    val bigMode = ObservableField("小写")

    /**
     * 是否中文
     */
    val isChineseMode = ObservableBoolean(false)

    /**
     * 中文/英文
     */
    val chineseMode = ObservableField("英")

    //a-z、逗号和句号按键文字
    val keya = ObservableField("a")
    val keyb = ObservableField("b")
    val keyc = ObservableField("c")
    val keyd = ObservableField("d")
    val keye = ObservableField("e")
    val keyf = ObservableField("f")
    val keyg = ObservableField("g")
    val keyh = ObservableField("h")
    val keyi = ObservableField("i")
    val keyj = ObservableField("j")
    val keyk = ObservableField("k")
    val keyl = ObservableField("l")
    val keym = ObservableField("m")
    val keyn = ObservableField("n")
    val keyo = ObservableField("o")
    val keyp = ObservableField("p")
    val keyq = ObservableField("q")
    val keyr = ObservableField("r")
    val keys = ObservableField("s")
    val keyt = ObservableField("t")
    val keyu = ObservableField("u")
    val keyv = ObservableField("v")
    val keyw = ObservableField("w")
    val keyx = ObservableField("x")
    val keyy = ObservableField("y")
    val keyz = ObservableField("z")
    val keyComma = ObservableField(",")
    val keyPeriod = ObservableField(".")

    //备选词列表
    val wordList = ObservableArrayList<InputMenu>()

    //当前按键选定位置
    var selectKeyIndex = -1
    
    //当前备选词列表选定位置
    var selectWordIndex = -1

    //当前输入内容
    var inputText = ObservableField("")

    //最终内容
    val contentText = ObservableField("")

    init {
        // Only the letter keys follow the case flag. Comma and period are set by chineseModeChange
        // instead.
        isBigMode.onChanged {
            if (it.get()) {
                keya.set("A")
                keyb.set("B")
                keyc.set("C")
                keyd.set("D")
                keye.set("E")
                keyf.set("F")
                keyg.set("G")
                keyh.set("H")
                keyi.set("I")
                keyj.set("J")
                keyk.set("K")
                keyl.set("L")
                keym.set("M")
                keyn.set("N")
                keyo.set("O")
                keyp.set("P")
                keyq.set("Q")
                keyr.set("R")
                keys.set("S")
                keyt.set("T")
                keyu.set("U")
                keyv.set("V")
                keyw.set("W")
                keyx.set("X")
                keyy.set("Y")
                keyz.set("Z")
            } else {
                keya.set("a")
                keyb.set("b")
                keyc.set("c")
                keyd.set("d")
                keye.set("e")
                keyf.set("f")
                keyg.set("g")
                keyh.set("h")
                keyi.set("i")
                keyj.set("j")
                keyk.set("k")
                keyl.set("l")
                keym.set("m")
                keyn.set("n")
                keyo.set("o")
                keyp.set("p")
                keyq.set("q")
                keyr.set("r")
                keys.set("s")
                keyt.set("t")
                keyu.set("u")
                keyv.set("v")
                keyw.set("w")
                keyx.set("x")
                keyy.set("y")
                keyz.set("z")
            }
        }
    }

    /**
     * Sets the flag and its label together so that bigMode always matches isBigMode.
     */
    fun bigModeChange() {
        if (isBigMode.get()) {
            isBigMode.set(false)
            bigMode.set("小写")
        } else {
            isBigMode.set(true)
            bigMode.set("大写")
        }
    }

    fun chineseModeChange() {
        if (isChineseMode.get()) {
            isChineseMode.set(false)
            chineseMode.set("英")
            keyComma.set(",")
            keyPeriod.set(".")
            // Only leaving Chinese mode sends "clearInput" through events. Entering it sends
            // nothing.
            EventSender.send("clearInput", "", events)
        } else {
            isChineseMode.set(true)
            chineseMode.set("中")
            // For example, with uppercase on, switching to Chinese sets isBigMode to false. The
            // listener then puts the letters back to a–z, and the label reads 小写.
            isBigMode.set(false)
            bigMode.set("小写")
            keyComma.set("，")
            keyPeriod.set("。")
        }
    }

    fun getInputWord(word: String) {
        disposables.add(
            DataService.getInputWord(word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is cleared before the code is checked, so even a rejected reply
                    // removes the earlier candidates.
                    wordList.clear()
                    if (it.code == 200) {
                        // When data is null or empty, "speak" is emitted instead of "success" and
                        // wordList stays empty.
                        if (it.data.isNullOrEmpty()) {
                            events.onNext(Pair("speak",""))
                        } else {
                            wordList.addAll(it.data!!)
                            events.onNext(Pair("success",""))
                        }
                    }else{
                        // On a non-200 reply the message is shown as a toast and no event is
                        // emitted.
                        Toast2.show(it.msg)
                    }
                }, BindEventsErrorHandler)
        )
    }

}
