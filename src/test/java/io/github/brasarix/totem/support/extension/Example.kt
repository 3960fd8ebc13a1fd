/*
 * Builds a view binding whose widgets are made in code instead of from layout XML, then hands it
 * to an activity and a fragment through bindView. In onCreate the activity hides the text. Each
 * handled click writes the running count onto the button, shows the text again and logs the count.
 */
package io.github.brasarix.totem.support.extension

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import io.github.brasarix.totem.support.utils.Logcat

/**
 * 示例: 如同应用的构建所生成的[ViewBinding],其控件在代码中创建.
 */
class ExampleBinding(
    override val root: LinearLayout,
    val text: TextView,
    val button: Button
) : ViewBinding {

    companion object {
        /**
         * Every widget takes the inflater's context, so the binding belongs to whichever context
         * supplied the inflater.
         */
        fun inflate(inflater: LayoutInflater): ExampleBinding {
            val context = inflater.context
            val text = TextView(context).apply { setText("Hello, World!") }
            val button = Button(context)
            val root = LinearLayout(context).apply {
                addView(text)
                addView(button)
            }
            return ExampleBinding(root, text, button)
        }
    }

}

/**
 * 示例: 按钮显示被点击的次数,第一次点击后显示[ExampleBinding.text].
 */
class ExampleActivity : Activity() {

    val binding by bindView(ExampleBinding::inflate)

    private var clicks = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.text.gone()
        // Pre-increment makes the first handled click show 1.
        binding.button.doOnClick {
            (it as Button).text = "${++clicks}"
            binding.text.visible()
            Logcat.i(message = "clicked $clicks")
        }
    }

}

/**
 * 示例: 使用[ExampleBinding]的[Fragment].
 */
class ExampleFragment : Fragment() {

    val binding by bindView(ExampleBinding::inflate)

}
