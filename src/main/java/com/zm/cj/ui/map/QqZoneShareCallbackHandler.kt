package com.zm.cj.ui.map

import logging.Logger

/**
 * qq 空间回调
 */
internal object QqZoneShareCallbackHandler : (String) -> Unit {

        /**
         * 分享完成回调
         *
         * @param it 分享结果
         */
        override fun invoke(it: String) {
        // The zone share result is only logged, with no further handling.
        Logger.e("[qq空间分享回调][$it]")
    }
}
