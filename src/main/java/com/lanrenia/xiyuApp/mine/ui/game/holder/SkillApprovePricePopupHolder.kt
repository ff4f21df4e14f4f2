/*
 * Bottom sheet for choosing a per-game price, either from a three-column grid of preset
 * SkillPriceBean entries or by typing into a text field. Both inputs write the same mPrice string,
 * and whichever was used last wins, because grid taps and keystrokes overwrite mPrice without
 * updating each other. tvConfirm and tvGo both pass mPrice to onClick and dismiss, or show a toast
 * when it is empty. tvClear only dismisses. The preset beans belong to the caller, and their
 * isSelect flags are changed in place.
 */
package com.lanrenia.xiyuApp.mine.ui.game.holder

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.bean.SkillPriceBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.mine.adapter.SkillApprovePriceAdapter

class SkillApprovePricePopupHolder(
    private val activity: Activity,
    private val price: String,
    private val listBean: List<SkillPriceBean>,
    private val onClick: ( price: String) -> Unit
) : BottomPopupView(activity) {
    private var tvClear: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvGo: ShapeTextView? = null
    private var etPrice: EditText? = null
    private var mRv: RecyclerView? = null

    private var mAdapter: SkillApprovePriceAdapter? = null
    /**
     * Holds the current choice. It starts as price in onCreate and is then replaced by each grid
     * tap and each text edit.
     */
    private var mPrice: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_skill_approve_price
    }

    override fun onCreate() {
        super.onCreate()
        tvClear = findViewById(R.id.tvClear)
        tvConfirm = findViewById(R.id.tvConfirm)
        tvGo = findViewById(R.id.tvGo)
        etPrice = findViewById(R.id.etPrice)
        mRv = findViewById(R.id.recyclerView)

        // Set directly because the TextWatcher is only added further down, so this setText does
        // not fire it.
        mPrice = price
        etPrice?.setText(mPrice)

        mAdapter = SkillApprovePriceAdapter()
        mRv?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }

        // Pre-select the item whose rounded price matches the initial price
        listBean.forEach {
            // roundPrice is turned into integer text before the comparison, so a roundPrice giving
            // 20 matches price "20". A null roundPrice becomes "null" and matches only a price of
            // "null".
            if (it.roundPrice?.toInt().toString() == price) {
                it.isSelect = true
            }
        }

        mAdapter?.setList(listBean)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (listBean.isEmpty()) return@setOnItemClickListener
            val bean = listBean[position]
            listBean.forEach {
                // Matches by roundPrice rather than by position, so entries with duplicate prices
                // are all selected together.
                if (bean.roundPrice == it.roundPrice) {
                    it.isSelect = true
                    mPrice = it.roundPrice?.toInt().toString()
                } else {
                    it.isSelect = false
                }
            }
            // A full refresh is used because any number of items may have changed isSelect.
            mAdapter?.notifyDataSetChanged()
        }

        tvClear?.setOnClickListener(NoMultiClickListener {
            dismiss()
        })
        tvConfirm?.setOnClickListener(NoMultiClickListener {
            // mPrice is empty when no initial price was given and nothing was chosen. It is also
            // empty when the field was cleared after a grid tap, since clearing the text
            // overwrites mPrice too.
            if (mPrice.isEmpty()) {
                Toaster.show("请选择单局价格")
                return@NoMultiClickListener
            }
            onClick.invoke(mPrice)
            dismiss()
        })

        etPrice?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPrice = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        tvGo?.setOnClickListener(NoMultiClickListener {
            if (mPrice.isEmpty()) {
                Toaster.show("请输入单局价格")
                return@NoMultiClickListener
            }
            onClick.invoke(mPrice)
            dismiss()
        })
    }
}
