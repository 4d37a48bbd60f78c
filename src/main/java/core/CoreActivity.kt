package core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.core.AccessibilityBroadcaster.sendTalkBackExplorationStart
import app.core.AccessibilityBroadcaster.sendTalkBackExplorationStop
import app.core2.StatusBarUtil
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * Base of every screen: view models, the lifecycle scope for event streams, the status bar and
 * the screen reader's touch exploration.
 */
open class CoreActivity : AppCompatActivity() {
    lateinit var provider: ViewModelProvider
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provider = ViewModelProvider(this)
    }

    fun bindLifecycle(): AndroidLifecycleScopeProvider = AndroidLifecycleScopeProvider.from(this)

    /**
     * Draws the content under the status bar coloured with colorRes; with fitSystem the content's
     * first view stays below it.
     */
    fun setFitSystemForTheme(fitSystem: Boolean, colorRes: Int) {
        StatusBarUtil.setTranslucentStatusBar(this, fitSystem, ContextCompat.getColor(this, colorRes))
    }

    fun startTouchExploration() = sendTalkBackExplorationStart()

    fun stopTouchExploration() = sendTalkBackExplorationStop()
}
