/*
 * Bottom dialog that lets the user pick one voice line from a three-column grid loaded through the
 * view model, and returns the chosen id and name through a callback on save. The first show builds
 * the dialog, the adapter, and the item-click and save handlers. Every show then requests the list
 * and observes voiceLineLiveData, which refills listBeans and preselects an entry. The fields id
 * and name carry the current choice between the observer, the click handler and the save button.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LayoutVoiceLineDialogBinding
import com.lanrenia.xiyuApp.mine.adapter.VoiceLineAdapter
import com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel

class VoiceLineHolder(
    private val activity: Activity?,
    private val voiceId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: UpdateUserInfoViewModel
) {

    private var dialog: Dialog? = null
    /**
     * Holds the current choice, written by the observer and by item clicks and read on save.
     */
    private var id: String? = null
    private var name: String? = null
    private val listBeans = ArrayList<VoiceLineBean>()
    var mAdapter: VoiceLineAdapter? = null
    var callBack: BottomDialogClickCallBack? = null
    /**
     * Given a different JVM name because the callBack property already generates a setCallBack
     * setter.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }



    private var binding: LayoutVoiceLineDialogBinding? =
        LayoutVoiceLineDialogBinding.inflate(LayoutInflater.from(activity))

    init {
        binding?.setLifecycleOwner(lifecycleOwner)
        binding?.setMUpdateUserInfoViewModel(viewModel)
    }

    fun show() {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (dialog == null) {
                dialog = BaseBottomDialog(activity, binding?.root!!)
                mAdapter = VoiceLineAdapter()
                binding?.ryTag?.let { ryTag ->
                    ryTag.layoutManager = GridLayoutManager(activity, 3)
                    ryTag.adapter = mAdapter
                }
                // Clears every flag and marks only the tapped entry, so one item stays selected;
                // tapping position 2 stores that entry's id and name and redraws the grid.
                mAdapter?.setOnItemClickListener { _, _, position ->
                    for (bean in listBeans) {
                        if (bean == null) {
                            continue
                        }
                        bean.isSelect = false
                    }
                    listBeans[position]?.isSelect = true
                    id = listBeans[position]?.id ?: ""
                    name = listBeans[position]?.name ?: ""
                    mAdapter?.setList(listBeans)
                }

                binding?.tvSave?.setOnClickListener(View.OnClickListener {
                    // A missing or empty id blocks saving with a toast.
                    if (id.isNullOrEmpty()) {
                        //声线类型不能为空
                        Toaster.show("请选择声线类型")
                        return@OnClickListener
                    }
                    callBack?.clickItem(id ?: "", name ?: "")
                    dialog?.dismiss()
                })
            }
            dialog?.show()
            viewModel.getUserVoiceList()
            // Observing after the request still delivers the response, as LiveData hands its
            // latest value to a newly active observer.
            viewModel.voiceLineLiveData.observe(lifecycleOwner) { result ->
                listBeans.clear()
                val data = result.data
                if (data != null) {
                    listBeans.addAll(data)
                }
                // With no current voiceId, the first entry is preselected and its id and name
                // stored. Otherwise the entry matching voiceId is marked and its id and name stored.
                if (voiceId.isEmpty()) {
                    if (listBeans.size != 0) {
                        id = listBeans[0]?.id ?: ""
                        name = listBeans[0]?.name ?: ""
                        listBeans[0]?.isSelect = true
                    }
                } else {
                    for (bean in listBeans) {
                        if (bean == null) {
                            continue
                        }
                        // When no entry matches voiceId, none is marked and id and name keep any
                        // earlier value, so saving is refused by the toast if nothing has been
                        // chosen yet.
                        bean.isSelect = bean.id == voiceId
                        if (bean.isSelect) {
                            id = bean.id
                            name = bean.name
                        }
                    }
                }
                mAdapter?.setList(listBeans)
                // The empty layout is displayed when the list holds no entries.
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
            }
        }
    }

    interface BottomDialogClickCallBack {
        fun clickItem(id: String, name: String)
    }
}
