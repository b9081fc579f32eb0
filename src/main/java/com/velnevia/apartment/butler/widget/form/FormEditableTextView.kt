/*
 * A text view used as a form item whose value is simply its displayed text. bindOptions makes a
 * tap open SelectionListActivity for result with the field's options, using the form index as
 * request code. Identity and validation go through an anonymous BaseFormItem helper that reads
 * back this view's value.
 */
package com.velnevia.apartment.butler.widget.form

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import app.form.BaseFormItem
import app.form.FormItem
import app.region.Navigator
import app.upgrade.CommonUtils

import com.velnevia.apartment.butler.data.ao.ServiceFormBean
import com.velnevia.apartment.butler.ui.activity.SelectionListActivity
import com.xw.repo.VectorCompatTextView

class FormEditableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : VectorCompatTextView(context, attrs, defStyleAttr), FormItem {

    /**
     * The helper's value comes from this view's text, so validation checks what is displayed.
     */
    private val formItemHelper = object : BaseFormItem() {
        override fun getFormItemValue(): String? = this@FormEditableTextView.getFormItemValue()
    }

    /**
     * Null or empty options only show a toast. Otherwise the options are copied into an ArrayList
     * and passed to the picker; the view's context must be an Activity.
     */
    fun bindOptions(label: String, form: ServiceFormBean, index: Int, multiOption: Boolean) {
        bind(label, form, index)
        setOnClickListener {
            if (form.options == null || form.options!!.isEmpty()) {
                CommonUtils.showToast("备选项为空")
            } else {
                val list = arrayListOf<String>()
                list.addAll(form.options!!)
                Navigator.navigateForResult(
                        index, context as Activity,
                        SelectionListActivity::class.java,
                        multiOption, form.title, list)
            }
        }
    }

    override fun getFormItemId() = formItemHelper.formItemId

    /**
     * Empty text maps to null, so an unfilled field reports no value.
     */
    override fun getFormItemValue(): String? = text.toString().let { if (it.isEmpty()) null else it }

    fun bind(label: String, bean: ServiceFormBean, index: Int) {
        formItemHelper.bind(label, bean, index)
    }

    override fun validate() = formItemHelper.validate()
}
