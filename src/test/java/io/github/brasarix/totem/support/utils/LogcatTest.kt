/*
 * Robolectric tests that read Logcat output back through ShadowLog. They check that nothing is
 * logged before any level is enabled and that each config call replaces the enabled set. They also
 * check that each level writes with its matching android.util.Log priority, and that the tag is
 * the calling class's name unless one is given.
 */
package io.github.brasarix.totem.support.utils

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogcatTest {

    private fun logs(tag: String = "LogcatTest") = ShadowLog.getLogsForTag(tag).map { it.type to it.msg }

    /**
     * Runs config with its defaults after each test so enabled levels don't carry into the next
     * test.
     */
    @After
    fun reset() = Logcat.config()

    @Test
    fun configEnablesOnlyTheGivenLevels() {
        Logcat.e(message = "before config")
        assertEquals(emptyList<Pair<Int, String>>(), logs())
        Logcat.config(debug = true, warn = true)
        Logcat.v(message = "v")
        Logcat.d(message = "d")
        Logcat.w(message = "w")
        // Info replaces debug and warn here, so "reset" is dropped, as is v, which was never
        // enabled.
        Logcat.config(info = true)
        Logcat.d(message = "reset")
        Logcat.i(message = "i")
        assertEquals(listOf(Log.DEBUG to "d", Log.WARN to "w", Log.INFO to "i"), logs())
    }

    @Test
    fun eachLevelLogsWithTheCallersClassOrTheGivenTag() {
        Logcat.config(verbose = true, debug = true, info = true, warn = true, erro = true)
        Logcat.v(message = "v")
        Logcat.d(message = "d")
        Logcat.i(message = "i")
        Logcat.w(message = "w")
        Logcat.e(message = "e")
        Logcat.e(tag = "TAG", message = "tagged")
        assertEquals(
            listOf(Log.VERBOSE to "v", Log.DEBUG to "d", Log.INFO to "i", Log.WARN to "w", Log.ERROR to "e"),
            logs()
        )
        assertEquals(listOf(Log.ERROR to "tagged"), logs("TAG"))
    }

}
