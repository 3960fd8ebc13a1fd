package io.github.brasarix.totem.support.extension

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * [Fragment.bindView]使用的[ViewBinding]委托.
 *
 * @param inflater 回调函数.其中[LayoutInflater]参数为[Fragment]的[layoutInflater].
 * @param VB [Fragment]使用的[contentView].
 */
class FragmentViewBindingDelegate<VB : ViewBinding>(
    private val inflater: (LayoutInflater) -> VB
) {

    /**
     * 使用[fragment]的[layoutInflater]创建[ViewBinding].
     */
    fun getValue(fragment: Fragment): VB = inflater.invoke(fragment.layoutInflater)

}
