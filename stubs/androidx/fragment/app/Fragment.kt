// Stand-in for androidx.fragment.app.Fragment: its AAR and its dependencies can't go on a Maven
// class path here. As in the real class, the host hands the fragment its context in onAttach, and
// layoutInflater comes from that context.
package androidx.fragment.app

import android.content.Context
import android.view.LayoutInflater

open class Fragment {
    private lateinit var host: Context

    open fun onAttach(context: Context) {
        host = context
    }

    val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(host)
}
