/*
 * Logs each QQ share result string, and no other action follows a share.
 */
package com.zm.cj.ui.map

import logging.Logger

/**
 * qq分享回调
 */
internal object QqShareCallbackHandler : (String) -> Unit {

        /**
         * 分享完成回调
         *
         * @param it 分享结果
         */
        override fun invoke(it: String) {
        Logger.e("[qq分享回调][$it]")
    }
}
