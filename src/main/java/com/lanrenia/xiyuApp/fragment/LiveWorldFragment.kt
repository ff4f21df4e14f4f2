/*
 * Provides the form for posting a world message or headline. onCreate reads cateId and the user
 * result from the arguments, requests the posting price config and shows the per-post cost for the
 * chosen category. loadData wires up the input, keeping its trimmed text in worldContent for
 * callers of getWorldContent. It also shows a length counter, a rules dialog, the diamond balance
 * and a recharge button.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.SingleBtnHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class LiveWorldFragment : BaseLazyFragment() {

    private var viewModel: LiveViewModel? = null
    private var cateId = ""
    private var worldContent = ""

    fun getWorldContent(): String {
        return worldContent
    }

    fun setWorldContent(worldContent: String) {
        this.worldContent = worldContent
    }

    companion object {
        /**
         * Arguments must be created here, since onCreate reads cateId and mUserResult only from
         * them.
         */
        fun getInstances(cateId: String, mUserResult: UserInfoBean.UserResult?): Fragment {
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putParcelable("mUserResult", mUserResult)
            return LiveWorldFragment().apply {
                arguments = bundle
            }
        }
    }

    private var mUserResult: UserInfoBean.UserResult? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cateId = arguments?.getString("cateId") ?: ""
        mUserResult = arguments?.getParcelable("mUserResult")
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        // Observers use the fragment's own lifecycle rather than the view's, as they are
        // registered in onCreate before any view exists.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        viewModel?.getWorldMsgConfig()
        viewModel?.worldConfigLiveData?.observe(this) {
            dismissLoading()
            requireView().findViewById<TextView?>(R.id.tvCustomBalance)?.let { tvBalance ->
                val builder = StringBuilder()
                // cateId "1" uses price1 and type1; any other value, including the empty default,
                // uses price2 and type2. A type of "1" is labelled diamonds and anything else gold
                // coins.
                if (cateId == "1") {
                    builder.append("每次发布消耗").append(it.price1)
                        .append(if (it.type1 == "1") "钻石" else "金币")
                } else {
                    builder.append("每次发布消耗").append(it.price2)
                        .append(if (it.type2 == "1") "钻石" else "金币")
                }
                tvBalance.text = builder.toString()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_world
    }

    override fun loadData() {
        requireView().findViewById<EditText?>(R.id.edtContent)?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit re-reads and trims the field, so worldContent never holds leading
                    // or trailing spaces.
                    worldContent = requireView().findViewById<EditText?>(R.id.edtContent)?.text?.toString()?.trim() ?: ""
                    requireView().findViewById<TextView?>(R.id.tvMaxCount)?.let {
                        val builder = StringBuilder()
                        // The counter shows the trimmed length, e.g. "  hi " gives "2/30"; it only
                        // displays the count and does not stop input past 30.
                        builder.append(
                            requireView().findViewById<EditText?>(R.id.edtContent)?.text?.toString()?.trim()?.length
                                ?: 0
                        ).append("/30")
                        it.text = builder.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
        requireView().findViewById<AppCompatImageView?>(R.id.ivLiveWorldInfo)?.let {
            it.setOnClickListener {
                SingleBtnHolder(
                    requireActivity(),
                    "规则说明",
                    "1、需要在房间内且等级在5级及以上才可发布世界消息和世界头条\n2、世界头条:世界头条发出U时将会置顶10分钟,其他人可以花费钻石顶掉他人的头条,头条发布后有10秒的保护时间,在此期间不会被顶掉,之后若无其他用户发布成功,头条会置顶持续展示10分钟"
                ).show()
            }
        }
        requireView().findViewById<TextView?>(R.id.tvBalance)?.let {
            // A missing user or balance shows an empty string.
            val balance = mUserResult?.miZuan ?: ""
            it.text = balance.toString()
        }
        requireView().findViewById<ShapeTextView?>(R.id.rechareBtn)?.let {
            it.setOnClickListener {
                JumpUtils.startRechargeActivity(activity)
            }
        }
    }
}
