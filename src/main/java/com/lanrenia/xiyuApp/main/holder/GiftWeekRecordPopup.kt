/*
 * Centered popup that loads records through weekCardRecords and shows them in a vertical list.
 * onCreate makes the close button dismiss the popup, attaches the adapter with an empty-state
 * layout and then starts the request. The result arrives on the main thread and replaces the list
 * contents. Failures go to GiftWeekRecordPopupWeekCardRecordsError.
 */
package com.lanrenia.xiyuApp.main.holder

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.main.adpater.GiftWeekRecordAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class GiftWeekRecordPopup(context: Context) : CenterPopupView(context){

    private val imgClose : AppCompatImageView by lazy {
        findViewById(R.id.imgClose)
    }

    private val rv: RecyclerView by lazy {
        findViewById(R.id.rv)
    }

    private var mAdapter: GiftWeekRecordAdapter? = null

    /** 接口 */
    private var service: ApiService = RetrofitManager.getService(ApiService::class.java)

    override fun getImplLayoutId(): Int {
        return R.layout.layout_gift_week_record_popup
    }

    override fun onCreate() {
        super.onCreate()
        imgClose.setOnClickListener(NoMultiClickListener {
            dismiss()
        })
        mAdapter = GiftWeekRecordAdapter()
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter
        // The empty layout is set before the request. It therefore covers the list whenever it has
        // no items, including when a 200 response carries null data and setList is never called.
        mAdapter?.setEmptyView(R.layout.list_empty_layout)

        weekCardRecords()
    }

    private fun weekCardRecords(){
        // Requests page 1 with a page size of 9999, so all records are expected in one page; no
        // further pages are ever requested.
        val params = mapOf(
            "pageNo" to "1",
            "pageSize" to "9999"
        )
        // The network work runs on the io scheduler and the callbacks run on the main thread,
        // which the adapter update needs.
        service.weekCardRecords(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LoadingDialog.dismiss()
                // A code of 200 with null data leaves the list unchanged; any other code toasts
                // the server's message instead.
                if (it.code == 200){
                    it.data?.let {
                        mAdapter?.setList(it.list)
                    }
                }else{
                    Toaster.show(it.message)
                }
            }, GiftWeekRecordPopupWeekCardRecordsError)
    }
}
