/*
 * Draws a fading burst of particles under the finger and turns touches into tap, double-tap, drag
 * and four-way swipe callbacks. Down and move events add Ball objects to list, and onDraw animates
 * them, redrawing until the list empties. Gestures use screen coordinates, with the down point in
 * x1/y1 and the up point in x2/y2, and a task posted on mHandler settles taps after timeout.
 * Outside code can set isCanMoveArea or isSelectTextArea to claim the next lift, which then skips
 * swipe detection.
 */
package com.zm.cj.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import logging.Logger

import kotlin.math.abs

class ParticleInputView : View {

    private constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var x1 = 0f
    private var x2 = 0f

    private var y1 = 0f
    private var y2 = 0f

    /**
     * Calling any of these before its setter has run throws UninitializedPropertyAccessException,
     * so every listener a gesture can reach must be set first.
     */
    private lateinit var moveListener: (x: Float, y: Float) -> Unit
    private lateinit var clickListener: (x: Float, y: Float) -> Unit
    private lateinit var actionListener: (tag: String, x: Float, y: Float) -> Unit
    private lateinit var touchListener: (x: Float, y: Float) -> Unit
    private lateinit var doubleClickListener: (tag: String) -> Unit

    var isCanMoveArea = false
    var isSelectTextArea = false
    /**
     * Counts downs since the last delayed check ran: 1 means a single tap, 2 a double tap, and a
     * higher count reports nothing.
     */
    private var clickCount = 0

    private var mPaint: Paint = Paint()

    private val list = ArrayList<Ball>()
    private val timeout = 400L
    private val mHandler = Handler()
    private var clickTag = true

    fun setMoveListener(moveListener: (x: Float, y: Float) -> Unit) {
        this.moveListener = moveListener
    }

    fun setClickListener(clickListener: (x: Float, y: Float) -> Unit) {
        this.clickListener = clickListener
    }

    fun setActionListener(actionListener: (tag: String, x: Float, y: Float) -> Unit) {
        this.actionListener = actionListener
    }

    fun setTouchListener(touchListener: (x: Float, y: Float) -> Unit) {
        this.touchListener = touchListener
    }

    fun setDoubleClickListener(doubleClickListener: (tag: String) -> Unit) {
        this.doubleClickListener = doubleClickListener
    }

    /**
     * Scatters 20 particles around the touch point in view coordinates; with randomInt(-5, 5) each
     * offset falls in -5..3.
     */
    private fun createBall(event: MotionEvent) {
        val x = event.x.toInt()
        val y = event.y.toInt()
        for (i in 1..20) {
            val xx = x + RandomUtil.randomInt(-5, 5)
            val yy = y + RandomUtil.randomInt(-5, 5)
            // alpha keeps the Ball default
            val ball = Ball(RandomUtil.randomColor(), RandomUtil.randomInt(2, 4), point = Point(xx, yy))
            list.add(ball)
        }
        // A size of exactly 20 means the list was empty before this call, so the draw loop is idle
        // and must be started; otherwise onDraw is already invalidating itself.
        if (list.size == 20) {
            invalidate()
        }
    }

    /**
     * True when the down and up points differ by more than 10 px on either axis.
     */
    private fun isMoved(): Boolean {
        return (abs(x1 - x2) > 10f) || (abs(y1 - y2) > 10f)
    }

    /**
     * Each frame draws every live particle, then fades it by 10 alpha, grows its radius by 1 and
     * nudges it by -3..1 px per axis; particles at alpha 0 or below are removed instead.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(Color.TRANSPARENT)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val ball = iterator.next()
            if (ball.alpha > 0) {
                mPaint.color = ball.color
                mPaint.alpha = ball.alpha
                canvas?.drawCircle(
                    ball.point.x.toFloat(), ball.point.y.toFloat(), ball.radius.toFloat(), mPaint
                )
                ball.alpha -= 10
                ball.radius += 1

                val xx: Int = ball.point.x + RandomUtil.randomInt(-3, 3)
                val yy: Int = ball.point.y + RandomUtil.randomInt(-3, 3)
                ball.point.x = xx
                ball.point.y = yy
            } else iterator.remove()
        }

        if (list.size > 0) {
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                createBall(event)
                x1 = event.rawX
                y1 = event.rawY
                clickTag = true
                clickCount++

                // Wait for a possible second tap before telling a click from a double click
                mHandler.postDelayed({
                    // Runs timeout ms after the first down, when clickCount shows whether a second
                    // down arrived in the window; a single tap reports the down point, and a
                    // double tap fires only when the last down and up are within 10 px.
                    when {
                        clickCount == 1 -> {
                            if (clickTag) {
                                Logger.e("------ 单击   view层")
                                clickListener(x1, y1)
                            }
                        }
                        clickCount == 2 -> {
                            if (!isMoved()) {
                                Logger.e("------ 双击   view层")
                                doubleClickListener("双击")
                            }
                        }
                    }
                    clickCount = 0
                    // Dropping every pending message removes the runnable a second tap posted, so
                    // each tap sequence is judged once.
                    mHandler.removeCallbacksAndMessages(null)
                }, timeout)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                createBall(event)
                // Straying 10 px or more on either axis turns the gesture into a drag and streams
                // each raw position to moveListener.
                if ((abs(event.rawX - x1) < 10) && (abs(event.rawY - y1) < 10)) {
                    clickTag = true
                } else {
                    clickTag = false
                    val x3 = event.rawX
                    val y3 = event.rawY
                    moveListener(x3, y3)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                x2 = event.rawX
                y2 = event.rawY
                if (isCanMoveArea) {
                    Logger.e("------ 抬起  触摸  view层")
                    touchListener(event.rawX, event.rawY)
                    isCanMoveArea = false
                    return true
                } else {
                    Logger.e("------ 抬起  移动  view层")
                }
                if (isSelectTextArea) {
                    Logger.e("------ isSelectTextArea = false  view层")
                    isSelectTextArea = false
                    return true
                }
                when {
                    // The axis with the larger travel wins and needs more than 50 px: down (100,
                    // 300) and up (120, 200) give dy 100 and dx 20, so an up swipe. Smaller
                    // movements fall through with no callback.
                    y1 - y2 > 50 && abs(x1 - x2) < abs(y1 - y2) -> {
                        Logger.e("onFling-向上滑动")
                        actionListener("上", event.rawX, event.rawY)
                    }
                    y2 - y1 > 50 && abs(x1 - x2) < abs(y1 - y2) -> {
                        Logger.e("onFling-向下滑动")
                        actionListener("下", event.rawX, event.rawY)
                    }
                    x1 - x2 > 50 && abs(y1 - y2) < abs(x1 - x2) -> {
                        Logger.e("onFling-向左滑动")
                        actionListener("左", event.rawX, event.rawY)
                    }
                    x2 - x1 > 50 && abs(y1 - y2) < abs(x1 - x2) -> {
                        Logger.e("onFling-向右滑动")
                        actionListener("右", event.rawX, event.rawY)
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
