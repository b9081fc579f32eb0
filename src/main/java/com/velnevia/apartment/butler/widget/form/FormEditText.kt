package com.velnevia.apartment.butler.widget.form

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet

import app.form.BaseFormItem
import app.form.FormItem

import com.velnevia.apartment.butler.data.ao.ServiceFormBean

/**
 * Text input of a service form. Its value is the typed text, and empty text counts as no value.
 */
class FormEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs), FormItem {

    private val formItemHelper = object : BaseFormItem() {
        override fun getFormItemValue(): String? = this@FormEditText.getFormItemValue()
    }

    fun bind(label: String, bean: ServiceFormBean, index: Int) {
        formItemHelper.bind(label, bean, index)
    }

    override fun getFormItemId(): String = formItemHelper.formItemId

    override fun getFormItemValue(): String? = text.toString().let { if (it.isEmpty()) null else it }

    override fun validate() = formItemHelper.validate()
}
