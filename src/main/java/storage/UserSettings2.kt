package storage

/**
 * 辅助的用户配置设定
 */
object UserSettings2 {
    /**
     * Every setting lives in this one MMKV instance. The key strings are what is persisted, so
     * renaming one orphans values already saved. Keys differ from property names in places, such
     * as userPhone stored under "user_iphone". A default is returned only while its key has never
     * been written.
     */
    private  const val  KEY_USER = "user"

    // 登录状态
    var loginStatus: Boolean by MmkvDelegate(KEY_USER, "login_status", false)

    // 登录授权
    var loginAuthorization: String by MmkvDelegate(KEY_USER, "login_authorization", "")

    // 使用者 user id 值
    var userId: String by MmkvDelegate(KEY_USER, "user_id", "")

    // 使用者 user phone 值
    var userPhone: String by MmkvDelegate(KEY_USER, "user_iphone", "")

    // 使用者 account no 值
    var accountNo: String by MmkvDelegate(KEY_USER, "user_accountNo", "")

    // 使用者 名称  value
    var nickName: String by MmkvDelegate(KEY_USER, "user_nick_name", "")

    // 使用者 头像
    var userAvatar: String by MmkvDelegate(KEY_USER, "user_avatar", "https://avatars.example:7001/public/avatar-default.png")

    // 使用者 到达级别
    var userLevel: Int by MmkvDelegate(KEY_USER, "user_level", -1)

    // 使用者 到达级别导航信息
    var userGuidance: Int by MmkvDelegate(KEY_USER, "user_guidance", -1)

    // 使用者的 im token
    var userImToken: String by MmkvDelegate(KEY_USER, "user_im_token", "")

    // 背景音乐类型
    var backgroundMusicType: Int by MmkvDelegate(KEY_USER, "background_music_type", 0)

    // 背景音乐音量
    var backgroundMusicVolume: Float by MmkvDelegate(KEY_USER, "background_music_volume", 0.5f)

    // 音效音量
    var soundVolume: Float by MmkvDelegate(KEY_USER, "sound_volume", 0.5f)

    // 语音引擎
    var ttsEngine: Int by MmkvDelegate(KEY_USER, "tts_engine", 0)

    // 腾讯语音类型
    var ttsVoiceType: Int by MmkvDelegate(KEY_USER, "tts_tencent_voice_type", 10510000)
    // 腾讯语音速度
    var ttsTencentSpeed: Float by MmkvDelegate(KEY_USER, "tts_tencent_speed", 1f)

    // 系统语音速度
    var ttsSystemSpeed: Float by MmkvDelegate(KEY_USER, "tts_system_speed", 2f)

    // 腾讯语音音量
    var ttsTencentVolume: Float by MmkvDelegate(KEY_USER, "tts_tencent_volume", 0.8f)

    // 公共频道读信息开关
    var publicMessageReadSwitch: Boolean by MmkvDelegate(KEY_USER, "public_message_read_switch", true)
}
