/*
 * Drives a registration form that switches between a personal and a company mode, validates the
 * input and hands it to a LoginViewModel. The text spans are built once in initView, and initView
 * also subscribes to the view model's register and sendCode results. The send-code button only
 * stores the phone number and fires codeTrigger; a successful send result starts a 60-second
 * countdown that locks the button. The submit handler onClick reads the binding's editable flag to
 * pick the company or personal branch, and the tab clicks and radio group both set that flag.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import app.core.AppConfig
import app.databinding.RadioFormBinding
import app.region.FragmentUtils
import app.ui.base.BaseToolbarActivity
import app.upgrade.CommonUtils
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.ui.fragment.RegisterSuccessfulFragment
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment
import com.velnevia.apartment.butler.viewmodel.LoginViewModel

class RegisterActivity : BaseToolbarActivity<RadioFormBinding>() {

    /**
     * Assigned in initView before any observer or click handler uses it.
     */
    lateinit var viewModel: LoginViewModel

    /**
     * Holds at most one running countdown; startCountDown cancels the old one before starting a
     * new one.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from writing to the binding after the activity
        // is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Returns the ids of the five text inputs to the base class.
     */
    override fun getIgnoredTouchIds() = intArrayOf(
            R.id.real_name_et,
            R.id.company_name_et,
            R.id.contact_name_et,
            R.id.phone_et,
            R.id.password_et
    )

    override fun initView(savedInstanceState: Bundle?) {
        run {
            val cs1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
            val cs2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
            val us1 = UnderlineSpan()
            val us2 = UnderlineSpan()
            val content = "登录即代表你同意《隐私政策》及《用户服务协议》"
            val spannableString = SpannableString(content)
            // Each clause is found with indexOf. For this text the privacy clause starts at 8 and
            // is 6 characters long, so its span is [8,14). The agreement clause starts at 15 and
            // is 8 long, so its span is [15,23). If either clause were removed from content,
            // indexOf would give -1 and setSpan would throw.
            val foregroundIndex1 = content.indexOf("《隐私政策》")
            val length = "《隐私政策》".length
            spannableString.setSpan(cs1, foregroundIndex1, foregroundIndex1 + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val foregroundIndex2 = content.indexOf("《用户服务协议》")
            val length2 = "《用户服务协议》".length
            spannableString.setSpan(cs2, foregroundIndex2, foregroundIndex2 + length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val underlineIndex1 = content.indexOf("《隐私政策》")
            val length1 = "《隐私政策》".length
            spannableString.setSpan(us1, underlineIndex1, underlineIndex1 + length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val underlineIndex2 = content.indexOf("《用户服务协议》")
            val length3 = "《用户服务协议》".length
            spannableString.setSpan(us2, underlineIndex2, underlineIndex2 + length3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The clickable span also sets its own color and underline in updateDrawState, so the
            // clause looks like a link even without the spans above.
            val tvSpan1 = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    navigate(WebActivity::class.java, 1006, "https://portal.example/h5/privacy_policy_app.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@RegisterActivity, R.color.colorPrimary)
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                }
            }
            val tvSpan2 = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    navigate(WebActivity::class.java, 1006, "https://portal.example/h5/user_service_agreement_app.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@RegisterActivity, R.color.colorPrimary)
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                }
            }


            // These use the same ranges as the underline spans, so only the clause text responds
            // to taps.
            spannableString.setSpan(tvSpan1, underlineIndex1, underlineIndex1 + length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(tvSpan2, underlineIndex2, underlineIndex2 + length3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent
            // highlight hides the background flash when a clause is pressed.
            mBinding.treatyTxt.movementMethod = LinkMovementMethod.getInstance()
            mBinding.treatyTxt.highlightColor = resources.getColor(android.R.color.transparent)
            mBinding.treatyTxt.text = spannableString
        }
        run {
            val align = "已有账号？去登录"
            // In the 8-character string, the hint color covers indices 0 to 4. startIndex 6 gives
            // the primary color to indices 6 and 7, so the character at index 5 keeps the button's
            // default text color.
            val alignLen = 5

            val color1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTextHint))

            val ssBuilder = SpannableString(align)
            ssBuilder.setSpan(
                    color1,
                    0, alignLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val color2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
            val startIndex = alignLen + 1 // 高亮区域起始位置
            ssBuilder.setSpan(
                    color2,
                    startIndex, align.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.registerBtn.text = ssBuilder

            // The link text only closes this screen and does no registration work.
            mBinding.registerBtn.setOnClickListener { finish() }
        }

        // Selecting personal hides the contact fields. editable=false later sends onClick down the
        // personal branch, which never reads the contact field.
        mBinding.asPersonalTxt.setOnClickListener {
            mBinding.asPersonalLine.visibility = View.VISIBLE
            mBinding.asPersonalTxt.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.colorPrimary))
            mBinding.asPersonalLine.setBackgroundColor(ContextCompat.getColor(this@RegisterActivity, R.color.colorPrimary))

            mBinding.asCompanyTxt.setTextColor(ContextCompat.getColor(this@RegisterActivity, com.just.agentweb.filechooser.R.color.black))
            mBinding.asCompanyLine.visibility = View.INVISIBLE

            mBinding.contactNameEt.visibility = View.GONE
            mBinding.contactNameTxt.visibility = View.GONE

            mBinding.editable = false
        }

        // Selecting company shows the contact fields and sets editable=true, so onClick requires
        // both the company name and the contact name.
        mBinding.asCompanyTxt.setOnClickListener {
            mBinding.asCompanyLine.visibility = View.VISIBLE
            mBinding.asCompanyTxt.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.colorPrimary))
            mBinding.asCompanyLine.setBackgroundColor(ContextCompat.getColor(this@RegisterActivity, R.color.colorPrimary))

            mBinding.asPersonalTxt.setTextColor(ContextCompat.getColor(this@RegisterActivity, com.just.agentweb.filechooser.R.color.black))
            mBinding.asPersonalLine.visibility = View.INVISIBLE

            mBinding.contactNameEt.visibility = View.VISIBLE
            mBinding.contactNameTxt.visibility = View.VISIBLE

            mBinding.editable = true
        }

        // The radio group writes the same editable flag as the tab clicks, so whichever ran last
        // decides the branch onClick takes.
        mBinding.typeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.as_personal_rb -> {
                    mBinding.editable = false
                }
                R.id.as_company_rb -> {
                    mBinding.editable = true
                }
            }
        }

        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // bindData gets the loading text for this request. The result is asserted non-null, and
        // either an empty result or a successful one counts as done. In that case the trimmed
        // phone is stored in AppConfig and passed to the success fragment, which is added under
        // the "successful" tag.
        viewModel.register().observe(this, Observer { f ->
            bindData(f, "正在注册...")
            if (f!!.isEmpty() || f.isSuccess()) {
                    val phone = mBinding.phoneEt.textEx.trim()

                    AppConfig.phone = phone
                    FragmentUtils.addFragment(this@RegisterActivity, R.id.base_content_container,
                            BaseFragment.newFragment(RegisterSuccessfulFragment::class.java, phone),
                            "successful"
                    )

            }
        })

        viewModel.sendCode().observe(this, Observer { f ->
            bindData(f, "正在发送验证码...")
            // The resend countdown starts only when the send request reports empty or success, so
            // a failed send leaves the button enabled.
            if (f!!.isEmpty() || f.isSuccess()) {
                startCountDown()
            }
        })

        mBinding.sendPhoneCode.setOnClickListener {
            val phone = mBinding.phoneEt.textEx.trim()
            if (phone.isEmpty()) {
                showToast("请输入登录手机号")
            } else {
                // The phone is stored on the view model before the trigger fires, so the send
                // request can use it.
                viewModel.phone = phone
                viewModel.codeTrigger.trigger()
            }
        }
    }

    private fun startCountDown() {
        // Cancelling first stops two timers from both writing to the same button.
        countDownTimer?.cancel()
        // 60000 ms total with a tick every 1000 ms. The label uses integer division, so 59400 ms
        // remaining shows as 59. The first tick disables the button, and onFinish enables it
        // again.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.sendPhoneCode.isEnabled = false
                mBinding.sendPhoneCode.text = "${millisUntilFinished / 1000}秒"
            }

            override fun onFinish() {
                mBinding.sendPhoneCode.isEnabled = true
                mBinding.sendPhoneCode.text = "重新获取"
            }

        }.start()
    }

    /**
     * Checks run in a fixed order: the name field(s), phone, code, non-empty password, then the
     * password format check. The first failure shows a toast and returns. Values already copied
     * onto the view model stay there, and refresh is reached only when every check passes.
     */
    fun onClick(v: View) {
        if (mBinding.editable) {
            // In company mode the company name goes to customerName and the contact name to contact.
            // Personal mode sets only customerName and leaves contact as it was.
            viewModel.isCompany = true
            val name = mBinding.companyNameEt.textEx.trim()
            if (name.isEmpty()) {
                showToast("请填写真实企业名称")
                return
            }
            viewModel.customerName = name

            val contact = mBinding.contactNameEt.textEx.trim()
            if (contact.isEmpty()) {
                showToast("请输入联系人姓名")
                return
            }
            viewModel.contact = contact
        } else {
            viewModel.isCompany = false
            val trim = mBinding.realNameEt.textEx.trim()
            if (trim.isEmpty()) {
                showToast("请输入真实姓名")
                return
            }
            viewModel.customerName = trim
        }
        // This re-reads the phone field rather than reusing the value stored by the send-code
        // click, so an edit made after sending is what gets submitted.
        val phone = mBinding.phoneEt.textEx.trim()
        if (phone.isEmpty()) {
            showToast("请输入登录手机号")
            return
        }
        viewModel.phone = phone
        val code = mBinding.codeEd.textEx.trim()
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        viewModel.code = code

        val password = mBinding.passwordEt.textEx.trim()
        if (password.isEmpty()) {
            showToast("请输入密码")
            return
        }
        // The empty case is handled above, so this check only sees a non-empty password.
        if (!CommonUtils.validatePassword(password)) {
            showToast("密码由8到16位数字和字母的组合")
            return
        }

        viewModel.password = password
        viewModel.refresh()
    }
}
