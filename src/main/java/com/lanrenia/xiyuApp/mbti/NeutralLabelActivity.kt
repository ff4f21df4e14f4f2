/*
 * Shows label categories for the user to pick from, pre-selecting any names passed in, and submits
 * the chosen names as one comma-joined string. initData reads the intent extras, initView wires
 * the category adapter whose click callback toggles selection within a 3 to 10 limit, and loadData
 * requests categories by sex. The lableV2LiveData observer fills listV2Beans and marks the
 * pre-selected names. Both submit buttons build the string from listV2Beans and call setUserLabel,
 * and the userLabelLiveData observer then either posts the labels back and closes or opens the
 * main screen, depending on mType.
 */
package com.lanrenia.xiyuApp.mbti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.UserLabelBean
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.event.UserLableEvent
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityNeutralLableBinding
import com.lanrenia.xiyuApp.login.model.NeutralLabelViewModel
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class NeutralLabelActivity : BaseActivity<NeutralLabelViewModel, ActivityNeutralLableBinding>(R.layout.activity_neutral_lable, 101) {

    /**
     * Its callback passes the category position and the tag index inside that category's list.
     */
    private var mAdapter: NeutralLabelCategoryAdapter? = null

    /**
     * Built on save in mode "1" and read again by the userLabelLiveData observer to post the
     * event, so it must be filled before setUserLabel's result arrives.
     */
    private var userLabel: StringBuilder? = null

    private val listBeans = arrayListOf<VoiceLineBean>()

    private var listV2Beans = arrayListOf<UserLabelBean>()

    private var lables: String = ""

    /**
     * Indices of pre-selected items, each counted within its own category list; used by setTag.
     */
    private var lablePosition = HashSet<Int>()

    /**
     * "1" means edit mode: the right button saves and tvEnter is hidden; any other value gives a
     * skip button and a visible confirm button.
     */
    private var mType = ""

    /**
     * Defaults to "1" when the extra is absent and is passed to getUserLabelListV2.
     */
    private var mSex = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }


    override fun initData() {
        super.initData()
        setStatusBarBlack()
        lables = intent.getStringExtra("lables") ?: ""
        mType = intent.getStringExtra("type") ?: ""
        mSex = intent.getStringExtra("sex") ?: "1"

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.actionBar?.setTvRight(if (mType == "1") "保存" else "跳过")

        binding.tvEnter?.visibility = if (mType == "1") View.GONE else View.VISIBLE

        // Deselecting is always allowed; selecting is refused once maxSelect reports 10 selected.
        mAdapter = NeutralLabelCategoryAdapter { position, index, _ ->
            if (listV2Beans[position].list?.get(index)?.isSelect == true) {
                listV2Beans[position].list?.get(index)?.isSelect = false
                // Only the tapped tag in that category's inner adapter is redrawn, not the whole
                // category list.
                mAdapter?.getItemAdapter(position)?.notifyItemChanged(index)
            } else {
                if (maxSelect) {
                    Toaster.show("最多可选择10个标签")
                } else {
                    listV2Beans[position].list?.get(index)?.isSelect = !listV2Beans[position].list?.get(index)?.isSelect!!
                    mAdapter?.getItemAdapter(position)?.notifyItemChanged(index)
                }
            }

        }

        binding.mRv?.apply {
            // Turning off item animations makes notifyItemChanged redraw the item without a change
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@NeutralLabelActivity)
            adapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        // The result comes back through lableV2LiveData, observed in initEvent.
        mViewModel.getUserLabelListV2(mSex)
    }


    override fun initEvent() {
        super.initEvent()


        // Each emission rebuilds the list; with lables "A,B", every item named A or B in any
        // category becomes selected.
        mViewModel.lableV2LiveData.observe(this) {
            listV2Beans.clear()
            it.data?.let { data ->
                listV2Beans.addAll(data)
                val list = lables.split(",")
                listV2Beans.forEachIndexed { _, bean ->
                    bean.list?.forEachIndexed { index, item ->
                        list.forEach { label ->
                            if (item.name == label) {
                                item.isSelect = true
                                lablePosition.add(index)
                            }
                        }
                    }
                }
                mAdapter?.setList(listV2Beans)
            }
        }

        mViewModel.lableLiveData.observe(this) {
            listBeans.clear()
        }

        // Fires after setUserLabel completes; edit mode hands the labels back through a sticky
        // event, and other modes go to the main screen, closing all other activities.
        mViewModel.userLabelLiveData.observe(this) {
            if (mType == "1") {
                // the trailing comma was already removed when saving
                GreenEventBus.postSticky(UserLableEvent(userLabel.toString()))
                finish()
            } else {
                JumpUtils.startMainActivity(this)
                AppActivityManager.INSTANCE.finishAllButThis(MainActivity::class.java)
            }
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.actionBar.tvRight?.setOnClickListener(NoMultiClickListener {
            if (mType == "1") {
                // Saving requires at least three selected labels.
                if (minSelect) {
                    Toaster.show("最少选择3个标签")
                } else {
                    // A fresh builder keeps repeated saves from adding to an earlier string.
                    userLabel = StringBuilder()

                    userLabel?.clear()

                    listV2Beans.forEach { listBeans ->
                        listBeans.list?.forEach { bean ->
                            if (bean.isSelect) {
                                userLabel?.append(bean.name)?.append(",")
                            }
                        }

                    }

                    // Drops the trailing comma: selecting A, B and C builds "A,B,C," and sends
                    // "A,B,C". The minSelect check guarantees the builder is not empty here.
                    mViewModel.setUserLabel(userLabel?.deleteCharAt((userLabel?.length ?: 0) - 1).toString())
                }
            } else {
                // In non-edit mode the right button skips straight to the main screen without
                // saving.
                JumpUtils.startMainActivity(this)
                AppActivityManager.INSTANCE.finishAllButThis(MainActivity::class.java)
            }
        })

        binding.tvEnter.setOnClickListener(NoMultiClickListener {
            if (minSelect) {
                Toaster.show("最少选择3个标签")
            } else {
                // Confirm button for non-edit mode, so the result observer will route to the main
                // screen.
                val labels = StringBuilder()
                listV2Beans.forEach { listBeans ->
                    listBeans.list?.forEach { bean ->
                        if (bean.isSelect) {
                            labels.append(bean.name).append(",")
                        }
                    }

                }
                // This local lables shadows the field and only holds the string being sent.
                val lables = labels.deleteCharAt(labels.length - 1).toString()

                mViewModel.setUserLabel(lables)

            }
        })

    }

    /**
     * Binds VoiceLineBean names into flowLayout as tags, pre-selecting the lablePosition indices
     * and capping the selection at 10.
     */
    private fun setTag(tags: MutableList<VoiceLineBean>) {
        val tagAdapter = object : TagAdapter<VoiceLineBean?>(tags as MutableList<VoiceLineBean>?) {
            override fun getView(parent: FlowLayout, position: Int, data: VoiceLineBean?): View {
                val inflater = LayoutInflater.from(applicationContext)
                val tv = inflater.inflate(R.layout.item_tag_lable, parent, false) as TextView
                tv.text = data?.name ?: ""
                return tv
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)

            }

        }
        tagAdapter.setSelectedList(lablePosition)
        binding.flowLayout.setMaxSelectCount(10)
        binding.flowLayout.setAdapter(tagAdapter)
    }


    /**
     * Counts selected items across all categories; true only when the count is exactly 10, which
     * is the point at which the click handler stops adding.
     */
    val maxSelect: Boolean//选择满十个
        get() {
            var i = 0

            listV2Beans.forEach { listBeans ->
                listBeans.list?.forEach { bean ->
                    if (bean.isSelect) {
                        i++
                    }
                }
            }

            return i == 10
        }

    /**
     * True while fewer than three items are selected; both submit paths check this before building
     * the label string.
     */
    val minSelect: Boolean//选择小于三个
        get() {
            var i = 0

            listV2Beans.forEach { listBeans ->
                listBeans.list?.forEach { bean ->
                    if (bean.isSelect) {
                        i++
                    }
                }
            }

            return i < 3
        }

}
