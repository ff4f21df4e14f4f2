/*
 * Shows a dialog with two tabbed music pages and lets the user upload a local audio file. Both
 * LiveMusicFragment pages are built when the holder is constructed, sharing the same room and user
 * info but typed "1" and "2". onCreateView inflates the layout and wires the close button.
 * onViewCreated finds the views, sets up the add button, binds the tab indicator and attaches the
 * pager adapter. Adding a track runs in a fixed order: a storage permission request, a single
 * audio pick, a multipart upload to /uploadFile, then a post of the file name and returned URL to
 * /v4/upload_music.
 */
package com.lanrenia.xiyuApp.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.fragment.LiveMusicFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import org.json.JSONObject
import java.io.File

class MusicManagerHolder(activity: AppCompatActivity? = null, private val liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult = LiveRoomInfoBean.LiveRoomInfoResult(), private val mUserResult: UserInfoBean.UserResult = UserInfoBean.UserResult()):
    BaseDiaogFragment() {
    private var indicator: TabLayout? = null
    private var viewPager: LiXinViewPager? = null
    private var ivAdd: View? = null
    /**
     * Titles line up with fragmentList by index, so tab 0 labels the type "1" page and tab 1
     * labels the type "2" page.
     */
    private var mTitleDataList: ArrayList<String> = arrayListOf("背景音乐", "平台音乐")
    /**
     * Built eagerly at construction, so these exact instances are the ones the pager adapter later
     * shows.
     */
    private val fragmentList: ArrayList<Fragment> = arrayListOf(
        LiveMusicFragment.getInstances("1", liveInfoResult, mUserResult),
        LiveMusicFragment.getInstances("2", liveInfoResult, mUserResult)
    )

    /**
     * Returns the live list the adapter uses, not a copy, so callers reach the same page instances
     * that are on screen.
     */
    fun getFragmentList(): ArrayList<Fragment> {
        return fragmentList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a null parent, so the layout root's params are not resolved against the
        // container. The activity here is the fragment's own host.
        val view = View.inflate(activity, R.layout.live_music_layout, null)
        view.findViewById<View>(R.id.ivCancel)?.setOnClickListener {
            // The dialog is null when the fragment is not shown as a dialog, and then the click
            // does nothing.
            dialog?.dismiss()
        }
        return view
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewPager)
        indicator = view.findViewById(R.id.indicator)
        ivAdd = view.findViewById(R.id.ivAdd)
        ivAdd?.setOnClickListener {
            // Both callback arguments are ignored, so the picker opens whenever this callback
            // runs.
            XXPermissions.with(requireActivity())
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request { _, _ ->
                    PictureSelector.create(activity)
                        ?.openGallery(SelectMimeType.ofAudio())
                        ?.setMaxSelectNum(1)
                        ?.isDisplayCamera(false)
                        ?.forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                // A null or empty result means nothing was picked, so no request
                                // is sent.
                                if (!result.isNullOrEmpty()) {
                                    // The upload is tagged with this listener object, which lets
                                    // OkGo cancel requests by that tag.
                                    OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/uploadFile")
                                        .tag(this)
                                        .params("file", File(result[0]?.realPath))
                                        .isMultipart(true)
                                        .execute(object : StringCallback() {

                                            override fun onSuccess(response: Response<String>?) {
                                                val body = response?.body()
                                                val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                                                // A null code means the body gave no parseable
                                                // status, and the response is silently dropped.
                                                when(successJsonBean?.code) {
                                                    null -> {
                                                    }
                                                    "200" -> {
                                                        // The URL is read from the same body that just
                                                        // reported code "200".
                                                        val urlBean = JsonUtils.getUrlBean(body)
                                                        val url = urlBean?.url
                                                        if (url != null) {

                                                            // This second request only happens after the upload
                                                            // returns a non-null URL. It pairs the picked file's
                                                            // name with the stored URL, and NoResultBean is
                                                            // passed as the response type.
                                                            OKGoHelper().post(
                                                                activity,
                                                                "/v4/upload_music",
                                                                JSONObject(
                                                                    mapOf(
                                                                        "name" to result?.get(0)?.fileName,
                                                                        "mp3" to url
                                                                    )
                                                                ).toString(),
                                                                NoResultBean()
                                                            )
                                                        }
                                                    }
                                                    else -> {
                                                        // Any code other than "200" shows the server's
                                                        // message as a toast.
                                                        ToastUtils.show(successJsonBean?.msg)
                                                    }
                                                }
                                            }

                                            override fun uploadProgress(progress: Progress?) {
                                                super.uploadProgress(progress)
                                                // Logs bytes sent against total size for each
                                                // progress event, for debugging only.
                                                AppUtil.debug("OKGO上传进度：：", " ${progress?.currentSize} ${progress?.totalSize}")
                                            }



                                        })
                                }
                            }

                            // Cancelling the picker leaves the dialog unchanged.
                            override fun onCancel() {
                            }
                        }
                        )
                }
        }
        // Ties the title list to the pager and sets the tab colours. It takes the same viewPager
        // that gets its adapter on the next line.
        IndicatorHolder(activity, mTitleDataList, indicator, viewPager, "#ffffff", "#ffffff", null, "#9B4EDC").bindIndicator3()
        viewPager?.adapter = FragmentAdapter(fragmentList, childFragmentManager)
        // Equal to the page count (2), so both pages stay alive and switching tabs does not
        // recreate either one.
        viewPager?.offscreenPageLimit = fragmentList.size
    }
}
