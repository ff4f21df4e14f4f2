/*
 * Inflates a data-bound layout at construction, ties it to the given lifecycle owner and update
 * view model, and shows it in a bottom dialog on request.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.xiyuApp.databinding.LayoutUserSkillHolderBinding
import com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel

class UserSkillHolder(
    private val activity: Activity?,
    private val lables: String,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: UpdateUserInfoViewModel
) {

    private var dialog: Dialog? = null
    private var binding: LayoutUserSkillHolderBinding? = LayoutUserSkillHolderBinding.inflate(
        LayoutInflater.from(
            activity
        )
    )

    init {
        binding?.setLifecycleOwner(lifecycleOwner)
        binding?.setMViewModel(viewModel)
    }

    fun show() {
        // Nothing is shown while the activity is null, finishing or destroyed, and the dialog is
        // built once and reused on later calls.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (dialog == null) {
                dialog = BaseBottomDialog(activity, binding?.root!!)
            }
            dialog?.show()
        }
    }

}
