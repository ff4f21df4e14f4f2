/*
 * Gives a fragment its ViewModel, a data-binding layout and a fixed start-up order of hooks, with
 * data loaded lazily. The ViewModel class comes by reflection from the subclass's first type
 * argument and is bound to the layout before the view is returned. In onViewCreated the hooks run
 * in order: initBefore, initData, initView, the visibility check, lazy loading, the loading
 * observer, then initEvent. Visibility comes from setUserVisibleHint or triggerLazyLoad. loadData
 * runs at most once per view lifetime, and onDestroyView clears the flags that guard it.
 */
package com.lanrenia.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import java.lang.reflect.ParameterizedType

/**
 * 基类Fragment
 * 支持ui的懒加载，
 *
 * @param variableId 绑定的变量ID，默认为0
 */
abstract class BaseFragment<VM : BaseAndroidViewModel<*>, VDB : ViewDataBinding>(
    @LayoutRes private val contentViewResId: Int,
    private val variableId: Int = 0
): Fragment() {

    lateinit var mViewModel: VM
        protected set
    protected var TAG = javaClass.simpleName
    lateinit var binding: VDB
        protected set

    /**
     * 是否已经初始化视图
     */
    private var isViewCreated = false

    /**
     * 是否已经加载数据
     */
    private var isDataLoaded = false

    /**
     * 当前Fragment是否可见
     */
    private var currentVisibleState = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViewModel must run before initDataBinding, because the binding receives mViewModel
        // as its variable.
        LogUtil.e("CurrentPage", TAG)
        initViewModel() // 初始化ViewModel
        initDataBinding(inflater, container) // 初始化DataBinding

        return if (!::binding.isInitialized) {
            inflater.inflate(contentViewResId, container, false)
        } else {
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 前置初始化
        initBefore(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true

        // 初始化数据和视图
        initData()
        initView(savedInstanceState)

        // A hint of true that came before the view existed was ignored by setUserVisibleHint, so
        // it is applied here.
        if (!currentVisibleState && userVisibleHint) {
            currentVisibleState = true
            onFragmentVisibleChange(true)
        }

        lazyLoadDataIfVisible() // 检查是否需要懒加载
        initLoad()
        initEvent()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the view exists only super records the hint; onViewCreated reads it later through
        // userVisibleHint.
        if (!isViewCreated) return

        if (isVisibleToUser && !currentVisibleState) {
            currentVisibleState = true
            onFragmentVisibleChange(true)
            lazyLoadDataIfVisible()
        } else if (!isVisibleToUser && currentVisibleState) {
            currentVisibleState = false
            onFragmentVisibleChange(false)
        }
    }

    // 供外部（如父容器）在满足懒加载条件时手动触发，将 Fragment 标记为可见并尝试加载数据
    fun triggerLazyLoad() {
        // Marks the fragment visible without calling onFragmentVisibleChange.
        currentVisibleState = true
        lazyLoadDataIfVisible()
    }

    /**
     * isDataLoaded is set before loadData runs, so a second visible hint or triggerLazyLoad call
     * is a no-op until onDestroyView clears it.
     */
    private fun lazyLoadDataIfVisible() {
        if (isViewCreated && currentVisibleState && !isDataLoaded) {
            isDataLoaded = true
            loadData()
        }
    }

    open fun initBefore(savedInstanceState: Bundle?) {}

    /**
     * 初始化其他参数，此时View已经创建完成
     */
    open fun initData(){

    }

    /**
     * 在 onViewCreated 中调用，用于初始化 UI 控件。
     */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 当 Fragment 对用户可见时调用，用于懒加载数据。
     * 适用于需要页面可见时才加载数据的场景。
     */
    open fun loadData() {}

    /**
     * Fragment 可见性变化时调用（可选重写）
     */
    open fun onFragmentVisibleChange(isVisible: Boolean) {}

    /**
     * 初始化事件
     */
    open fun initEvent() {

    }



    fun showLoading() {
    }

    fun dismissLoading() {
    }

    private fun initViewModel() {
        // For HomeFragment : BaseFragment<HomeVM, HomeBinding>, actualTypeArguments[0] is HomeVM;
        // the second branch covers one more level of subclassing.
        val clazz = if (javaClass.genericSuperclass != null && javaClass.genericSuperclass is ParameterizedType) {
            val genericSuperclass = javaClass.genericSuperclass as java.lang.reflect.ParameterizedType
            genericSuperclass.actualTypeArguments[0] as Class<BaseAndroidViewModel<*>>
        } else if (javaClass.superclass != null && javaClass.superclass.genericSuperclass != null && javaClass.superclass.genericSuperclass is ParameterizedType) {
            val genericSuperclass = javaClass.superclass.genericSuperclass as java.lang.reflect.ParameterizedType
            genericSuperclass.actualTypeArguments[0] as Class<BaseAndroidViewModel<*>>
        } else {
            null
        }

        if (clazz != null) {
            // The provider is scoped to this fragment, so get returns the same instance for as
            // long as the fragment's ViewModelStore lives.
            mViewModel = ViewModelProvider(
                this,
            ).get(clazz) as VM
        }
    }

    // 对加载态进行监听
    private fun initLoad(){
        // The observer is tied to the view lifecycle, so it is removed with the view; a null
        // isLoading means no dialog handling.
        mViewModel.isLoading?.observe(viewLifecycleOwner) {
            if (it) {
                LoadingDialog.show(requireActivity())
            } else {
                LoadingDialog.dismiss()
            }
        }
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater,contentViewResId, container,false)
        if (::binding.isInitialized) {
            // Lets LiveData used in layout expressions update while the view lifecycle is active.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setVariable(variableId, mViewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // currentVisibleState is kept, so a view created again loads once more if the fragment is
        // still visible.
        isViewCreated = false
        isDataLoaded = false
    }

}
