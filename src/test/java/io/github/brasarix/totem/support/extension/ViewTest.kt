/*
 * Robolectric tests on ExampleActivity's button: the text starts gone and shows after a click, and
 * doOnClick drops clicks that come too soon, timed by advancing the main looper's clock.
 */
package io.github.brasarix.totem.support.extension

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewTest {

    private fun binding() = Robolectric.buildActivity(ExampleActivity::class.java).setup().get().binding

    @Test
    fun goneAndVisibleSetVisibility() {
        val binding = binding()
        assertEquals(View.GONE, binding.text.visibility)
        binding.button.performClick()
        assertEquals(View.VISIBLE, binding.text.visibility)
    }

    @Test
    fun doOnClickDropsClicksInsideViewClickInterval() {
        // With 1000 ms, a click at 600 ms is dropped and the button stays 1. A click at 1100 ms
        // counts even though it is only 500 ms after the dropped one, so the gap runs from the
        // last accepted click.
        viewClickInterval = 1000
        try {
            val button = binding().button
            button.performClick()
            assertEquals("1", button.text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            button.performClick()
            assertEquals("1", button.text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            button.performClick()
            assertEquals("2", button.text)
        } finally {
            // Restored in finally so a failing assertion can't leave the 1000 ms interval for
            // later tests.
            viewClickInterval = 500
        }
    }

}
