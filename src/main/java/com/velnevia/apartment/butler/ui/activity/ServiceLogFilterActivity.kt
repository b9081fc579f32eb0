/*
 * Lets the user choose filter criteria for service log entries and then shows the matching list in
 * an embedded fragment. initView wires a radio group whose selection rebuilds the status
 * checkboxes and records the type on a shared ServiceFilterViewModel. Name checkboxes and two date
 * pickers fill in the rest of its filterOption. The ok button turns the checked boxes into code
 * and name lists, passes filterOption to the fragment's applyFilter and reveals the fragment. Back
 * hides the fragment again and restores the ok button. filterOption is the one state every handler
 * reads and writes, so the view model must exist before any option is set.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.AppCompatCheckBox
import android.view.View
import app.ui.base.BaseToolbarActivity
import com.velnevia.apartment.butler.ctzc.R
import app.databinding.RadioChipBinding
import com.velnevia.apartment.butler.ui.fragment.ServiceLogFilterListFragment
import com.velnevia.apartment.butler.viewmodel.ServiceFilterViewModel
import app.picker.DatePicker2
import java.text.SimpleDateFormat
import java.util.Locale

class ServiceLogFilterActivity : BaseToolbarActivity<RadioChipBinding>() {


    override fun getLayoutId() = R.layout.activity_service_log_filter


    /**
     * Found by id in the inflated layout rather than created here, so initView must run before
     * onBackPressed or onClick touch it.
     */
    private lateinit var filterFragment: ServiceLogFilterListFragment

    lateinit var viewModel: ServiceFilterViewModel


    /**
     * Created on the first tap and then reused, so its listener is registered once. The listener
     * reads viewModel when a date is picked, so it compares against the current opposite date
     * rather than one captured at creation.
     */
    private var startTimePicker: DatePicker2? = null

    private var endTimePicker: DatePicker2? = null

    override fun initView(savedInstanceState: Bundle?) {

        filterFragment = supportFragmentManager.findFragmentById(R.id.filter_list_fragment) as ServiceLogFilterListFragment

        // Hidden at start so the filter form shows first. commitAllowingStateLoss avoids an
        // exception if the state has already been saved.
        supportFragmentManager.beginTransaction().hide(filterFragment).commitAllowingStateLoss()


        // Must come before the first setFilterType call, which writes viewModel.filterOption.type.
        viewModel = ViewModelProviders.of(this).get(ServiceFilterViewModel::class.java)


        // filter types: 1 = unfinished, 2 = finished, 3 = closed
        binding.classRg.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.class_closed_rb -> {
                    setFilterType(3)
                }
                R.id.class_finished_rb -> {
                    setFilterType(2)
                }
                R.id.class_unfinished_rb -> {
                    setFilterType(1)
                }
            }
        }

        // The radio listener fires only on changes, so the starting type is applied directly.
        setFilterType(1)


        initNameOptions()


        // intent extra: 1 = finished tab, 2 = closed tab, anything else keeps the default
        val intExtra = intent.getIntExtra("param_1", 0)
        // Runs after the listener is set, so checking a button goes through it. For example, extra
        // 2 checks the closed button, which calls setFilterType(3).
        when(intExtra) {
            2 -> {
                binding.classClosedRb.isChecked = true
            }
            1 -> {
                binding.classFinishedRb.isChecked = true
            }
        }
    }


    /**
     * Old views are removed first so switching tabs never stacks options. Type 1 gets four
     * unchecked, selectable status boxes. Types 2 and 3 get one checked, disabled box, so the ok
     * button always sends that single status code.
     */
    private fun setFilterType(filterType: Int) {
        binding.statusCg.removeAllViews()
        if (filterType != 1) {
            val statusText = if (filterType == 2) "已完成" else "已关闭"

            binding.statusCg.addView((layoutInflater.inflate(R.layout.layout_filter_option, binding.statusCg, false) as AppCompatCheckBox).apply {
                text = statusText
                isChecked = true
                isEnabled = false
            })
        } else {
            arrayOf("待派单", "待接单", "待处理", "处理中").forEach {
                binding.statusCg.addView((layoutInflater.inflate(R.layout.layout_filter_option, binding.statusCg, false) as AppCompatCheckBox).apply {
                    text = it
                })
            }
        }
        viewModel.filterOption.type = filterType
    }

    /**
     * Checked names are later sent as their label text, not as codes.
     */
    private fun initNameOptions() {
        binding.nameCg.removeAllViews()
        arrayOf("报修",
                "保洁",
                "退租申请",
                "续租申请",
                "转租申请",
                "投诉建议").forEach {

            val tv = layoutInflater.inflate(R.layout.layout_filter_option, binding.nameCg, false) as AppCompatCheckBox
            tv.text = it
            binding.nameCg.addView(tv)
        }


    }

    /**
     * When the result list is showing, back returns to the filter form instead of leaving the
     * screen.
     */
    override fun onBackPressed() {

        if (!filterFragment.isHidden) {//如果筛选列表展示着  则收起

            binding.okBtn.visibility = View.VISIBLE

            supportFragmentManager.beginTransaction().hide(filterFragment).commitAllowingStateLoss()

        } else {
            super.onBackPressed()
        }
    }

    fun onClick(v: View) {

        when (v.id) {


            R.id.start_time_tv -> {


                if (startTimePicker == null) {

                    startTimePicker = DatePicker2(this)
                    startTimePicker?.setListener(object : DatePicker2.OnDateSelectedListener {
                        override fun onDateSelected(year: String, month: String, day: String) {
                            // Built in the same year-month-day layout that the SimpleDateFormat
                            // below parses.
                            val startTime = "$year-$month-$day"
                            val endTime = viewModel.filterOption.endTime
                            // With no end date chosen yet, any start date is accepted.
                            if (endTime.isNullOrEmpty()) {

                            } else {
                                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                                val endDate = sdf.parse(endTime)
                                val startDate = sdf.parse(startTime)

                                if (startDate.time > endDate.time) {
                                    showToast("开始日期不能晚于结束日期")
                                    // This return leaves only onDateSelected, so the text view and
                                    // filterOption keep their old values. Equal dates pass,
                                    // because only a strictly later start is rejected.
                                    return
                                }
                            }

                            binding.startTimeTv.text = startTime

                            viewModel.filterOption.startTime = startTime


                        }

                    })
                }


                startTimePicker?.show()
            }

            R.id.end_time_tv -> {


                if (endTimePicker == null) {

                    endTimePicker = DatePicker2(this)
                    endTimePicker?.setListener(object : DatePicker2.OnDateSelectedListener {
                        override fun onDateSelected(year: String, month: String, day: String) {
                            val endTime = "$year-$month-$day"
                            val startTime = viewModel.filterOption.startTime

                            // Mirrors the start picker: with no start date, any end date is
                            // accepted, and an end before the start is refused with a toast.
                            if (startTime.isNullOrEmpty()) {

                            } else {
                                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                                val startDate = sdf.parse(startTime)
                                val endDate = sdf.parse(endTime)

                                if (startDate.time > endDate.time) {
                                    showToast("结束日期不能早于开始日期")
                                    return
                                }
                            }

                            binding.endTimeTv.text = endTime

                            viewModel.filterOption.endTime = endTime

                        }

                    })
                }


                endTimePicker?.show()

            }

            R.id.reset_btn -> {

                // Only the unfinished tab has editable status boxes. Finished and closed keep
                // their single checked, disabled box, and the type itself is never reset here.
                if (binding.classUnfinishedRb.isChecked) {
                    setFilterType(1)
                }

                initNameOptions()

                binding.startTimeTv.text = ""
                binding.endTimeTv.text = ""

                viewModel.filterOption.statusCodes = null
                viewModel.filterOption.names = null

                viewModel.filterOption.startTime = null
                viewModel.filterOption.endTime = null
            }
            R.id.ok_btn -> {

                // Cleared first so a list from an earlier submit does not survive when nothing is
                // checked now. An empty selection leaves null, never an empty list.
                viewModel.filterOption.statusCodes = null
                viewModel.filterOption.names = null


                val statusCount = binding.statusCg.childCount
                if (statusCount > 0) {
                    val checkedStatusList = arrayListOf<String>()
                    for (i in 0 until statusCount) {
                        val childAt = binding.statusCg.getChildAt(i) as AppCompatCheckBox
                        if (childAt.isChecked) {

                            // Maps the four unfinished labels to codes "1" to "4", and the
                            // finished and closed labels to "5" and "6". Any other text adds
                            // nothing.
                            when(childAt.text.toString()) {
                                "待派单" -> {
                                    checkedStatusList.add("1")
                                }
                                "待接单" -> {
                                    checkedStatusList.add("2")
                                }
                                "待处理" -> {
                                    checkedStatusList.add("3")
                                }
                                "处理中" -> {
                                    checkedStatusList.add("4")
                                }

                                "已完成" -> {
                                    checkedStatusList.add("5")
                                }

                                "已关闭" -> {
                                    checkedStatusList.add("6")
                                }

                                else -> {

                                }
                            }

                        }
                    }

                    if (checkedStatusList.isNotEmpty()) {
                        viewModel.filterOption.statusCodes = checkedStatusList
                    }
                }


                val nameCount = binding.nameCg.childCount
                if (nameCount > 0) {
                    val checkedNameList = arrayListOf<String>()
                    for (i in 0 until nameCount) {
                        val childAt = binding.nameCg.getChildAt(i) as AppCompatCheckBox
                        if (childAt.isChecked) {
                            // Names keep their display text, so the fragment receives the same
                            // strings shown on the boxes.
                            checkedNameList.add(childAt.text.toString())
                        }
                    }

                    if (checkedNameList.isNotEmpty()) {
                        viewModel.filterOption.names = checkedNameList
                    }

                }

                // Hidden while results are shown. onBackPressed makes it visible again when the
                // fragment is hidden.
                binding.okBtn.visibility = View.INVISIBLE

                // applyFilter receives the same filterOption instance that this activity keeps
                // editing after later changes.
                filterFragment.applyFilter(viewModel.filterOption)

                supportFragmentManager.beginTransaction().show(filterFragment).commitAllowingStateLoss()

            }
            else -> {

            }
        }


    }


}
