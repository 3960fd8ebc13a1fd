// Stand-in for androidx.viewbinding.ViewBinding: no package registry here serves it.
// It holds only what the library calls, the binding's root View.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
