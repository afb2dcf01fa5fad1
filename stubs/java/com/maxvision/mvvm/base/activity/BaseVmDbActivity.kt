// Stand-in for JetpackMvvm's BaseVmDbActivity (com.maxvision.mvvm, a private fork): an activity with a view model and a data binding.
package com.maxvision.mvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.maxvision.mvvm.base.typeArgument
import com.maxvision.mvvm.base.viewmodel.BaseViewModel

/**
 * VM and DB come from the subclass's type arguments: DB is inflated and set as the content, VM
 * taken from the activity's view model factory. Then initView and createObserver run.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    @Suppress("UNCHECKED_CAST")
    open fun initDataBind(): View? {
        mDatabind = typeArgument(this, ViewDataBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initDataBind())
        mViewModel = ViewModelProvider(this).get(typeArgument(this, BaseViewModel::class.java)) as VM
        mViewModel.loading.observe(this) { if (it == null) dismissLoading() else showLoading(it) }
        initView(savedInstanceState)
        createObserver()
    }
}
