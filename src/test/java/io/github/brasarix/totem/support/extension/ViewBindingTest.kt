/*
 * Robolectric tests that an activity's binding root becomes the content frame's first child, that
 * a fragment's binding is built in its host's context, and that reading binding twice gives the
 * same instance.
 */
package io.github.brasarix.totem.support.extension

import android.view.ViewGroup
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {

    private val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()

    @Test
    fun activityBindViewSetsTheContentViewOnce() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertSame(activity.binding.root, content.getChildAt(0))
        assertSame(activity.binding, activity.binding)
    }

    @Test
    fun fragmentBindViewInflatesWithTheHostsInflater() {
        val fragment = ExampleFragment()
        // onAttach must run first, because the fragment's layoutInflater comes from the context
        // set here.
        fragment.onAttach(activity)
        assertSame(activity, fragment.binding.root.context)
        assertSame(fragment.binding, fragment.binding)
    }

}
