/*
 * Shows the same particle trail as a touch overlay and reports tap, double-tap and four-way swipe
 * gestures, using view-local coordinates throughout. Each down or move adds particles to list,
 * which onDraw fades, grows and jitters until none remain. A tap check posted to mHandler after
 * timeout decides between single and double tap from clickCount. Setting isMoveSelect from outside
 * makes the next lift skip swipe detection.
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

class ParticleView : View {

    private constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * One-shot flag: the next ACTION_UP clears it and returns before any swipe is classified.
     */
    var isMoveSelect = false
    private var x1 = 0f
    private var x2 = 0f

    private var y1 = 0f
    private var y2 = 0f

    /**
     * These are lateinit; invoking one before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moveListener: (x: Float, y: Float) -> Unit
    private lateinit var clickListener: (x: Float, y: Float) -> Unit
    private lateinit var actionListener: (tag: String) -> Unit
    private lateinit var doubleClickListener: (tag: String) -> Unit

    private var clickCount = 0

    private var mPaint: Paint = Paint()

    private val list = ArrayList<Ball>()
    private val timeout = 400L
    private val mHandler = Handler()
    /**
     * False once a move strays 10 px or more from the down point, which suppresses the single-tap
     * callback.
     */
    private var clickTag = true

    fun setMoveListener(moveListener: (x: Float, y: Float) -> Unit) {
        this.moveListener = moveListener
    }

    fun setClickListener(clickListener: (x: Float, y: Float) -> Unit) {
        this.clickListener = clickListener
    }

    fun setActionListener(actionListener: (tag: String) -> Unit) {
        this.actionListener = actionListener
    }

    fun setDoubleClickListener(doubleClickListener: (tag: String) -> Unit) {
        this.doubleClickListener = doubleClickListener
    }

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
        // A size of 20 after adding means the list was empty and no frame loop is running, so one
        // is started here.
        if (list.size == 20) {
            invalidate()
        }
    }

    private fun isMoved(): Boolean {
        return (abs(x1 - x2) > 10f) || (abs(y1 - y2) > 10f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(Color.TRANSPARENT)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val ball = iterator.next()
            // Drawn particles lose 10 alpha and gain 1 px of radius per frame and drift by
            // randomInt(-3, 3), which yields -3..1 px per axis; faded ones are dropped.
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

        // Keeps requesting frames until every particle has faded.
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
                x1 = event.x
                y1 = event.y
                clickTag = true
                clickCount++

                // Wait for a possible second tap before telling a click from a double click
                mHandler.postDelayed({
                    // clickCount tells taps apart here: 1 with clickTag still true reports the
                    // down point, 2 reports a double tap only if the last down and up are within
                    // 10 px, and 3 or more reports nothing.
                    when {
                        clickCount == 1 -> {
                            if (clickTag) {
                                clickListener(x1, y1)
                            }
                        }
                        clickCount == 2 -> {
                            if (!isMoved()) {
                                doubleClickListener("双击")
                            }
                        }
                    }
                    clickCount = 0
                    // Clears the runnable a second tap posted, so a double tap is judged only
                    // once, by the first tap's check.
                    mHandler.removeCallbacksAndMessages(null)
                }, timeout)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                createBall(event)
                // Only the latest move decides, so returning near the down point before lifting
                // makes clickTag true again.
                if ((abs(event.x - x1) < 10) && (abs(event.y - y1) < 10)) {
                    clickTag = true
                } else {
                    clickTag = false
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                x2 = event.x
                y2 = event.y

                if (isMoveSelect) {
                    isMoveSelect = false
                    return true
                }

                when {
                    // Swipes need over 50 px along the dominant axis; for example, down (200, 100)
                    // and up (90, 130) give dx 110 against dy 30, so a left swipe. Shorter moves
                    // trigger no action.
                    y1 - y2 > 50 && abs(x1 - x2) < abs(y1 - y2) -> {
                        Logger.e("onFling-向上滑动")
                        actionListener("上")
                    }
                    y2 - y1 > 50 && abs(x1 - x2) < abs(y1 - y2) -> {
                        Logger.e("onFling-向下滑动")
                        actionListener("下")
                    }
                    x1 - x2 > 50 && abs(y1 - y2) < abs(x1 - x2) -> {
                        Logger.e("onFling-向左滑动")
                        actionListener("左")
                    }
                    x2 - x1 > 50 && abs(y1 - y2) < abs(x1 - x2) -> {
                        Logger.e("onFling-向右滑动")
                        actionListener("右")
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
