/*
 * Feeds a list of GlobalListBean into a RecyclerView and hands all per-row view work to the
 * bindView lambda. The adapter itself only keeps the list, inflates rows and manages each row's
 * animation resources. Every ViewHolder builds its own AnimView and places it inside
 * flAnimContainer when the holder is created. When a row is recycled, the player stored in mPlayer
 * is stopped, released and dropped, and the container is emptied.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.VapxPlayerInstance
import com.lanrenia.xiyuApp.R

class LiveRoomChildV2Adapter(
    private val bindView: (viewHolder: ViewHolder, item: GlobalBean.GlobalListBean,position:Int) -> Unit,
    private val onItemClick: ((item: GlobalBean.GlobalListBean, Int) -> Unit)? = null,
    private val onItemLongClick: ((item: GlobalBean.GlobalListBean,Int) -> Boolean)? = null,

    ) : RecyclerView.Adapter<LiveRoomChildV2Adapter.ViewHolder>()  {
    /**
     * setData copies the caller's items into this list, so later changes to the caller's ArrayList
     * do not reach the adapter.
     */
    private val dataList = mutableListOf<GlobalBean.GlobalListBean>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_meili_rank_layout_v2, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        LogUtil.e("LiveRoomChildV2Adapter","getItemCount: ${dataList.size}")
        return dataList.size
    }

    /**
     * position indexes dataList directly. bindView receives the holder, the item and the position,
     * and does all the view setup, including anything involving mPlayer.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        LogUtil.e("LiveRoomChildV2Adapter","onBindViewHolder: $position")
        val item = dataList[position]
        bindView(holder, item,position)
    }


    /**
     * The old contents are cleared first and then the new ones added, followed by a full refresh.
     * Passing an empty list leaves zero rows.
     */
    fun setData(data: ArrayList<GlobalBean.GlobalListBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nothing in the adapter assigns this field; onViewRecycled stops and releases whatever
         * bindView has stored in it.
         */
        var mPlayer: VapxPlayerInstance? = null

        val flAnimContainer: FrameLayout = itemView.findViewById(R.id.flAnimContainer)

        val userBigIcon: ImageView = itemView.findViewById(R.id.userBigIcon)


        var animView: AnimView? = null

        /**
         * animView was just declared null, so this branch runs once for every new holder. Each
         * holder therefore gets one AnimView that fills the container, stretched with FIT_XY and
         * carrying the id playerView.
         */
        init {
            if (animView == null) {
                animView = AnimView(itemView.context).also {
                    it.id = R.id.playerView
                    it.visibility = View.VISIBLE
                    it.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    it.setScaleType(ScaleType.FIT_XY)
                }
                flAnimContainer.removeAllViews()
                flAnimContainer.addView(animView)
            }
        }
    }


    /**
     * The steps run in a fixed order: stop, release, then set the field to null. This leaves no
     * player attached when the holder is bound again. The container is also emptied, which removes
     * the AnimView that was added in init.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.mPlayer?.stop()
        holder.mPlayer?.release()
        holder.mPlayer = null
        holder.flAnimContainer.removeAllViews()
    }
}
