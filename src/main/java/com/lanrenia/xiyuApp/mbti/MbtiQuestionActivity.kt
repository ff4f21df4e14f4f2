/*
 * Runs a two-choice questionnaire and sends the answers off for a result. loadData asks the view
 * model for random or full questions, chosen by questionType. The question observer fills one
 * default answer per question and shows the first one. Each tap records "A" or "B" at the current
 * index and moves on, and a tap on the last question sends the whole answer list. With type "1"
 * the result code is sent with the profile fields from the intent, sometimes after uploading
 * card1File as the avatar, and tokens are stored once perfectLiveData fires before the result
 * screen opens.
 */
package com.lanrenia.xiyuApp.mbti

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.MBTIResultBean
import com.lanrenia.baselib.bean.QuestionBean
import com.lanrenia.baselib.bean.QuestionResultBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMbtiQuestionBinding
import com.lanrenia.xiyuApp.login.model.MbtiQuestionViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MbtiQuestionActivity : BaseActivity<MbtiQuestionViewModel, ActivityMbtiQuestionBinding>(
    R.layout.activity_mbti_question,
    90
) {

    /**
     * Index into both mQuestionData and userAnswers, which line up by position, so it must stay
     * below their size.
     */
    var currentQuestionIndex = 0
    private var mResultBean: MBTIResultBean? = null
    private var mType = ""
    private var mQuestionType = ""
    var mQuestionData: ArrayList<QuestionBean> = arrayListOf()
    /**
     * One entry per question, keyed by question id and prefilled with "A", so the option handlers
     * can write at currentQuestionIndex without growing the list.
     */
    val userAnswers = mutableListOf<QuestionResultBean>()
    var nickname = ""
    var birthday = ""
    var avatarUrl = ""
    var mSex = ""
    var appToken = ""
    var card1File = ""
    private var uid = ""
    private var phone = ""
    private var txToken = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra defaults to "1", which sends the result on to the profile submission.
        // Any other value opens the result screen directly.
        mType = intent.getStringExtra("type") ?: "1"
        // A value other than "1" or "2" requests no questions, so nothing is shown.
        mQuestionType = intent.getStringExtra("questionType") ?: "1"
        nickname = intent.getStringExtra("nickname") ?: ""
        birthday = intent.getStringExtra("birthday") ?: ""
        avatarUrl = intent.getStringExtra("avatarUrl") ?: ""
        mSex = intent.getStringExtra("sex") ?: ""
        appToken = intent.getStringExtra("appToken") ?: ""
        card1File = intent.getStringExtra("card1File") ?: ""
        txToken = intent.getStringExtra("txToken") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Until the first question shows there is no earlier one to go back to.
        binding.actionBar.tvRight?.isVisible = false
    }

    override fun loadData() {
        super.loadData()
        if(mQuestionType == "1"){
            getMViewModel().getRandomQuestions()
        }else if(mQuestionType == "2"){
            getMViewModel().getAllQuestions()
        }
    }

    override fun initEvent() {
        super.initEvent()
        getMViewModel().questionsLiveData.observe(this) {
            val data = it.data
            if (data != null) {
                mQuestionData.clear()
                mQuestionData.addAll(data)
                // Keeps answers in the same order as questions. For example, three questions give
                // three "A" entries, and picking B on the second sets index 1 to "B".
                for (item in mQuestionData) {
                    userAnswers.add(QuestionResultBean(item.id, "A"))
                }
                displayQuestion(currentQuestionIndex)
            }
        }
        getMViewModel().testResultLiveData.observe(this) {
            val data = it.data
            if (data != null) {
                mResultBean = data
                if(mType == "1"){
                    //长传并且完善信息
                    upload(data.typeCode?: "")
                }else{
                    JumpUtils.startMbtiResultActivity(this, mType, mResultBean?.typeCode ?: "", avatarUrl, nickname)
                }
            }
        }
        getMViewModel().perfectLiveData.observe(this) {
            // The app token is saved even when empty. The other values are saved only when
            // present, so an empty extra leaves any stored value as it was.
            MMKVUtils.saveUserToken(appToken)
            if (txToken.isNotEmpty()) {
                MMKVUtils.saveTxUserSign(txToken)
            }
            if (uid.isNotEmpty()) {
                MMKVUtils.saveUserId(uid)
            }
            if (phone.isNotEmpty()) {
                MMKVUtils.saveUserPhone(phone)
            }
            // mResultBean is set in the result observer before perfectUserInfo is called, so its
            // typeCode is filled here.
            JumpUtils.startMbtiResultActivity(this, mType, mResultBean?.typeCode ?: "", avatarUrl, nickname)
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        // Back is hidden on the first question, so this decrement starts from index 1 or higher.
        binding.actionBar.tvRight?.setOnClickListener(NoMultiClickListener {
            currentQuestionIndex--
            displayQuestion(currentQuestionIndex)
        })
        binding.item1Layout?.setOnClickListener(NoMultiClickListener {
            binding.item1Layout.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_F48FD8))
                ?.into(binding.item1Layout)
            binding.item2Layout.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_eee))
                ?.into(binding.item2Layout)

            binding.tvItem1?.setTextColor(ContextCompat.getColor(this, R.color.color_F48FD8))
            binding.tvItem2?.setTextColor(ContextCompat.getColor(this, R.color.color_333))

            // Replaces the prefilled or earlier answer, so going back and answering again does not
            // add a second entry.
            userAnswers[currentQuestionIndex].option = "A"

            // On the last question the index stays where it is and all answers are sent. With 10
            // questions, a tap at index 9 asks for the result instead of moving to index 10.
            if (currentQuestionIndex == mQuestionData.size - 1) {
                getMViewModel().getTestResult(userAnswers)
            } else {
                currentQuestionIndex++
                displayQuestion(currentQuestionIndex)
                LogUtil.e("-------->" + GsonUtil.toJson(userAnswers))
            }
        })
        binding.item2Layout?.setOnClickListener(NoMultiClickListener {
            binding.item2Layout.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_F48FD8))
                ?.into(binding.item2Layout)
            binding.item1Layout.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_eee))
                ?.into(binding.item1Layout)

            binding.tvItem2?.setTextColor(ContextCompat.getColor(this, R.color.color_F48FD8))
            binding.tvItem1?.setTextColor(ContextCompat.getColor(this, R.color.color_333))

            // Same flow as the first option, but records "B".
            userAnswers[currentQuestionIndex].option = "B"

            if (currentQuestionIndex == mQuestionData.size - 1) {
                getMViewModel().getTestResult(userAnswers)
            } else {
                currentQuestionIndex++
                displayQuestion(currentQuestionIndex)
                LogUtil.e("-------->" + GsonUtil.toJson(userAnswers))
            }
        })

    }

     /**
      * Redraws the texts and resets both options to unselected colors, so an earlier answer is not
      * shown highlighted after going back. The counters read currentQuestionIndex, and every
      * caller passes that same value. For example, index 4 of 20 shows "5" and "/20".
      */
     fun displayQuestion(index: Int) {
        val currentQuestion = mQuestionData[index]
        binding.tvIndex?.text = "${currentQuestionIndex + 1}"
        binding.tvAll?.text = "/${mQuestionData.size}"
        binding.tvQuestionContent?.text = "${currentQuestionIndex + 1}、${ currentQuestion.questionContent ?: "" }"
        binding.tvItem1?.text = currentQuestion.optionA ?: ""
        binding.tvItem2?.text = currentQuestion.optionB ?: ""
        // Shows back only from the second question on, which keeps the back handler's decrement
        // from going below zero.
        binding.actionBar.tvRight?.isVisible = index != 0
        binding.item1Layout?.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_eee))
            ?.into(binding.item1Layout)
        binding.item2Layout?.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_eee))
            ?.into(binding.item2Layout)
        binding.tvItem2?.setTextColor(ContextCompat.getColor(this, R.color.color_333))
        binding.tvItem1?.setTextColor(ContextCompat.getColor(this, R.color.color_333))


    }

    private fun upload(mbti: String) {
        // Without a local image, the avatarUrl from the intent is sent as it is.
        if (card1File.isEmpty()) {
            getMViewModel().perfectUserInfo(
                appToken,
                avatarUrl, nickname, birthday, mSex, mbti
            )
        } else {
            //上传图片
            lifecycleScope.launch {
                // Suspending upload inside lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                val data = getMViewModel().upload(File(card1File))
                // When no url comes back, the coroutine ends without perfectUserInfo.
                // perfectLiveData then does not fire from this path, and no tokens are saved.
                if (data?.data?.url.isNullOrEmpty()) {
                    return@launch
                }
                LogUtil.d("长传结果", data?.data?.url ?: "")
                // The uploaded url replaces avatarUrl, so it is both submitted and later passed to
                // the result screen.
                avatarUrl = data?.data?.url ?: ""
                getMViewModel().perfectUserInfo(appToken, avatarUrl, nickname, birthday, mSex, mbti)
            }
        }
    }
}
