package io.github.brasarix.totem.support.extension

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** 
 * 使用[ViewBinding]绑定[Activity]的[contentView].
 * 
 * ***注意:*** 该方法仅仅适用于[contentView]不需要任何自定义参数的布局.不确定的场合还是请自己绑定[contentView].
 * 
 * 示例:
 * ```
 * class DemoActivity : Activity {
 *      private val binding by bindView(ActivityMainBinding::inflate)
 * }
 * ```
 * 
 * ***详情信息请参考[ViewBinding].***
 *
 * @param inflater 回调函数.其中[LayoutInflater]参数为[Activity]的[layoutInflater].
 * @param VB [Activity]使用的[contentView].
 */
inline fun <VB : ViewBinding> Activity.bindView(crossinline inflater: (LayoutInflater) -> VB) =
    lazy {
        // The binding is inflated and set as the content view only on first read of the delegate,
        // so it must be read (e.g. in onCreate) before the screen shows anything.
        inflater.invoke(layoutInflater).apply { setContentView(root) }
    }

/**
 * 使用[ViewBinding]绑定[Fragment]的[contentView].
 * 
 * 示例:
 * ```
 * class DemoFragment : Fragment {
 *      private val binding by bindView(FragmentMainBinding::inflate)
 * }
 * ```
 * 
 * ***详情信息请参考[ViewBinding].***
 * 
 * @param inflater 回调函数.其中[LayoutInflater]参数为[Fragment]的[layoutInflater].
 * @param VB [Fragment]使用的[contentView].
 */
fun <VB : ViewBinding> Fragment.bindView(inflater: (LayoutInflater) -> VB) =
    lazy {
        // lazy caches the first binding the delegate returns, so every later read gets that same
        // instance for this Fragment object.
        FragmentViewBindingDelegate(inflater).getValue(this)
    }
