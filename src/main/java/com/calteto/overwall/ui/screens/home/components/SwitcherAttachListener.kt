/*
 * Acts only on attach events and only for views that are SwitcherR; other views and detach events
 * do nothing.
 */
package com.calteto.overwall.ui.screens.home.components

import android.view.View
import com.calteto.overwall.view.customview.SwitcherR

/** 附加到窗口时同步 [SwitcherR] 的视觉状态。 */
class SwitcherAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        (v as? SwitcherR)?.syncVisualState()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
