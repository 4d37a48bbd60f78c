package storage

import app.core.DebugConfig

/**
 * Build environment of the running app: a test build is one built debuggable.
 */
object AppEnvironment {
    fun isTestBuild(): Boolean = DebugConfig.isDebug
}
