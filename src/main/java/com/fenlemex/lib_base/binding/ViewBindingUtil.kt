/*
 * Finds the binding class on the owner's class chain and calls its static inflate method by
 * reflection. Both public methods share that lookup and differ only in which inflate overload they
 * call.
 */
package com.fenlemex.lib_base.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding named by the first ViewBinding type argument of the owner's class
 * (or of its nearest generic superclass) through the binding's static inflate method.
 */
object ViewBindingUtil {

    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB =
        bindingClass(owner).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as VB

    /**
     * The primitive boolean type is needed to match the generated inflate(LayoutInflater,
     * ViewGroup, boolean); the boxed Boolean class would make getMethod throw.
     */
    fun <VB : ViewBinding> inflateWithGeneric(
        owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB =
        bindingClass(owner).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attachToParent) as VB

    private fun bindingClass(owner: Any): Class<*> {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    // The first ViewBinding argument wins; type variables and parameterized
                    // arguments are not Class objects and are skipped.
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type")
    }
}
