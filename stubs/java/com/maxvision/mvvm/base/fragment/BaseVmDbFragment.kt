// Stand-in for JetpackMvvm's BaseVmDbFragment (com.maxvision.mvvm, a private fork): a fragment with a view model, a data binding and a lazy first load.
package com.maxvision.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.maxvision.mvvm.base.typeArgument
import com.maxvision.mvvm.base.viewmodel.BaseViewModel

/**
 * VM and DB come from the subclass's type arguments. Once the view exists: initView,
 * createObserver, initData; lazyLoadData runs lazyLoadTime() ms after the view's first resume.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private var firstResume = true

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    open fun initData() {}

    open fun lazyLoadTime(): Long = 300

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = typeArgument(this, ViewDataBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        firstResume = true
        mViewModel = ViewModelProvider(this).get(typeArgument(this, BaseViewModel::class.java)) as VM
        mViewModel.loading.observe(viewLifecycleOwner) { if (it == null) dismissLoading() else showLoading(it) }
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            view?.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }
}
