/*
 * Inflates the layout from getLayoutId() and calls loadData() once per view, at the first moment
 * the view exists and the fragment is resumed and not hidden. onResume and onHiddenChanged both go
 * through lazyLoad, which checks isDataLoaded. It also keeps one loading dialog, which is closed
 * when the view is destroyed.
 */
package com.lanrenia.xiyuApp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanrenia.baselibrary.view.LoadingDialog

/**
 * 懒加载 Fragment：布局来自 getLayoutId()，第一次可见（resume 且未隐藏）时调用 loadData()
 */
abstract class BaseLazyFragment : Fragment() {

    private var isDataLoaded = false
    private var loadingDialog: LoadingDialog? = null

    protected abstract fun getLayoutId(): Int

    open fun loadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The flag is reset here so that a recreated view loads its data again.
        isDataLoaded = false
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a fragment that is already resumed brings no onResume, so this path covers hide
        // and show switching.
        if (!hidden && isResumed) lazyLoad()
    }

    /** Whether this page is on screen now: resumed and not hidden. */
    fun isStateShow(): Boolean = isResumed && !isHidden

    private fun lazyLoad() {
        if (!isDataLoaded && !isHidden && view != null) {
            isDataLoaded = true
            loadData()
        }
    }

    fun showLoading() {
        val activity = activity ?: return
        // A dialog can't be shown on a finishing or destroyed activity, so the call is skipped.
        if (activity.isFinishing || activity.isDestroyed) return
        if (loadingDialog == null) loadingDialog = LoadingDialog(activity)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }
}
