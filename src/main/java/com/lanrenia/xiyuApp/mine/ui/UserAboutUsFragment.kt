/*
 * Fills a user's profile card and lets the viewer join the room the user is playing in. setData
 * stores the house id, user id and user name for later use and writes the signature, avatar, house
 * name and room visibility into the binding. The button asks the view model for the house status.
 * The status observer then shows a closed-room toast, opens the room directly, or asks for a
 * password through LivePsHolder. A password check reports back through homeRPassStatus, which
 * opens the room only when the check passed.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentAboutUsUserBinding
import com.lanrenia.xiyuApp.mine.model.UserAboutUsViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class UserAboutUsFragment : BaseFragment<UserAboutUsViewModel, FragmentAboutUsUserBinding>(R.layout.fragment_about_us_user , 164) {

    private var mHouseId = ""
    private var mUserId = ""
    private var mUserName = ""

    /**
     * Null ids and user name are stored as "", so a button press sent before setData arrives asks
     * about an empty house id.
     */
    fun setData(
        sign: String?,
        houseImg: String?,
        houseName: String?,
        online: String?,
        houseId: String?,
        userId: String?,
        userName: String?
    ){
        mHouseId = houseId ?: ""
        mUserId = userId ?: ""
        mUserName = userName ?: ""
        binding.tvSign?.text = sign
        GlideUtils.loadUrl(BaseLibSDK.context, houseImg ?: "" , binding.imgHead,0,true)
        binding.tvHouseName?.text = "正在玩:" + houseName
        // The room row is shown only when online is "2" or "3"; any other value, including null,
        // hides it.
        binding.layoutHouse?.visibility = if (online == "2" || online == "3") View.VISIBLE else View.GONE
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.publishBtn?.setOnClickListener(NoMultiClickListener {
            mViewModel.getHouseStatus(mHouseId, "")
        })
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.homeRStatusLiveData.observe(this) {
            // A null data is ignored. Status "1" goes on to the lock check, and any other status
            // shows the closed-room toast.
            if (it.data != null){
                if (it.data!!.status == "1"){
                    // isLock "1" opens the password dialog, whose confirm callback passes roomId,
                    // ps and typeId to checkHousePass; any other value, including null, counts as
                    // unlocked.
                    val ssIsLock = if ("1" == it.data!!.isLock) true else false
                    if (ssIsLock) {
                        val ph = LivePsHolder((requireActivity() as Activity))
                        ph.setCallBack(object : LivePsHolder.OnConfimCallBack {
                            override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                mViewModel.checkHousePass(roomId, ps, typeId)

                            }
                        })
                        ph.show(it.data!!.houseId ?: "", it.data!!.typeId ?: "")
                    } else {
                        // The room is opened with the returned houseId and the user name and id
                        // stored by setData, not the viewer's own.
                        JumpUtils.startLiveRoomActivity(
                            requireContext(),
                            it.data?.houseId ?: "",
                            "",
                            mUserName,
                            mUserId
                        )
                    }
                }else{
                    Toaster.show("直播间已经关闭了")
                }
            }

        }

        // Only status true opens the room; false or null leaves the viewer where they are.
        mViewModel.homeRPassStatus.observe(this){
            if (it != null){
                if (it.status == true) {
                    JumpUtils.startLiveRoomActivity(
                        requireContext(),
                        it.houseId ?: "",
                        "",
                        mUserName,
                        mUserId
                    )
                }
            }
        }
    }
}
