/*
 * Adds View extensions for showing and hiding a view, and for a click listener that drops repeat
 * taps. A boolean tag locks the view for the length of the interval, which defaults to the shared,
 * mutable viewClickInterval.
 */
package io.github.brasarix.totem.support.extension

import android.view.View
import life.cbtp.totem.support.R

/**
 * 在[View.doOnClick]中如果用户没有指定[delay]，那么[delay]的默认值为[viewClickInterval].
 *
 * 如需要统一修改控件的点击间隔时间，则可修改此变量.
 *
 * **[delay]详情信息请参考[View.doOnClick].**
 */
var viewClickInterval = 500L

/**
 * 将[View]的[visibility]置为`View.GONE`
 */
fun View.gone() {
    setVisibility(View.GONE)
}

/**
 * 将[View]的[visibility]置为`View.VISIBLE`
 */
fun View.visible() {
    setVisibility(View.VISIBLE)
}

/**
 * 设置一个间隔时间段的点击事件，避免[View]被重复快速点击.
 *
 * @param delay 允许设置点击事件的时间间隔，单位：毫秒, 默认为[viewClickInterval].
 */
fun View.doOnClick(
    delay: Long = viewClickInterval,
    block: (View) -> Unit
) {
    setOnClickListener {
        // The tag is null before the first click, so comparing with != true lets that first tap
        // through.
        if (it.getTag(R.id.view_click_lock_tag_key) != true) {
            it.setTag(R.id.view_click_lock_tag_key, true)
            block(this)
            // The lock clears only after the delay. With the default of 500, a second tap 300 ms
            // after the first is ignored.
            it.postDelayed(
                { it.setTag(R.id.view_click_lock_tag_key, false) }, delay
            )
        }
    }
}
