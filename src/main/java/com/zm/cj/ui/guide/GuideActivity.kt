/*
 * Runs a spoken, gesture-driven tutorial in two stages, built from chains of audio assets played
 * through playFile, where each OverListener.over() either starts the next file or reopens a
 * gesture panel. In the first stage, stepMedia listens on leftParticles and moves actionTag
 * through a fixed sequence of gestures. A gesture that does not match the expected step goes to
 * mapErrorAction, which plays the failure sound and then the current hint. After the last step,
 * the left layout is hidden and initGuileViews shows a four-column menu backed by vm.menuList,
 * where rightParticles gestures move and confirm the selection. Choosing the item whose id is 0
 * ends in vm.guideOver(), and bindEvents finishes the activity once vm.events delivers an "over"
 * action.
 */
package com.zm.cj.ui.guide

import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.adapter.KtvMenuAdapter
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.helper.MediaPlayerUtil
import com.zm.cj.helper.OverListener
import com.zm.cj.model.KtvMenuData
import app.core2.EventBus
import app.databinding.ActivityGuideBinding
import events.EventPoster
import logging.Logger

class GuideActivity : AppBaseActivity() {
    /**
     * Set in onCreate before any audio starts; playFile touches binding.leftParticles and
     * binding.rightParticles on every call, so nothing may play before the binding is inflated.
     */
    lateinit var binding: ActivityGuideBinding
    lateinit var vm: GuideViewModel
    private lateinit var guileAdapter: KtvMenuAdapter
    /**
     * Last completed tutorial step, where "" means none yet. stepMedia accepts a gesture only when
     * this value equals that gesture's required predecessor, and mapErrorAction picks its replay
     * hint from it.
     */
    var actionTag = ""
    private var actionKtvTag = ""
    /**
     * Kept so onDestroy can unregister the callback from vm.menuList. It stays null if the
     * tutorial never reaches initGuileViews.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<KtvMenuData>>? = null

    /**
     * Called only from the final step of stepMedia. The adapter is given the vm.menuList instance
     * itself, and the callback below forwards each list change as the matching adapter
     * notification.
     */
    fun initGuileViews() {
        guileAdapter = KtvMenuAdapter(R.layout.item_layout_ktv_menu, vm.menuList)
        binding.guideList.layoutManager = GridLayoutManager(this, 4)
        binding.guideList.adapter = guileAdapter
        // With no ItemAnimator, the notifyItemChanged calls that move the selection redraw the
        // items without a change animation.
        binding.guideList.itemAnimator = null
        vm.menuList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<KtvMenuData>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged(sender: ObservableArrayList<KtvMenuData>?) {
                guileAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<KtvMenuData>?, positionStart: Int, itemCount: Int) {
                guileAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<KtvMenuData>?, positionStart: Int, itemCount: Int) {
                guileAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRangeMoved(sender: ObservableArrayList<KtvMenuData>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1) {
                    guileAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    guileAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<KtvMenuData>?, positionStart: Int, itemCount: Int) {
                guileAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

        }.also { listChangedCallback = it })
        // Menu audio and gestures start only after the callback is registered, so selection
        // changes made by showGuileViews reach the adapter.
        showGuileViews()
    }

    // After a wrong gesture, replays the hint that belongs to the current step.
    private fun mapErrorAction() {
        // Every value that stepMedia assigns to actionTag has a case here. The chosen file is the
        // hint for the step expected next: for example, tag "上" replays guide_move_down.m4a, the
        // same prompt that played after "上" succeeded.
        var fileName = ""
        Logger.error("--------- action tag is $actionTag")
        when (actionTag) {
            "" -> fileName = "guide/guide_move_up.m4a"
            "上" -> fileName = "guide/guide_move_down.m4a"
            "下" -> fileName = "guide/guide_move_left.m4a"
            "左" -> fileName = "guide/guide_move_right.m4a"
            "右" -> fileName = "guide/prop_tree.m4a"
            "牵手" -> fileName = "guide/action_qianshou_des.m4a"
            "双指双击" -> fileName = "guide/action_over.m4a"
            "牵手选择" -> fileName = "guide/action_double_click.m4a"
            "砍伐选择" -> fileName = "guide/action_double_click.m4a"
        }
        // Only leftParticles is reopened at the end; rightParticles keeps the false status that
        // playFile set.
        playFile("guide/guide_failed.m4a", object : OverListener {
            override fun over() {
                playFile(fileName, object : OverListener {
                    override fun over() {
                        binding.leftParticles.setOpenStatus(true)
                    }
                })
            }
        })
    }

    /**
     * Both panels are closed before playback, and callers decide in their over() callbacks which
     * panel to reopen. assets.openFd resolves rawFile relative to the assets folder and throws an
     * IOException if the file cannot be opened; nothing here catches it.
     */
    fun playFile(rawFile: String, listener: OverListener?) {
        binding.leftParticles.setOpenStatus(false)
        binding.rightParticles.setOpenStatus(false)
        val descriptor: AssetFileDescriptor = assets.openFd(rawFile)
        MediaPlayerUtil.initMedia(this, descriptor)
        MediaPlayerUtil.setMediaOverListener(listener)
    }

    /**
     * Plays three intro files in sequence, and only then does stepMedia install the left-panel
     * listener, so no tutorial gesture is handled during the intro.
     */
    private fun setGuideMedia() {
        playFile("guide/guide_des.m4a", object : OverListener {
            override fun over() {
                playFile("guide/guide_start.m4a", object : OverListener {
                    override fun over() {
                        playFile("guide/guide_move_up.m4a", object : OverListener {
                            override fun over() {
                                this@GuideActivity.stepMedia()
                            }
                        })
                    }
                })
            }
        })

    }

    /**
     * The menu views become visible at once while 013.m4a plays, but the right panel opens only
     * when that file ends. Every branch indexes vm.menuList with vm.menuSelectIndex, so the list
     * must be non-empty and the index in range.
     */
    private fun showGuileViews() {
        playFile("guide/013.m4a", object : OverListener {
            override fun over() {
                binding.rightParticles.setOpenStatus(true)
            }
        })
        binding.contentLayout.visibility = View.VISIBLE
        binding.guideList.visibility = View.VISIBLE
        binding.rightParticles.visibility = View.VISIBLE
        binding.rightParticles.setActionListener { action, _, _ ->
            when (action) {
                "单指双击" -> {
                    playSound("common/xjmtcyy.m4a")
                    binding.rightParticles.setOpenStatus(false)
                    // Choosing the item with id 0 plays four files and then calls vm.guideOver().
                    // Any other choice plays the failure sound, replays 013.m4a and reopens the
                    // right panel for another try.
                    if (vm.menuList[vm.menuSelectIndex].id == 0) {
                        playFile("guide/guide_success.m4a", object : OverListener {
                            override fun over() {
                                playFile("guide/014.m4a", object : OverListener {
                                    override fun over() {
                                        playFile("guide/018.m4a", object : OverListener {
                                            override fun over() {
                                                playFile("guide/019.m4a", object : OverListener {
                                                    override fun over() {
                                                        vm.guideOver()
                                                    }
                                                })
                                            }
                                        })
                                    }
                                })
                            }
                        })
                    } else {
                        playFile("guide/guide_failed.m4a", object : OverListener {
                            override fun over() {
                                playFile("guide/013.m4a", object : OverListener {
                                    override fun over() {
                                        binding.rightParticles.setOpenStatus(true)
                                    }
                                })
                            }
                        })
                    }
                    // Returns before the shared notifyItemChanged below, since the selection has
                    // not changed.
                    return@setActionListener
                }
                "左" -> {
                    playSound("common/sshdhcmyx.m4a")
                    // The old item is cleared and redrawn before the index moves. The new item is
                    // redrawn by the shared notifyItemChanged at the end, after its isSelect flag
                    // is set.
                    vm.menuList[vm.menuSelectIndex].isSelect = false
                    guileAdapter.notifyItemChanged(vm.menuSelectIndex)
                    // Wraps backwards: with four items, index 0 moves to 3.
                    vm.menuSelectIndex = if (vm.menuSelectIndex == 0) {
                        vm.menuList.size - 1
                    } else {
                        vm.menuSelectIndex - 1
                    }
                    // The newly selected item's name is spoken before its flag is set.
                    speakTTs(vm.menuList[vm.menuSelectIndex].name)
                    vm.menuList[vm.menuSelectIndex].isSelect = true
                }
                "右" -> {
                    playSound("common/sshdhcmyx.m4a")
                    vm.menuList[vm.menuSelectIndex].isSelect = false
                    guileAdapter.notifyItemChanged(vm.menuSelectIndex)
                    // Wraps forwards: with four items, index 3 moves to 0.
                    if (vm.menuSelectIndex == vm.menuList.size - 1) {
                        vm.menuSelectIndex = 0
                    } else {
                        vm.menuSelectIndex = vm.menuSelectIndex + 1
                    }
                    speakTTs(vm.menuList[vm.menuSelectIndex].name)
                    vm.menuList[vm.menuSelectIndex].isSelect = true
                }
                else -> {
                    // Any other gesture is ignored without a redraw.
                    return@setActionListener
                }
            }
            guileAdapter.notifyItemChanged(vm.menuSelectIndex)
        }

    }

    // Each gesture is accepted only when it follows the expected previous step (actionTag).
    fun stepMedia() {
        binding.leftParticles.setOpenStatus(true)
        binding.leftParticles.setActionListener { action, _, _ ->
            when (action) {
                "上" -> {
                    if (actionTag == "") {
                        playFile("guide/guide_success.m4a", object : OverListener {
                            override fun over() {
                                playFile("guide/guide_move_down.m4a", object : OverListener {
                                    override fun over() {
                                        actionTag = "上"
                                        binding.leftParticles.setOpenStatus(true)
                                    }
                                })
                            }
                        })
                    } else {
                        mapErrorAction()
                        return@setActionListener
                    }
                }
                "下" -> {
                    if (actionTag == "上") {
                        playFile("guide/guide_success.m4a", object : OverListener {
                            override fun over() {
                                playFile("guide/guide_move_left.m4a", object : OverListener {
                                    override fun over() {
                                        actionTag = "下"
                                        binding.leftParticles.setOpenStatus(true)
                                    }
                                })
                            }
                        })
                    } else {
                        mapErrorAction()
                        return@setActionListener
                    }
                }
                "左" -> {
                    if (actionTag == "下") {
                        playFile("guide/guide_success.m4a", object : OverListener {
                            override fun over() {
                                playFile("guide/guide_move_right.m4a", object : OverListener {
                                    override fun over() {
                                        actionTag = "左"
                                        binding.leftParticles.setOpenStatus(true)
                                    }
                                })
                            }
                        })
                    } else {
                        mapErrorAction()
                        return@setActionListener
                    }
                }
                "右" -> {
                    if (actionTag == "左") {
                        playFile("guide/guide_success.m4a", object : OverListener {
                            override fun over() {
                                // Unlike the other steps, the tag is set before the following two
                                // hint files play, right after the success sound.
                                actionTag = "右"
                                playFile("guide/guide_move_des.m4a", object : OverListener {
                                    override fun over() {
                                        playFile("guide/prop_tree.m4a", object : OverListener {
                                            override fun over() {
                                                binding.leftParticles.setOpenStatus(true)
                                            }
                                        })
                                    }
                                })
                            }
                        })
                    } else {
                        mapErrorAction()
                        return@setActionListener
                    }
                }
                "双下", "双上" -> {
                    // The same gesture serves two steps, and the current tag decides which one:
                    // after "右" it moves to "砍伐选择", and after "牵手" it moves to "牵手选择".
                    if (actionTag == "右" || actionTag == "牵手") {
                        if (actionTag == "右") {
                            playFile("guide/kanfa.m4a", object : OverListener {
                                override fun over() {
                                    actionTag = "砍伐选择"
                                    playFile("guide/guide_success.m4a", object : OverListener {
                                        override fun over() {
                                            playFile("guide/action_double_click.m4a", object : OverListener {
                                                override fun over() {
                                                    binding.leftParticles.setOpenStatus(true)
                                                }
                                            })
                                        }
                                    })
                                }
                            })
                        } else if (actionTag == "牵手") {
                            playFile("guide/qianshou.m4a", object : OverListener {
                                override fun over() {
                                    actionTag = "牵手选择"
                                    playFile("guide/guide_success.m4a", object : OverListener {
                                        override fun over() {
                                            playFile("guide/action_double_click.m4a", object : OverListener {
                                                override fun over() {
                                                    binding.leftParticles.setOpenStatus(true)
                                                }
                                            })
                                        }
                                    })
                                }
                            })
                        }
                    } else {
                        mapErrorAction()
                        return@setActionListener
                    }
                }
                "单指三击" -> {
                    // Closes the first stage: the left panel and root layout are hidden, the right
                    // panel is closed, and initGuileViews then builds the menu stage, which
                    // reopens the right panel after 013.m4a.
                    if (actionTag == "双指双击") {
                        playFile("guide/guide_success.m4a", object : OverListener {
                            override fun over() {
                                playFile("guide/012.m4a", object : OverListener {
                                    override fun over() {
                                        binding.leftParticles.setOpenStatus(false)
                                        binding.leftParticles.visibility = View.GONE
                                        binding.rootLayout.visibility = View.GONE
                                        binding.rightParticles.setOpenStatus(false)
                                        initGuileViews()
                                    }
                                })
                            }
                        })
                    } else {
                        mapErrorAction()
                        return@setActionListener
                    }
                }
                "双指双击" -> {
                    // Like the two-finger swipe, this gesture serves two steps. From "砍伐选择" it
                    // advances to "牵手", and from "牵手选择" it advances to "双指双击".
                    if (actionTag == "砍伐选择" || actionTag == "牵手选择") {
                        if (actionTag == "砍伐选择") {
                            playFile("guide/guide_success.m4a", object : OverListener {
                                override fun over() {
                                    playFile("guide/action_qianshou_des.m4a", object : OverListener {
                                        override fun over() {
                                            actionTag = "牵手"
                                            binding.leftParticles.setOpenStatus(true)
                                        }
                                    })
                                }
                            })
                        } else if (actionTag == "牵手选择") {
                            playFile("guide/guide_success.m4a", object : OverListener {
                                override fun over() {
                                    playFile("guide/action_over.m4a", object : OverListener {
                                        override fun over() {
                                            actionTag = "双指双击"
                                            binding.leftParticles.setOpenStatus(true)
                                        }
                                    })
                                }
                            })
                        }
                    } else {
                        mapErrorAction()
                        return@setActionListener
                    }
                }
                else -> {
                    // Gestures outside the tutorial are ignored and do not trigger the error
                    // replay.
                    return@setActionListener
                }
            }
        }
    }

    /**
     * The subscription is disposed with the activity lifecycle through AutoDispose. Only the
     * "over" action is handled: event 101 is posted on EventBus before finish(). An error is
     * logged, and under RxJava rules no further events arrive on this subscription after it.
     */
    override fun bindEvents() {
        vm.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe(
            {
                val action = it.first
                if (action == "over") {
                    EventPoster.post(101, EventBus.instance)
                    finish()
                }
            },
            {
                Logger.exception(it)
            }

        )
    }

    /**
     * Order matters here: the binding is inflated before vm is fetched and before any playback,
     * and setGuideMedia starts the intro audio before bindEvents subscribes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false, R.color.transparent)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = provider.get(GuideViewModel::class.java)
        binding.guideViewModel = vm
        setGuideMedia()
        bindEvents()
    }

    /**
     * Playback is paused while the activity is in the background; onResume resumes the same
     * MediaPlayerUtil playback. startTouchExploration here is paired with stopTouchExploration in
     * onResume.
     */
    override fun onPause() {
        startTouchExploration()
        MediaPlayerUtil.pause()
        super.onPause()
    }

    override fun onResume() {
        stopTouchExploration()
        MediaPlayerUtil.resume()
        super.onResume()
    }

    /**
     * Unregistering stops vm.menuList from holding the callback, which references the adapter and
     * this activity. The let skips the step when the menu stage never started.
     */
    override fun onDestroy() {
        listChangedCallback?.let { vm.menuList.removeOnListChangedCallback(it) }
        super.onDestroy()
    }

    /**
     * hideSystemUI is applied again on every focus change, including when focus is lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemUI()
    }
}
