package com.mh.adblock.ui.activity.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the subclass's type argument, then calls initView and loadData.
 */
abstract class BaseBindingActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T
    val activity get() = this
    val context: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(this, layoutInflater, null)
        setContentView(binding.root)
        initView(binding, savedInstanceState)
        loadData()
    }

    abstract fun initView(binding: T, savedInstanceState: Bundle?)

    abstract fun loadData()
}

/**
 * Finds the first class argument up owner's superclasses (Hilt's generated base carries it) and calls its
 * static inflate(inflater, parent, false).
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): T {
    var cls: Class<*> = owner.javaClass
    var bindingClass: Any? = null
    while (bindingClass !is Class<*>) {
        bindingClass = (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        cls = cls.superclass
    }
    return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, parent, false) as T
}
