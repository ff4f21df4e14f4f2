/*
 * Lets the user edit a room's settings, then opens that room's live screen. The "data" bean from
 * the intent fills observable fields on CreateRoomViewModel. Two adapters pick a room type and a
 * background, and a gallery pick sets the cover file. Choices and text counters are written into
 * view-model fields instead of being kept here. When userHouseLiveMode emits a non-null value, the
 * live room opens with its house and type ids and this screen finishes.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityCreateRoomBinding
import com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CreateRoomActivity : BaseActivity<CreateRoomViewModel, ActivityCreateRoomBinding>(R.layout.activity_create_room,
    22) {

    private var imagePickerHolder: ImagePickerHolder? = null

    /**
     * Null when the intent carries no "data" extra; every read uses safe calls with empty-string
     * or zero defaults, so the fields are still set.
     */
    private var mBean:HouseStartInformationBean ? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        mBean = intent.getParcelableExtra("data")
        mViewModel.title.set(mBean?.title?:"")
        mViewModel.notice.set(mBean?.content?:"")
        // The counter is the content length over 300, so 12 characters give "12/300" and null
        // content gives "0/300".
        mViewModel.noticeNum.set((mBean?.content?.length?:0).toString() +"/300")
        mViewModel.slogan.set(mBean?.slogan?:"")
        mViewModel.subNum.set((mBean?.slogan?.length?:0).toString() +"/30")
        // The lock flag is the string "1"; any other value, null included, leaves the switch off
        // and the password row hidden.
        mViewModel.isChecked.set(mBean?.isLock=="1")
        mViewModel.lookPs.set(if (mBean?.isLock=="1")View.VISIBLE else View.GONE)
        mViewModel.passWord.set(mBean?.password?:"")
        mViewModel.mHouseId = mBean?.id?:""
        mViewModel.mTypeId = mBean?.typeId?:""
        mViewModel.mBgImg  = mBean?.backgroundImg?:""
        // The cover is loaded only for a non-empty houseImg; otherwise mRoomIcon keeps the view
        // model's existing value.
        if (!mBean?.houseImg.isNullOrEmpty()) {
            GlideUtils.loadUrl(BaseLibSDK.getContext(),mBean?.houseImg?:"",binding.userAvatar)
            mViewModel.mRoomIcon = mBean?.houseImg?:""
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun loadData() {
        super.loadData()
        // Type "1" shows both the look and subtitle sections; any other or missing type hides
        // both.
        if(mBean?.type == "1"){
            mViewModel.look.set(View.VISIBLE)
            mViewModel.subTitle.set(View.VISIBLE)
        }else{
            mViewModel.look.set(View.GONE)
            mViewModel.subTitle.set(View.GONE)
        }
        mViewModel.getHouseTypeList(mBean?.type?:"")
        mViewModel.getHouseBgList()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.userHouseLiveMode.observe(this) {
            if (it != null) {
                JumpUtils.startLiveRoomActivity(
                    this,
                    it.houseId ?: "", it.typeId ?: ""
                )
                finish()
            }
        }
        // The safe call means no listener is attached if typeAdapter is null when this runs.
        mViewModel.typeAdapter?.setOnItemClickListener { _, _, position ->
            val flag =
                mViewModel.typeAdapter?.data != null && mViewModel.typeAdapter?.data!!.isEmpty()
            if (mViewModel.typeAdapter != null && flag) {
                return@setOnItemClickListener
            }
            val list =mViewModel.typeAdapter?.data
            // Tapping the selected type clears it and mTypeId; tapping another selects it. With A
            // selected, tapping B selects B and sets mTypeId to B's id, and tapping B again clears
            // everything to "".
            if (list!![position].isSelect) {
                mViewModel.mTypeId = ""
            } else {
                mViewModel.mTypeId  = list[position].id?:""
            }
            // Every flag is recomputed: only the tapped index can end up selected, flipped from
            // its old value, and all others are cleared.
            list.forEachIndexed {index,bean->
                bean.isSelect = (index==position&&!bean.isSelect)
            }
            mViewModel.typeAdapter?.setList(list)
        }

        // Background choice is single-select and can't be cleared by tapping the chosen item
        // again.
        mViewModel.roomAdapter?.setOnItemClickListener { _, _, position ->
            val adapter = mViewModel.roomAdapter?: return@setOnItemClickListener
            val list = adapter.data
            if (list.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            // 首先判断 当前选中的，如果就是当前点击的，那么将不再执行以下操作
            var selectIndex = -1
            // The selectIndex == -1 check keeps the first selected index; the labelled return only
            // ends the current iteration, not the loop.
            list.forEachIndexed { index, bean ->
                if (bean.isSelect && selectIndex == -1) {
                    selectIndex = index
                    return@forEachIndexed
                }
            }
            if (selectIndex == position) {
                return@setOnItemClickListener
            }
            list[position].isSelect = true
            selectIndex = if (selectIndex != -1) {
                list[selectIndex].isSelect = false
                selectIndex
            } else {
                -1
            }
            mViewModel.mBgImg = list[position].img?:""
            // A non-null payload makes RecyclerView pass a partial-update rebind for the changed
            // rows.
            val payload = Any()
            if(selectIndex != -1){
                // The old row is refreshed only when there was a previous selection.
                adapter.notifyItemChanged(selectIndex, payload)
            }
            adapter.notifyItemChanged(position, payload)
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.userAvatar.setOnClickListener(NoMultiClickListener {
            openGallery()
        })

        // The switch drives both the password row's visibility and isChecked, so they stay in
        // step.
        binding.lockSwitch.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.lookPs.set(if(isChecked)View.VISIBLE else View.GONE)
            mViewModel.isChecked.set(isChecked)
        }

        binding.edtInfo.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed text is counted, so "  ab " shows "2/300"; the limit itself isn't
                // enforced here.
                mViewModel.noticeNum.set((binding.edtInfo.text?.trim()?.toString()?.length ?: 0).toString() +"/300")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.edtSubTitle.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same trimmed counting for the slogan, out of 30.
                mViewModel.subNum.set(binding.edtSubTitle.text.trim().toString().length.toString() +"/30")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * The picker holder and its callback are created once and reused on later taps.
     */
    private fun openGallery() {
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    mViewModel.cardFile = File(if (result[0].isCut) result[0].cutPath else result[0].realPath)
                    GlideUtils.loadUrl(
                        BaseLibSDK.getContext(), "file://" + if (result[0].isCut)
                            result[0].cutPath else result[0].realPath, binding.userAvatar
                    )
                    // Compression runs asynchronously: on success cardFile becomes the compressed
                    // file, and on error or a null result the uncompressed file stays in cardFile.
                    Luban.with(BaseLibSDK.getContext())
                        .load(mViewModel.cardFile)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(index: Int, compressFile: File?) {
                                if (compressFile != null) {
                                    mViewModel.cardFile = compressFile
                                }
                            }

                            override fun onError(index: Int, e: Throwable?) {

                            }
                        })
                        .launch()

                }

                // Cancelling leaves the earlier cardFile and avatar unchanged.
                override fun onCancel() {

                }
            })
        }
        imagePickerHolder?.show()
    }

}
