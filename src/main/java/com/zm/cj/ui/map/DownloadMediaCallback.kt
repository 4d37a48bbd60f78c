package com.zm.cj.ui.map

import logging.Logger
import cn.wildfire.chat.kit.utils.DownloadManager
import java.io.File
import state.ItemState

/**
 * 音频消息下载回调类
 * 根据下载结果更新消息的下载状态和进度
 *
 * @param message 对应的消息状态对象，包含可见性和视图类型等信息
 */
class DownloadMediaCallback(private val message: ItemState) : DownloadManager.OnDownloadListener {

    /**
     * 下载进度回调方法
     * 重写DownloadManager.OnDownloadListener的onProgress方法
     *
     * @param progress 当前下载进度百分比
     */
    override fun onProgress(progress: Int) {
        // progress holds the download percentage; success sets it to 100, failure to 0.
        message.progress = progress
    }

    /**
     * 下载成功回调方法
     * 重写DownloadManager.OnDownloadListener的onSuccess方法
     * 当音频文件下载完成时，隐藏加载状态并显示100%进度
     *
     * @param file 下载完成后的音频文件对象
     */
    override fun onSuccess(file: File) {
        message.isDownloading = false
        message.progress = 100
    }

    /**
     * 下载失败回调方法
     * 重写DownloadManager.OnDownloadListener的onFail方法
     * 当音频文件下载失败时，重置状态并记录错误日志
     */
    override fun onFail() {
        // Success and failure both hide the loading state; only progress 0 versus 100 separates
        // them.
        message.isDownloading = false
        message.progress = 0
        Logger.e("[音频消息][download failed]: ${DownloadManager.mediaMessageContentFile(message.owner)?.name}")
    }
}
