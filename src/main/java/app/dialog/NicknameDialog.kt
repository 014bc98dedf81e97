/*
 * Edits a nickname tied to an agent id in a full-width dialog. A caller sets the callback, then
 * show(agentId, nickname) prefills the field. On OK the text must be non-blank, fit within 10
 * counted characters and have no special characters; only then is onConfirm called. Cancel, or an
 * OK that passes every check, ends in dismiss, which empties the field.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.CheckTool
import com.yf.module_basetool.utils.ToastTool

class NicknameDialog(context: Context) : Dialog(context), View.OnClickListener {
    /**
     * Stored by show() and handed back unchanged in onConfirm.
     */
    private var agentId: String = ""
    private var callback: ConfirmCallback? = null

    init {
        setContentView(R.layout.dialog_nickname)
        // 设置对话框样式
        window?.setBackgroundDrawable(ColorDrawable())
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        // 绑定点击事件
        findViewById<Button>(R.id.btCancel).setOnClickListener(this)
        findViewById<Button>(R.id.btOk).setOnClickListener(this)
    }

    fun show(agentId: String, nickname: String?) {
        this.agentId = agentId
        findViewById<EditText>(R.id.etContent).setText(nickname)
        // Puts the cursor after the prefilled text.
        findViewById<EditText>(R.id.etContent).setSelection(findViewById<EditText>(R.id.etContent).length())
    }

    fun setCallback(callBack: ConfirmCallback) {
        this.callback = callBack
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing after super.dismiss means the next opening starts empty unless show() refills
        // it.
        findViewById<EditText>(R.id.etContent).setText("")
    }

    override fun onClick(v: View) {
        when (v) {
            findViewById<Button>(R.id.btCancel) -> {} // 取消按钮，不执行任何操作
            findViewById<Button>(R.id.btOk) -> {
                val content = findViewById<EditText>(R.id.etContent).text.toString()
                if (content.isBlank()) {
                    ToastTool.showToast("请输入昵称(1-10个字符)")
                    return
                }
                val chineseCount = countChineseChars(content) // 中文个数
                // Each Chinese character counts twice: "张三abc" gives 5+2=7 and passes, while six
                // Chinese characters give 6+6=12 and are rejected.
                if (content.length + chineseCount > 10) {
                    ToastTool.showToast("昵称只能是1-10个字符，一个中文占两个字符")
                    return
                }
                if (CheckTool.isHasSpecialChar(content)) {
                    ToastTool.showToast("昵称只能是字母，数字，中文")
                    return
                }
                // With no callback set, nothing is reported but the dialog still closes.
                callback?.onConfirm(this, 200, agentId, content)
            }
        }
        dismiss()
    }

    companion object

    fun interface ConfirmCallback {
        fun onConfirm(dialog: Dialog, code: Int, agentId: String, nickname: String)
    }

    // 计算中文个数
    fun countChineseChars(str: String): Int {
        val regex = "[\u4e00-\u9fa5]".toRegex()
        var count = 0
        try {
            // split("") also yields empty pieces at both ends, which never match, so only real
            // characters are counted.
            for (c in str.split("").toTypedArray()) {
                if (regex.matches(c)) {
                    count++
                }
            }
        } catch (ignored: Exception) {
        }
        return count
    }
}
