/*
 * Collects the data needed to bind a bank card (name, ID number, card number, phone, SMS code,
 * bank, city and branch) and submits it through the injected SmsPresenter. Typing or scanning a
 * card number calls checkCard. The presenter answers in setRequestReturn with a
 * ValidateBankCardBean, which fills the bank and marks the number valid. Only after that can the
 * bank list (request 333) be opened. The city picker needs city.json parsed on a background
 * thread, which messageHandler starts and later flags as done. The branch screen reports its
 * choice through an RxBus2 event, not an activity result. Submitting checks each field in turn and
 * calls bindCard, and a BindingBankCardBean reply finishes the screen with result code 886.
 */
package com.yf.app_common.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcel
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.cloudwalk.libproject.Bulider
import cn.cloudwalk.libproject.CloudwalkBankCardOCRActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.yf.app_common.R
import com.yf.app_common.util.JsonBean
import com.yf.app_common.util.JsonReadUtil
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.event.RxBus2
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.CheckIdCard
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.TimeTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.generaluser.home.BindingBankCardBean
import com.yf.module_bean.main.logon.CommonPhoneCodeBean
import com.yf.module_bean.publicbean.BankNameLogoBean
import com.yf.module_bean.publicbean.CityBank
import com.yf.module_bean.publicbean.SelectBranchBankBean
import com.yf.module_bean.publicbean.ValidateBankCardBean

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import com.bigkoo.pickerview.view.OptionsPickerView

import app.presenter.SmsPresenter
import app.presenter.SmsView

import account.presenter.BankCardPresenter

import log.AppLog

/**
 * Serves as the presenter's view: the presenter calls setCodeReturn after an SMS code is sent and
 * setRequestReturn with card-check or binding results.
 */
class ActCommonBankCardAdd : BaseActivity(), View.OnClickListener, SmsView<Any> {
    private var cardNoEdit : EditText? = null

    /**
     * Must be injected before onCreate, because takeView dereferences it with !!.
     */
    @JvmField
    @Inject
    var action: SmsPresenter? = null
    private var usernameEdit : EditText? = null
    private var userIdEdit : EditText? = null
    private var cardNoInput : EditText? = null
    private var phoneEdit : EditText? = null
    private var codeEdit : EditText? = null
    private var codeButton : TextView? = null
    private var bankNameView : TextView? = null
    private var cityView : TextView? = null
    private var branchView : TextView? = null
    /**
     * Set either from the bank list result or from a card-check result; while it is null, the city
     * picker and submit both refuse with a toast.
     */
    private var selectedBank : BankNameLogoBean.Bank? = null
    private var cityPicker : OptionsPickerView<Any>? = null
    private var cityBankPicker : OptionsPickerView<Any>? = null

    /**
     * Filled by the generated injector from the LOGON_TYPE extra, and by onIntent while it is
     * still 0; sent as text to sendCode and bindCard.
     */
    @JvmField
    @Autowired(name = "LOGON_TYPE")
    var mLogonType = 0
    /**
     * Written on the loader thread and read on the main thread only after MSG_DATA_READY has set
     * cityDataLoaded.
     */
    private var cityList : ArrayList<JsonBean>? = null
    /**
     * Holds each province's city list at the same index as the province in cityList, the shape the
     * two-level picker expects.
     */
    private var cityAreaList : ArrayList<List<JsonBean.CityBean>>? = null
    /**
     * Once set, further MSG_LOAD_DATA messages start no second loader thread for this instance.
     */
    private var dataThread : Thread? = null
    /**
     * Code of the picked city, required before the branch search opens and cleared when the bank
     * changes.
     */
    private var cityCode: String? = null
    private var cityBankList: List<CityBank>? = null
    lateinit var subscribe: io.reactivex.disposables.Disposable
    /**
     * -1 means no branch chosen, and submit refuses while it is -1.
     */
    private var branchPosition = -1
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * True only after a ValidateBankCardBean arrives, and reset whenever the text stops passing
     * isBankAccount.
     */
    private var cardNumValid = false
    /**
     * Branch number taken from the branch selection event and sent to bindCard as text.
     */
    private var paybankNo: Long? = null

    @SuppressLint("HandlerLeak")
    private val messageHandler : Handler = object : Handler() {
        override fun handleMessage(msg : Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (dataThread == null) {
                        dataThread = Thread {
                            loadCityData()
                        }
                        dataThread!!.start()
                    }
                }
                // This flag lives in the companion object and is reset in onCreate for each new
                // instance of this screen in the same process.
                MSG_DATA_READY -> cityDataLoaded = true
                MSG_UNUSED -> {}
            }
        }
    }

    override fun getContext(): Activity = this

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.common_bank_manage_card_add)).setBack(true).build()
    }

    override fun initBaseBar() {
        if (mBarBuilder == null) {
            mBarBuilder = TitleBarHelper.Builder(this)
            mBarBuilder.setOnBackListener(this)
        }
        ImmersionBar.with(this)
            .statusBarColor(com.yf.module_basetool.R.color.app_status_bar_color)
            .navigationBarColor(com.yf.module_basetool.R.color.app_status_bar_color)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * The callback treats the first-level position as an index into cityBankList, shows that
     * branch's name and stores the position as branchPosition.
     */
    internal fun initCityBankCheckView() {
        cityBankPicker = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val content = cityBankList!![options1].instName
                branchView!!.setText(content)
                branchPosition = options1
            })
            .build()
    }

    /**
     * The callback resolves the province index and then the city index inside it; for example,
     * options1=2 and options2=0 pick the first city of the third province. It stores that city's
     * code for the branch search and shows its name.
     */
    internal fun initCityCheckView() {
        cityPicker = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val selectedCode = cityList!![options1].value[options2].code
                cityCode = selectedCode
                val content = cityList!![options1].value[options2].name
                cityView!!.setText(content)
            })
            .build()
    }

    /**
     * Binds the views, prefills the name and formatted ID number from SPTool preferences, wires
     * the click and text listeners, builds both pickers and subscribes to branch events.
     */
    override fun initView() {
        //绑定视图
        cardNoEdit = findViewById<EditText>(R.id.et_common_bank_card_no)
        usernameEdit = findViewById(R.id.tv_common_bank_card_username)
        userIdEdit = findViewById(R.id.tv_common_bank_card_user_id)
        bankNameView = findViewById(R.id.tv_common_bank_card_source)
        cardNoInput = findViewById(R.id.et_common_bank_card_no)
        phoneEdit = findViewById(R.id.et_common_bank_card_phone)
        codeEdit = findViewById(R.id.et_common_bank_card_code)
        usernameEdit!!.setText(SPTool.getString(AppUtil.getContext(), "SP_USERNAME", ""))
        userIdEdit!!.setText(DataTool.formatIDCardNo(SPTool.getString(AppUtil.getContext(), "SP_USER_IdCard", "")))
        codeButton = findViewById(R.id.tv_common_bank_card_code)
        cityView = findViewById(R.id.tv_common_bank_card_location)
        branchView = findViewById(R.id.tv_common_bank_card_source_name)
        if (CheckUserState.getInstance(this).isBindBankCardWithoutDialog()) {
            usernameEdit!!.setEnabled(true)
            userIdEdit!!.setEnabled(false)
        } else {
            usernameEdit!!.setEnabled(true)
            userIdEdit!!.setEnabled(false)
        }
        findViewById<View>(R.id.credit_card_camera_image).setOnClickListener(this)
        findViewById<View>(R.id.credit_card_valid_sub_button).setOnClickListener(this)
        codeButton!!.setOnClickListener(this)
        bankNameView!!.setOnClickListener(this)
        cityView!!.setOnClickListener(this)
        branchView!!.setOnClickListener(this)
        cardNoInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Only text that passes isBankAccount and is at least 12 characters long goes to
            // checkCard. Passing text shorter than that returns without touching cardNumValid,
            // while failing or empty text clears validity and the shown bank name.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s) && CheckIdCard.isBankAccount(s.toString())) {
                    if (s.length < 12) {
                        return
                    }
                    action!!.checkCard(s.toString(), "1")
                } else {
                    cardNumValid = false
                    if (!TextUtils.isEmpty(bankNameView!!.getText().toString())) bankNameView!!.setText("")
                    return
                }
            }
        })
        phoneEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Any edit to the phone number clears the entered code, so a code sent to an
                // earlier number is not submitted with a new one.
                codeEdit!!.setText("")
            }
        })
        initCityCheckView()
        initCityBankCheckView()
        // The branch screen is started with startActivity rather than for a result, so its choice
        // arrives here as a SelectBranchBankBean event. The disposable goes into
        // compositeDisposable so that onDestroy ends the subscription.
        subscribe = RxBus2.getDefault().toFlowable<SelectBranchBankBean>(SelectBranchBankBean::class.java)
            .subscribe({ branch ->
                branchView?.text = branch.instName
                branchPosition = branch.position
                paybankNo = branch.paybankNo;
            }) { throwable: Throwable? -> }
        compositeDisposable.add(subscribe)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 999 with result 888 is the OCR scan: the scanned number is written into the
        // field and checked at once.
        if (requestCode == 999 && resultCode == 888) {
            cardNoInput!!.setText(data!!.getStringExtra("cardNum"))
            action!!.checkCard(cardNoInput!!.text.toString(), "1")
        }
        // Request 333 with RESULT_OK is the bank list returning a parcelable Bank under "bank".
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            selectedBank = data!!.getParcelableExtra("bank")
            // Compares against the name shown before this update, so choosing a different bank
            // clears the city and branch tied to the old one.
            if (!TextUtils.isEmpty(selectedBank!!.bankName) && bankNameView!!.text.toString() != selectedBank!!.bankName) {
                clearCityAndBranch()
            }
            bankNameView!!.text = selectedBank!!.bankName
        }
    }

    /** Drops the picked city and branch, which belong to the previous bank. */
    private fun clearCityAndBranch() {
        cityView!!.text = ""
        branchView!!.text = ""
        cityCode = null
        branchPosition = -1
        paybankNo = null
    }

    override fun onClick(v : View) {
        if (v.id == R.id.credit_card_camera_image) {
            // RxPermissions emits true only if storage and camera access are all granted; only
            // then does the OCR screen open with request 999.
            com.tbruyelle.rxpermissions2.RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe { aBoolean : Boolean ->
                    if (aBoolean) {
                        val intent = Intent(getContext(), CloudwalkBankCardOCRActivity::class.java)
                        intent.putExtra("LICENCE", Bulider.licence)
                        intent.putExtra("BANKCARD_AUTO_RATIO", true)
                        startActivityForResult(intent, 999)
                    } else {
                        ToastTool.showToast(getContext().resources.getString(R.string.common_permission_not))
                    }
                }
        } else if (v.id == R.id.credit_card_valid_sub_button) {
            val name = usernameEdit!!.text.toString()
            val code = userIdEdit!!.text.toString()
            val cardNo = cardNoInput!!.text.toString()
            val phone = phoneEdit!!.text.toString()
            val inCode = codeEdit!!.text.toString()
            // The checks run in this order and stop at the first failure, each with its own toast:
            // name, ID, card number, phone, code, bank, then branch.
            if (!StringUtils.isNotEmpty(name)) {
                ToastTool.showToast(getString(R.string.common_input_username_null))
                return
            }
            if (!StringUtils.isNotEmpty(code)) {
                ToastTool.showToast(getString(R.string.common_input_idcard_null))
                return
            }
            if (!StringUtils.isNotEmpty(cardNo)) {
                ToastTool.showToast(getString(R.string.common_input_bankcard_no_null))
                return
            }
            if (!StringUtils.isNotEmpty(phone)) {
                ToastTool.showToast(getString(R.string.common_input_name_null))
                return
            }
            if (!StringUtils.isNotEmpty(inCode)) {
                ToastTool.showToast(getString(R.string.common_input_code_null))
                return
            }

            if (selectedBank == null) {
                ToastTool.showToast(getString(R.string.common_input_bankcard_name_null))
                return
            }
            if (branchPosition == -1) {
                ToastTool.showToast(getString(R.string.common_input_bankcard_branch_null))
                return
            }
            // mLogonType and paybankNo become strings by concatenation, and the branch name is
            // read back from the view rather than from a field.
            action?.bindCard("" + mLogonType, name, cardNo, phone, inCode, "" + paybankNo, selectedBank!!.bankName, selectedBank!!.bankLogUrl, branchView?.text.toString())
        } else if (v.id == R.id.tv_common_bank_card_code) {
            val phone = phoneEdit!!.text.toString()
            if (!StringUtils.isNotEmpty(phone)) {
                ToastTool.showToast(getString(R.string.common_input_name_null))
                return
            }
            // The resend countdown starts only when the presenter reports success through
            // setCodeReturn.
            action!!.sendCode(phone, mLogonType.toString()+"")
        } else if (v.id == R.id.tv_common_bank_card_source) {
            // The bank list opens only after a successful card check has set cardNumValid.
            if (TextUtils.isEmpty(cardNoInput!!.text.toString()) || cardNumValid == false) {
                ToastTool.showToast("银行卡号输入有误！")
                return
            }
            if (cardNumValid) {
                val itemIntent = Intent(this, ActCommonBankCardSource::class.java)
                startActivityForResult(itemIntent, 333)
            }
        } else if (v.id == R.id.tv_common_bank_card_location) {
            if (selectedBank == null) {
                ToastTool.showToast("请先选择开户行！")
                return
            }
            // The picker is given the parsed lists each time before it is shown; until the loader
            // thread has posted MSG_DATA_READY, a toast appears instead.
            if (cityDataLoaded) {
                if (cityPicker != null) {
                    cityPicker!!.setPicker(cityList as List<Any>, cityAreaList as List<List<Any>>)
                }
                if (cityPicker != null) {
                    cityPicker!!.show()
                }
            } else ToastTool.showToast("未获取到城市数据！")
        } else if (v.id == R.id.tv_common_bank_card_source_name) {
            // The branch search needs a city code and receives it together with the selected
            // bank's name.
            if (DataTool.isEmpty(cityCode)) {
                ToastTool.showToast("请先选择开户地！")
                return
            }
            val intent = Intent()
            intent.setClass(this, SelectBranchBankActivity::class.java)
            intent.putExtra("city_code", cityCode)
            intent.putExtra("bank_name", selectedBank?.bankName)
            startActivity(intent)
        }
    }

    /**
     * setContentView must come before initView so findViewById finds the views, and takeView must
     * come before any presenter call. The city loading is started before the views are built.
     */
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_common_bank_card_add)
        action!!.takeView(this)
        cityDataLoaded = false
        messageHandler.sendEmptyMessage(MSG_LOAD_DATA)
        initBar()
        initView()
    }

    /**
     * Detaches the presenter and disposes the branch-event subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        action!!.dropView()
        compositeDisposable.clear()
    }

    override fun onIntent() {
        // Reads the extra only while mLogonType is still 0 and falls back to 1, so a value already
        // injected is kept.
        if (mLogonType == 0) mLogonType = intent.getIntExtra("LOGON_TYPE", 1)
    }

    override fun onNetworkConnected(networkType : NetWorkTool.NetworkType) {}

    override fun onNetworkDisConnected() {}

    override fun setPresenter(presenter : BankCardPresenter?) {}

    override fun setCodeReturn(commonPhoneCodeBean : CommonPhoneCodeBean) {
        // Runs a countdown of 59000 ms in 1000 ms steps, 59 ticks in all, on the code button,
        // using the %dS format and the resend label.
        TimeTool.countDownShowView(codeButton!!, 59000, 1000, getString(R.string.common_input_again_code), "%dS")
    }

    /**
     * One callback carries both presenter replies, told apart by the object's type.
     */
    override fun setRequestReturn(`object` : Any) {
        if (`object` is BindingBankCardBean) {
            ToastTool.showToast("银行卡添加成功")
            // Sets result code 886 with an empty intent and stores 10 under SP_BANK_STATE before
            // closing.
            setResult(886, Intent())
            SPTool.put(getContext(), "SP_BANK_STATE", 10)
            finish()
        } else if (`object` is ValidateBankCardBean) {
            // A check that names a different bank clears the city and branch, as choosing another
            // bank from the list does.
            if (selectedBank != null && selectedBank!!.bankName != `object`.bankName) {
                clearCityAndBranch()
            }
            if (selectedBank == null) {
                // With no bank chosen yet, a Bank is built from a fresh Parcel.obtain() and then
                // filled from the check result.
                selectedBank = BankNameLogoBean.Bank(Parcel.obtain())
            }
            selectedBank!!.bankLogId = `object`.bankLogId
            selectedBank!!.bankName = `object`.bankName
            selectedBank!!.bankLogUrl = `object`.bankLogUrl
            bankNameView!!.text = selectedBank!!.bankName
            // This is the only place that marks the number valid, which unlocks the bank list.
            cardNumValid = true
        }
    }

    /**
     * 解析数据
     * @param result Json数据
     * @return 解析后结构数据
     */
    fun parseData(result : String) : ArrayList<JsonBean> {
        val ret: ArrayList<JsonBean> = ArrayList<JsonBean>()
        try {
            val data = JSONObject(result).getJSONArray("data")
            val len: Int = data.length()
            for (i in 0 until len) {
                val entity = data.optJSONObject(i)
                val bean = com.google.gson.Gson().fromJson(entity.toString(), JsonBean::class.java)
                ret.add(bean)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            messageHandler.sendEmptyMessage(MSG_DATA_READY)
        }
        return ret
    }

    /**
     * Runs on the loader thread. It parses city.json through JsonReadUtil and puts each province's
     * city list at the same index in cityAreaList; for example, the cities of province 0 go to
     * cityAreaList[0]. It then posts MSG_DATA_READY so the main thread sets the flag.
     */
    fun loadCityData() {
        val JsonData: String = JsonReadUtil.getJson(this, "city.json")
        cityList = parseData(JsonData)
        cityAreaList = ArrayList<List<JsonBean.CityBean>>()
        for (i in cityList!!.indices) { //遍历省份
            cityAreaList!!.add(cityList!![i].value)
            //遍历所有市
            AppLog.debug("=====>"+cityList!![i].code + cityList!![i].name)
        }
        messageHandler.sendEmptyMessage(MSG_DATA_READY)
    }

    /**
     * Message codes for messageHandler, plus the process-wide city-data flag.
     */
    companion object {
        private const val MSG_LOAD_DATA = 0x0001
        private const val MSG_DATA_READY = 0x0002
        private const val MSG_UNUSED = 0x0003
        private var cityDataLoaded = false
    }
}
