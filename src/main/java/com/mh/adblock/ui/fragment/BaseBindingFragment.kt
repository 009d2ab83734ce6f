/*
 * A fragment base that inflates the subclass's binding in onCreateView through inflateBinding,
 * passing the container as parent without attaching. It then runs initView and loadData once the
 * view exists. binding is set only from onCreateView onward, so subclasses must not read it
 * earlier.
 */
package com.mh.adblock.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.mh.adblock.ui.activity.login.inflateBinding

/**
 * Inflates the binding named by the subclass's type argument, then calls initView and loadData.
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView and loadData run here, not in onCreateView, so the root view is already created
        // when they run.
        initView(binding, savedInstanceState)
        loadData()
    }

    abstract fun initView(binding: T, savedInstanceState: Bundle?)

    abstract fun loadData()
}
