/*
 * Runs the withdrawal form: it loads the withdrawal rules and balances from the server, shows
 * them, checks the user's input and submits the request after the user confirms. loadData sets
 * amountInfo, the allowed day-of-month window, minAmount and transactionFeeRate. The "all" button,
 * the confirm checks and the date check in onResume all read these fields, which stay null or zero
 * until that response arrives. The bank name comes from the first six digits of the card number,
 * whether the user types it or accepts the number offered from the clipboard each time the screen
 * resumes. Before anything is sent, a confirmation popup shows the fee and the expected payout.
 */
package com.talratra.heisu.ui.activity.me

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.R
import com.common.base.BaseActivity
import com.common.data.response.Amount
import com.common.data.response.WithdrawalRulesRes
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.talratra.heisu.databinding.ActivityWithdrawApplyBinding
import com.talratra.heisu.ui.pop.BankInfoPop
import com.talratra.heisu.util.BankCardClipboardParser
import com.talratra.heisu.util.BankCardPrefixes
import com.lxj.xpopup.XPopup
import java.time.LocalDate
import java.util.regex.Pattern

class WithdrawApplyActivity : BaseActivity<ActivityWithdrawApplyBinding>() {
    /**
     * Null until loadData's response arrives; the "all" and confirm handlers return early while it
     * is null.
     */
    var amountInfo: Amount? = null

    /**
     * Inclusive day-of-month bounds for applying; a value of 0 means the rules have not loaded
     * yet.
     */
    var applyStartDate = 0 //申请开始日期
    var applyEndDate = 0//申请结束日期
    var minAmount = 0//提现金额最低额度
    /**
     * Stored as a fraction, because the payout is computed as amount minus rate times amount; it
     * is multiplied by 100 only for display.
     */
    var transactionFeeRate = 0.0//提现手续费率


    /**
     * Kept in a field so the popup's own click listener can dismiss it.
     */
    var commonPop: BankInfoPop? = null
    override fun createViewBind(): ActivityWithdrawApplyBinding {
        return ActivityWithdrawApplyBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle(R.string.ybc_withdraw_apply)
        initListener()
        loadData()
        binding.etBankAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The first six digits select the bank. An unknown prefix or fewer than six
                // digits clear the bank name.
                if (s.length >= 6) {
                    val prefix = s.toString().substring(0, 6)
                    val bankName = BankCardPrefixes.getBankName(prefix)
                    if (!TextUtils.isEmpty(bankName)) {
                        binding.etBankName.setText(bankName)
                    } else {
                        binding.etBankName.setText("")
                    }
                } else {
                    binding.etBankName.setText("")
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val today = LocalDate.now()
        val dayOfMonth: Int = today.dayOfMonth
        // Skips the check while either bound is still 0. Example: with bounds 10 and 15, day 20
        // disables the button. Returning here also means no clipboard offer is made while
        // withdrawals are closed.
        if (applyStartDate > 0 && applyEndDate > 0 && (dayOfMonth < applyStartDate || dayOfMonth > applyEndDate)) {
            binding.tvConfirm.text = "当前不可提现"
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_f4f4f4_r3)
            binding.tvConfirm.setTextColor(Color.parseColor("#666666"))
            binding.tvConfirm.isEnabled = false
            return
        }

        // Offer to fill in a bank card number found on the clipboard
        val bankAccount = BankCardClipboardParser.getBankCardNumberFromClipboard(this)
        // Runs on every resume, so the offer appears again each time the screen returns to the
        // front while the clipboard still holds a card number.
        if (!TextUtils.isEmpty(bankAccount)) {
            commonPop = BankInfoPop(this, bankAccount, object : View.OnClickListener {
                override fun onClick(v: View) {
                    commonPop!!.dismiss()
                    // Only the popup's confirm button fills in the fields; any other click just
                    // closes it.
                    if (v.id == R.id.tv_confirm) {
                        binding.etBankAccount.setText(bankAccount)
                        // Needs the parsed number to have at least six characters. The setText
                        // call above also triggers the bank account text watcher, which sets the
                        // same bank name.
                        val prefix = bankAccount!!.substring(0, 6)
                        val bankName = BankCardPrefixes.getBankName(prefix)
                        if (!TextUtils.isEmpty(bankName)) {
                            binding.etBankName.setText(bankName)
                        }
                    }
                }
            })

            // Back press, outside touch and drag are all turned off, so only the popup's buttons
            // close it.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(commonPop)
                .show()
        }
    }

    private fun initListener() {
        binding.tvConfirm.setOnClickListener { v -> finish() }
        binding.tvWithdrawRecord.setOnClickListener { v ->
            ActivityUtils.startActivity(
                WithdrawalRecordActivity::class.java
            )
        }
        binding.tvAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Requires the rules from loadData: amountInfo stays null and minAmount stays 0
                // until the response arrives.
                if (amountInfo == null || minAmount <= 0) {
                    return
                }
                // Divides by minAmount and then multiplies back. If the division is on integers,
                // this rounds down to a multiple, e.g. 2350 with minAmount 100 gives 2300.
                var a = amountInfo!!.availableAmount / minAmount
                a *= minAmount
                binding.etMoney.setText(a.toString())
            }

        })
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val money = binding.etMoney.text.toString()
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写提现金额")
                    return
                }
                if (amountInfo == null) {
                    return
                }
                val withdrawAmount = money.toDouble()
                // Remainder test: with minAmount 100, an amount of 250 leaves 50 and is rejected,
                // while 300 passes.
                if (withdrawAmount % minAmount > 0) {
                    ToastUtils.showShort("提现金额只能是" + minAmount + "及" + minAmount + "的倍数")
                    return
                }
                if (withdrawAmount > amountInfo!!.availableAmount) {
                    ToastUtils.showShort("当前可提现余额不足")
                    return
                }

                if (TextUtils.isEmpty(binding.etName.text.toString())) {
                    ToastUtils.showShort("请填写您的姓名")
                    return
                }
                if (TextUtils.isEmpty(binding.etBankAccount.text.toString())) {
                    ToastUtils.showShort("请填写银行卡号")
                    return
                }
                // The bank name field is only filled from a recognised six-digit prefix, so an
                // empty field means the card's bank is not supported.
                if (TextUtils.isEmpty(binding.etBankName.text.toString())) {
                    ToastUtils.showShort("不支持的提现银行")
                    return
                }

                // The request is sent only from doConfirm; cancelling leaves the form unchanged.
                val pop = CommonPop(this@WithdrawApplyActivity)
                    .setCallBack(object : CommonPop.CallBack {
                        override fun doConfirm() {
                            withdrawal()
                        }

                        override fun doCancel() {
                        }
                    })
                // Example: a rate of 0.01 and an amount of 300 show "1.0%" and an expected payout
                // of 297.0.
                pop.setTitle("提示")
                    .setContent(
                        "本次提现收取" + transactionFeeRate * 100 + "%手续费，预计到账￥" + (withdrawAmount - transactionFeeRate * withdrawAmount) + "，是否继续？"
                    )
                XPopup.Builder(this@WithdrawApplyActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show()
            }
        })
    }

    /**
     * Shows a loading dialog and requests the rules. The callback hides the dialog, stores the
     * rule fields that the handlers depend on, builds the highlighted rule text and disables
     * confirming outside the day window. The !! operators require the response to contain data,
     * amount and rules.
     */
    fun loadData() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().withdrawalRules()) { response ->
            dismissRunningDialog()
            val data = response.data
            amountInfo = data!!.amount

            binding.tvAmount.text = "可提现金额：￥" + data.amount!!.availableAmount
            binding.tvAmount1.text = "待结算现金额：￥" + data.amount!!.pendingAmount

            // The apply dates, minimum amount and fee rate are converted to numbers; the receive
            // dates are used as text exactly as returned.
            applyStartDate = data.rules!!.applyStartDate.toInt()
            applyEndDate = data.rules!!.applyEndDate.toInt()
            minAmount = data.rules!!.minAmount.toInt()
            transactionFeeRate = data.rules!!.transactionFeeRate.toDouble()

            val ruleStr = """
                    1.提现时间：每个月${applyStartDate}-${applyEndDate}号
                    2.到账时间：每个月${data.rules!!.receiveStartDate}-${data.rules!!.receiveEndDate}号
                    3.提现金额：${minAmount}及${minAmount}的倍数
                    4.提现手续费：${transactionFeeRate * 100}%
                    """.trimIndent()

            // Each phrase is coloured at every place it occurs in ruleStr, so a short value such
            // as minAmount can also colour matching digits on other lines.
            val highlightWords = listOf(
                applyStartDate.toString() + "-" + applyEndDate,
                data.rules!!.receiveStartDate + "-" + data.rules!!.receiveEndDate,
                minAmount.toString(),
                "${transactionFeeRate * 100}%"
            )

            // 使用SpannableString进行高亮处理
            val spannableString = SpannableString(ruleStr)
            for (word in highlightWords) {
                // Pattern.quote makes the "-", "." and "%" in the phrases match literally instead
                // of as regex syntax.
                val pattern = Pattern.compile(Pattern.quote(word))
                val matcher = pattern.matcher(ruleStr)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#578AFF")),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.ruleTv.text = spannableString

            val today = LocalDate.now()
            val dayOfMonth: Int = today.dayOfMonth
            // Repeats the window check from onResume, because onResume usually runs before this
            // response arrives, while the bounds are still 0.
            if (dayOfMonth < applyStartDate || dayOfMonth > applyEndDate) {
                binding.tvConfirm.text = "当前不可提现"
                binding.tvConfirm.setBackgroundResource(R.drawable.bg_f4f4f4_r3)
                binding.tvConfirm.setTextColor(Color.parseColor("#666666"))
                binding.tvConfirm.isEnabled = false
            }
        }
    }

    /**
     * Sends the form fields as strings; the amount is the raw text from the input, not the parsed
     * number.
     */
    fun withdrawal() {
        val model = HashMap<String, String>()
        model["amount"] = binding.etMoney.text.toString()
        model["name"] = binding.etName.text.toString()
        model["bankAccount"] = binding.etBankAccount.text.toString()
        model["bankName"] = binding.etBankName.text.toString()

        startTask(CommonBiz.getInstance().withdrawal(model)) { response ->

        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent {
            return Intent(context, WithdrawApplyActivity::class.java)
        }
    }
}
