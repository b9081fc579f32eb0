/*
 * Builds a dynamic service request form from a server-supplied list of field definitions and
 * submits the user's answers. initView loads the definitions through ServiceViewModel, sorts them
 * by order and passes them to renderForms, which inflates one row per field type into the
 * container layout. Input widgets are collected in forms for the toolbar save button, which
 * validates them, then hands them to the view model. Widgets that open another screen get a
 * request code from registerView, and onActivityResult uses those codes to route results back to
 * the right widget.
 */
package com.velnevia.apartment.butler.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.design.button.MaterialButton
import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.View
import app.databinding.EditableTextBinding
import app.databinding.FormAttachmentBinding
import app.databinding.FormEditBinding
import app.databinding.FormEditableBinding
import app.databinding.FormFieldBaseBinding
import app.databinding.FormFieldBinding
import app.databinding.LinearContainerBinding
import app.databinding.PhotoGridBaseBinding
import app.databinding.TextPairBinding3
import app.form.FormItem
import app.rx.RxTransformers
import app.rx.SimpleObserver
import app.region.ViewBindings
import app.ui.base.BaseToolbarActivity
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.ServiceFormBean
import com.velnevia.apartment.butler.viewmodel.ServiceViewModel
import com.velnevia.apartment.butler.widget.form.FormAttachmentLayout
import com.velnevia.apartment.butler.widget.form.FormEditableTextView
import com.velnevia.apartment.butler.widget.form.PhotoGridSelector
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Calendar

class ServiceFormActivity : BaseToolbarActivity<LinearContainerBinding>() {

    /**
     * Set from the launching intent in initView and passed to every widget's bind call, so it must
     * be set before renderForms runs.
     */
    lateinit var serviceId: String

    val viewModel: ServiceViewModel by lazy { ViewModelProviders.of(this).get(ServiceViewModel::class.java) }
    /**
     * Pairs of request code and widget, appended by registerView while rows are rendered and
     * searched by onActivityResult; codes rise by one per entry in insertion order.
     */
    val pendingViews = ArrayList<Pair<Int, View>>()

    override fun getLayoutId(): Int = R.layout.activity_service_from

    override fun initView(savedInstanceState: Bundle?) {

        // The !! throws when the intent lacks this extra, so the screen cannot start without a
        // service id.
        serviceId = intent.getStringExtra("param_1")!!

        title = intent.getStringExtra("param_2")

        // Observing with this activity as lifecycle owner ties delivery to the activity's
        // lifecycle; the loading state is bound before the success check, so failures still reach
        // bindDataWithLoading.
        viewModel.queryServiceForms(serviceId).observe(this@ServiceFormActivity, Observer {
            bindDataWithLoading(it)
            // it!! throws if a null result is ever delivered; only a successful result renders
            // rows.
            if (it!!.isSuccess) {
                // sortedWith is stable, so fields sharing the same order value keep their server
                // order; the sort is wrapped in an Observable and composed with the io-to-main
                // transformer before rendering.
                Observable.just(it.data)
                        .flatMap { list -> Observable.just(list.sortedWith(compareBy { form -> form.order })) }
                        .compose(RxTransformers.ioToMainTransformer())
                        .subscribe(object : SimpleObserver<List<ServiceFormBean>>() {
                            override fun onValue(value: List<ServiceFormBean>?) {
                                value?.run { renderForms(this) }
                            }
                        })
            }

        })

        viewModel.submitForm(serviceId).observe(this@ServiceFormActivity, Observer {
            bindData(it, "正在提交...")
            // A result that is empty is treated the same as a success: the user is told it was
            // submitted, sent to the log list, and this screen closes.
            if (it!!.isSuccess || it.isEmpty) {
                showToast("提交成功")
                navigate(ServiceLogListActivity::class.java)
                finish()
            }
        })

        // Called only after both observers are registered.
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_generic, menu)

        val actionItem = menu.findItem(R.id.action_generic)
        val newIcon = actionItem.actionView?.findViewById<MaterialButton>(R.id.option_btn)
        newIcon?.text = "保存"
        // The save button sits in the action view of the generic menu item, so the listener
        // attaches only when that view and its button exist.
        newIcon?.setOnClickListener {

            // Stops at the first item whose validate() returns true; if any item does, the click
            // ends here and nothing is saved.
            val noMatchedFormItem = forms.find { it.validate() }
            if (noMatchedFormItem != null) {
                return@setOnClickListener
            }

            // Saves the full collected list, including both ends of any date range, then calls
            // refreshForm.
            viewModel.saveForms(forms)
            viewModel.refreshForm()
        }

        return true
    }

    /**
     * month arrives zero-based, as DatePickerDialog and Calendar supply it, so one is added; month
     * and day are zero-padded to two digits, e.g. month index 8 and day 7 give "-09-07" after the
     * year.
     */
    private fun formatDate(year: Int, month: Int, dayOfMonth: Int): String {
        var realMonth = month + 1
        var formattedDateText = "$year-"
        formattedDateText += if (realMonth < 10) "0$realMonth-" else "$realMonth-"
        formattedDateText += if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
        return formattedDateText
    }

    /**
     * Pads both parts to two digits in 24-hour form, e.g. hour 9 and minute 5 give "09:05"; used
     * by the time picker rows.
     */
    private fun formatTime(hourOfDay: Int, minute: Int): String {
        var formattedDateText = ""
        formattedDateText += if (hourOfDay < 10) "0$hourOfDay:" else "$hourOfDay:"
        formattedDateText += if (minute < 10) "0$minute" else "$minute"
        return formattedDateText
    }

    // Gives the view its own request code, starting at 1000, so results can be routed back to it
    private fun registerView(view: View): Int {
        // The next code is derived from the last entry rather than the list size, e.g. the third
        // registered view gets 1002 after 1000 and 1001.
        val lastBound = if (pendingViews.isEmpty()) {
            val newBound = 1000
            pendingViews.add(newBound to view)
            newBound
        } else {
            val pair = pendingViews.last()
            val newBound = pair.first + 1
            pendingViews.add(newBound to view)
            newBound
        }
        return lastBound
    }

    /**
     * Every input widget created by renderForms is appended here in render order; section headers
     * are not, so they are skipped by validation and saving.
     */
    private val forms = ArrayList<FormItem>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without an Intent are ignored, leaving the widget
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }

            // With no registered views this becomes null and the loop is skipped.
            val pendingBoundViews = if (pendingViews.isEmpty()) null else pendingViews
            pendingBoundViews?.forEach {
                // Only the widget registered under this request code is updated.
                if (it.first == requestCode) {
                    val view = it.second
                    // Each widget type reads its result from a different place in the Intent; a
                    // matched widget of any other type is left unchanged.
                    when (view) {
                        is PhotoGridSelector -> {
                            // The photo selector returns its picks as a string list under
                            // "_out_selector"; a missing extra passes null to setPhotos.
                            val photoUriStrings: ArrayList<String>? = data.getStringArrayListExtra("_out_selector")
                            view.setPhotos(photoUriStrings)
                        }
                        is FormAttachmentLayout -> {
                            // Attachments come back as the Intent's data Uri; when it is null,
                            // nothing is set.
                            val uri: Uri? = data.data
                            uri?.run { view.setFileToUpload(this) }
                        }
                        is FormEditableTextView -> {
                            // Editable text rows take their new value from the "param_1" extra.
                            val text = data.getStringExtra("param_1")
                            view.text = text
                        }
                    }
                }
            }
        }
    }

    /**
     * Each bean becomes one row chosen by formType; rows are inflated without attaching to the
     * container and added at the end of the loop, and unknown types produce null and are skipped.
     */
    private fun renderForms(forms: List<ServiceFormBean>) {
        for (form in forms) {
            val itemView = when (form.formType) {
                1 -> {
                    val binding = DataBindingUtil.inflate<FormEditBinding>(layoutInflater, R.layout.layout_form_item_single_line_input, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)
                    binding.inputEt.bind(serviceId, form, 0)

                    // point selects prefill behaviour: "user" prefills and locks the field when a
                    // value exists, "phone" only prefills, and any other text is shown as the
                    // hint.
                    if (!form.point.isNullOrEmpty()) {

                        when (form.point) {
                            "user" -> {
                                binding.inputEt.setText(form.formValue)
                                val valueText = form.formValue
                                // The field stays editable only when no value was supplied, so a
                                // prefilled user value cannot be changed.
                                binding.inputEt.isEnabled = valueText.isNullOrEmpty()
                            }
                            "phone" -> binding.inputEt.setText(form.formValue)
                            else -> binding.inputEt.hint = form.point
                        }

                    }
                    // A positive size caps the input length, e.g. size 20 allows at most 20
                    // characters; zero or negative leaves it unlimited. Assigning the array
                    // replaces any filters the field already had.
                    form.size?.apply {
                        val maxBound = if (this.toInt() > 0) this else null
                        maxBound?.let {
                            binding.inputEt.filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                        }
                    }
                    this@ServiceFormActivity.forms.add(binding.inputEt)
                    binding.root
                }
                2 -> {
                    val binding = DataBindingUtil.inflate<FormFieldBinding>(layoutInflater, R.layout.layout_form_item_multi_line_input, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)
                    binding.inputEt.bind(serviceId, form, 0)

                    if (!form.point.isNullOrEmpty()) {
                        // Multi-line rows use point only as a hint, with no prefill.
                        binding.inputEt.hint = form.point
                    }

                    form.size?.apply {
                        val maxBound = if (this.toInt() > 0) this else null
                        maxBound?.let {
                            binding.inputEt.filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                        }
                    }
                    this@ServiceFormActivity.forms.add(binding.inputEt)
                    binding.root
                }
                // Types 3 and 10 share the single-line layout with a phone keypad and a prefilled
                // value; type 10 also appends a yuan unit label to the title.
                3, 10 -> {
                    val binding = DataBindingUtil.inflate<FormEditBinding>(layoutInflater, R.layout.layout_form_item_single_line_input, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    binding.inputEt.setText(form.formValue)
                    if (form.formType == 10) {
                        // The suffix is appended only when the title text is not null.
                        binding.keyTv.apply { if (this.text != null) this.append("(单位：元)") }
                    }

                    form.size?.apply {
                        val maxBound = if (this.toInt() > 0) this else null
                        maxBound?.let {
                            binding.inputEt.filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                        }
                    }

                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)
                    binding.inputEt.inputType = InputType.TYPE_CLASS_PHONE
                    binding.inputEt.bind(serviceId, form, 0)
                    this@ServiceFormActivity.forms.add(binding.inputEt)
                    binding.root
                }
                4 -> {
                    val binding = DataBindingUtil.inflate<EditableTextBinding>(layoutInflater, R.layout.layout_form_item_single_text, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)
                    // When options exist, the first one is shown as the default value.
                    if (form.options?.isNotEmpty() == true)
                        binding.valueTv.text = form.options[0]
                    // The row's request code lets onActivityResult write the chosen option back to
                    // this view.
                    val bound = registerView(binding.valueTv)
                    // The fourth bindOptions argument is false here and true for type 5; otherwise
                    // both bind the same way.
                    binding.valueTv.bindOptions(serviceId, form, bound, false)
                    this@ServiceFormActivity.forms.add(binding.valueTv)
                    binding.root
                }
                5 -> {
                    val binding = DataBindingUtil.inflate<FormFieldBaseBinding>(layoutInflater, R.layout.layout_form_item_multi_text, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title

                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)

                    if (!form.point.isNullOrEmpty()) {
                        // Type 5 shows point as a hint and starts with no default option.
                        binding.valueTv.hint = form.point
                    }

                    val bound = registerView(binding.valueTv)
                    binding.valueTv.bindOptions(serviceId, form, bound, true)
                    this@ServiceFormActivity.forms.add(binding.valueTv)
                    binding.root
                }
                6 -> {

                    val binding = DataBindingUtil.inflate<EditableTextBinding>(layoutInflater, R.layout.layout_form_item_single_text, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)

                    binding.valueTv.bind(serviceId, form, 0)
                    if (!form.point.isNullOrEmpty()) {
                        binding.valueTv.hint = form.point
                    }

                    // Each tap opens a date picker that starts on the current date and writes the
                    // formatted result into the row.
                    binding.valueTv.setOnClickListener {

                        val calendar = Calendar.getInstance()

                        val dp = DatePickerDialog(
                                this@ServiceFormActivity,
                                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                                    val text = formatDate(year, month, dayOfMonth)
                                    binding.valueTv.text = text
                                },
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        dp.show()
                    }

                    this@ServiceFormActivity.forms.add(binding.valueTv)
                    binding.root
                }
                7 -> {
                    // A date range row binds both ends to the same bean with the same arguments;
                    // titleTwo and pointTwo label the second end, and one must flag marks both as
                    // required.
                    val range = DataBindingUtil.inflate<FormEditableBinding>(layoutInflater, R.layout.layout_form_item_date_range, this.binding.containerLayout, false)
                    range.keyTv1.text = form.title
                    ViewBindings.setRequiredMark(range.keyTv1, form.must == 1)
                    range.valueTv1.bind(serviceId, form, 0)
                    if (!form.point.isNullOrEmpty()) {
                        range.valueTv1.hint = form.point
                    }

                    range.keyTv2.text = form.titleTwo
                    ViewBindings.setRequiredMark(range.keyTv2, form.must == 1)
                    range.valueTv2.bind(serviceId, form, 0)
                    if (!form.pointTwo.isNullOrEmpty()) {
                        range.valueTv2.hint = form.pointTwo
                    }

                    // Start and end have separate pickers, each writing only its own view; no
                    // ordering between the two dates is enforced here.
                    range.valueTv1.setOnClickListener {
                        val calendar = Calendar.getInstance()
                        val dp = DatePickerDialog(
                                this@ServiceFormActivity,
                                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                                    val text = formatDate(year, month, dayOfMonth)
                                    range.valueTv1.text = text
                                },
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)
                        )

                        dp.show()
                    }

                    range.valueTv2.setOnClickListener {
                        val calendar = Calendar.getInstance()
                        val dp = DatePickerDialog(
                                this@ServiceFormActivity,
                                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                                    val text = formatDate(year, month, dayOfMonth)
                                    range.valueTv2.text = text
                                },
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)
                        )

                        dp.show()
                    }

                    // Both ends are added separately, so validation and saving see two items for
                    // one bean.
                    this@ServiceFormActivity.forms.add(range.valueTv1)
                    this@ServiceFormActivity.forms.add(range.valueTv2)
                    range.root
                }
                8 -> {
                    val binding = DataBindingUtil.inflate<EditableTextBinding>(layoutInflater, R.layout.layout_form_item_single_text, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)
                    binding.valueTv.bind(serviceId, form, 0)
                    if (!form.point.isNullOrEmpty()) {
                        binding.valueTv.hint = form.point
                    }

                    binding.valueTv.setOnClickListener {

                        val calendar = Calendar.getInstance()

                        // The final true makes the picker use 24-hour mode, which matches
                        // formatTime's output.
                        val dp = TimePickerDialog(
                                this@ServiceFormActivity,
                                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                                    val text = formatTime(hourOfDay, minute)
                                    binding.valueTv.text = text
                                },
                                calendar.get(Calendar.HOUR_OF_DAY),
                                calendar.get(Calendar.MINUTE),
                                true
                        )
                        dp.show()
                    }

                    this@ServiceFormActivity.forms.add(binding.valueTv)
                    binding.root
                }
                9 -> {
                    val binding = DataBindingUtil.inflate<PhotoGridBaseBinding>(layoutInflater, R.layout.layout_form_item_photo_grid, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)
                    // The photo grid gets a request code so selected photos can be routed back by
                    // onActivityResult.
                    val bound = registerView(binding.photoGridSelector)
                    binding.photoGridSelector.bind(serviceId, form, bound)
                    this@ServiceFormActivity.forms.add(binding.photoGridSelector)
                    binding.root
                }
                11 -> {
                    val binding = DataBindingUtil.inflate<FormAttachmentBinding>(layoutInflater, R.layout.layout_form_item_attachment_upload, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    ViewBindings.setRequiredMark(binding.keyTv, form.must == 1)
                    // The attachment row gets a request code so the returned file Uri reaches it.
                    val bound = registerView(binding.attachmentLayout)
                    binding.attachmentLayout.bind(serviceId, form, bound)
                    this@ServiceFormActivity.forms.add(binding.attachmentLayout)
                    binding.root
                }
                12 -> {
                    // Section rows only show a title and hint; they take no input and are not
                    // added to forms.
                    val binding = DataBindingUtil.inflate<TextPairBinding3>(layoutInflater, R.layout.layout_form_item_section, this.binding.containerLayout, false)
                    binding.keyTv.text = form.title
                    binding.hintTv.hint = form.point
                    binding.root
                }
                else -> null
            }
            // Rows are appended in sorted order, so screen order follows each bean's order value.
            itemView?.let { this.binding.containerLayout.addView(it) }
        }
    }

}
