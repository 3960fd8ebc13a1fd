package io.github.brasarix.totem.support.utils

import android.os.Build
import android.util.Log
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 在Android中使用Log的工具类.
 * 
 * 详情信息请看[Logcat.e].
 */
object Logcat {

    /**
     * Every level stays silent until config enables it.
     */
    private var verbose = false
    private var debug = false
    private var info = false
    private var warn = false
    private var erro = false

    /**
     * 用来打印`Verbose`级别的log，判断是否打印.
     */
    fun v(

        tag: String = getTag(),

        message: String

    ) {
        // The default tag is computed before the flag check, so the stack walk runs even when this
        // level is off.
        if (verbose) Log.v(tag, message)
    }

    /**
     * 用来打印`Debug`级别的log，判断是否打印.
     */
    fun d(

        tag: String = getTag(),

        message: String

    ) {
        if (debug) Log.d(tag, message)
    }

    /**
     * 用来打印`Info`级别的log，判断是否打印.
     */
    fun i(

        tag: String = getTag(),

        message: String

    ) {
        if (info) Log.i(tag, message)
    }

    /**
     * 用来打印`Warn`级别的log，判断是否打印.
     */
    fun w(

        tag: String = getTag(),

        message: String

    ) {
        if (warn) Log.w(tag, message)
    }

    /**
     * 用来打印`Error`级别的log，判断是否打印.
     *
     * 示例:
     * ```
     * Logcat.v(message = "Hello, World!")
     * Logcat.d(message = "Hello, World!")
     * Logcat.i(message = "Hello, World!")
     * Logcat.w(message = "Hello, World!")
     * Logcat.e(message = "Hello, World!")
     * ```
     *
     * 以上的示例代码中不需要单独给`Logcat.v`、`Logcat.d`、`Logcat.i`、`Logcat.w`等分别设置特定的tag，
     * 如需指定tag，则在调用时多传一个`tag`参数:
     * ```
     * Logcat.v(tag = "TAG", message = "Hello, World!")
     * Logcat.d(tag = "TAG", message = "Hello, World!")
     * Logcat.i(tag = "TAG", message = "Hello, World!")
     * Logcat.w(tag = "TAG", message = "Hello, World!")
     * Logcat.e(tag = "TAG", message = "Hello, World!")
     * ```
     *
     * 如果不指定tag的情况下，默认使用调用处的类名当作tag.
     */
    fun e(

        tag: String = getTag(),

        message: String

    ) {
        if (erro) Log.e(tag, message)
    }

    /**
     * 配置打印方式，有五个级别.
     *
     * 默认全部为不打印状态，所以如果需要打印，先要配置打印方式:
     * ```
     * Logcat.config(verbose = true, debug = true, info = true, warn = true, erro = true)
     * ```
     *
     * @param verbose 是否打印`Verbose`级别的log.
     * @param debug 是否打印`Debug`级别的log.
     * @param info 是否打印`Info`级别的log.
     * @param warn 是否打印`Warn`级别的log.
     * @param erro 是否打印`Error`级别的log.
     */
    fun config(
        verbose: Boolean = false,
        debug: Boolean = false,
        info: Boolean = false,
        warn: Boolean = false,
        erro: Boolean = false
    ) {
        // Each call replaces all five flags; any flag left out is reset to false.
        this.verbose = verbose
        this.debug = debug
        this.info = info
        this.warn = warn
        this.erro = erro
    }

    private fun getTag(): String {
        val stackTrace = Throwable().stackTrace
        if (stackTrace.size < 3) {
            throw IllegalStateException(
                "Don't have enough elements. Are you using proguard?"
            )
        }
        // Index 0 is getTag and index 1 is the logging method that filled in the default, so index
        // 2 is the calling code.
        var tag = stackTrace[2].className
        // Strips trailing anonymous-class suffixes, e.g. "a.b.Foo$1$2" becomes "a.b.Foo".
        val m: Matcher = Pattern.compile(
            "(\\\$\\d+)+\$"
        ).matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        // With no dot, lastIndexOf gives -1, so the whole name is kept.
        tag = tag.substring(tag.lastIndexOf(".") + 1)
        // Below API 24, Android rejects tags longer than 23 characters, so longer names are cut to
        // 23.
        if (tag.length >= 24 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tag = tag.substring(0, 23)
        }
        return tag
    }

}
