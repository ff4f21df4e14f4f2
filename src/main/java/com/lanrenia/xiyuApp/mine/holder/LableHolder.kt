/*
 * Bottom dialog where the user toggles tags in a three-column grid and saves them as one
 * comma-joined string. The data-binding layout is inflated at construction with the lifecycle
 * owner and view model attached. The dialog, adapter and listeners are created on the first show
 * and reused afterwards. Selection state is stored on the adapter's items themselves, so it
 * persists between shows of the same holder.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.databinding.LayoutLableHolderBinding
import com.lanrenia.xiyuApp.mine.adapter.VoiceLineAdapter
import com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel

class LableHolder(
    private val activity: Activity?,
    private val lables: String,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: UpdateUserInfoViewModel
) {
    var mAdapter: VoiceLineAdapter? = null
    private var dialog: Dialog? = null

    // The adapter's own rows, so a tapped position and the saved selection are those shown.
    private val listBeans: List<VoiceLineBean?> get() = mAdapter?.data ?: emptyList()

    private var binding: LayoutLableHolderBinding? = null

    init {
        binding =
            LayoutLableHolderBinding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mViewModel = viewModel
    }


    fun show() {

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            // binding is assigned in init, so its root is present here.
            dialog = BaseBottomDialog(activity, binding?.root!!)
            mAdapter = VoiceLineAdapter()
            binding?.ryTag?.apply {
                layoutManager = GridLayoutManager(activity, 3)
                adapter = mAdapter
            }

            // listBeans is the adapter's items, indexed by adapter position. Null entries are not
            // toggled, but the row is still redrawn.
            mAdapter?.setOnItemClickListener { _, _, position ->
                if (listBeans[position] != null) {
                    // Flips the item's flag in place. The saved string is later read from these
                    // same flags.
                    listBeans[position]?.isSelect = !listBeans[position]?.isSelect!!
                }
                mAdapter?.notifyItemChanged(position)
            }

            binding?.tvSave?.setOnClickListener(NoMultiClickListener {
                // Collects selected names in adapter order. For example, "A" and "B" give "A,B,",
                // and the trailing comma is then removed to leave "A,B".
                val result = StringBuilder()
                for (bean in listBeans) {
                    if (bean?.isSelect == true) {
                        result.append(bean.name).append(",")
                    }
                }
                // With nothing selected, this shows a toast and keeps the dialog open without
                // calling back.
                if (result.isEmpty()) {
                    Toaster.show("请选择标签")
                    return@NoMultiClickListener
                }
                result.deleteCharAt(result.length - 1)
                callBack?.clickItem(result.toString())
                dialog?.dismiss()
            })
        }

        dialog?.show()
    }

    /**
     * If this is never set, saving still dismisses the dialog but reports nothing.
     */
    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        fun clickItem(userLable: String)
    }
}
