/*
 * Shows a title and an HTML-rendered message in a dialog whose buttons depend on a type string. A
 * caller builds it through newInstance, which packs the title, content and type into the arguments
 * bundle. onCreate reads them back before onCreateView builds the view, so the arguments must be
 * set before the fragment is created. Button taps go to the DialogListener given through
 * setListener, which is held only in memory and not in the bundle.
 */
package com.yf.module_app_agent.dialog

import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.stringutil.StringUtils

class CallBackSpaDialogFragment : DialogFragment()  {


    /**
     * Receives button taps. When it is null, taps on either button are ignored and the dialog
     * stays open, because neither click handler dismisses the dialog.
     */
    private var listener: DialogListener? = null
    private var title: String? = null
    private var content: String? = null
    private var type: String? = null

    fun setListener(onCancelClick: DialogListener) {
        this.listener = onCancelClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.into_DialogStyle)
        title = arguments?.getString(keyTitle)
        content = arguments?.getString(keyContent)
        type = arguments?.getString(keyType)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.callback_spa_rule_dialog, container, false)
        var tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text =  StringUtils.nullStrToEmpty(title)
        var tvContent = view.findViewById<TextView>(R.id.tv_content)
        var ok = view.findViewById<TextView>(R.id.tv_dialog_ok)
        var cancel = view.findViewById<TextView>(R.id.tv_dialog_cancel)
        var line= view.findViewById<View>(R.id.vw_spl_line)

        ok.setOnClickListener { onOkClick(it) }
        cancel.setOnClickListener { onCancelClick(it) }
        // From Android N onward the call takes a mode flag; below that level the one-argument form
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvContent.text = Html.fromHtml(content)
        }
        // A null type keeps the button layout the XML defines. "cash_tip" shows the cancel button
        // and the divider for a two-button confirm. Any other value, for example "rule", hides
        // both, so only the ok button remains.
        when(type){
            null->{}
            "cash_tip"->{
                ok.text = "确认继续"
                line.visibility=View.VISIBLE
                cancel.visibility=View.VISIBLE
                cancel.text="取消"
            }
            else->{
                cancel.visibility=View.GONE
                line.visibility=View.GONE
                ok.text = "我知道了"
            }

        }

        // The ok colour is set after the type branch, so it applies to every type.
        ok!!.setTextColor(resources.getColor(R.color.color_6895F4))
        // A back press or a touch outside closes the dialog without calling either listener
        // method.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return view
    }


    private fun onOkClick(it: View?) {
        listener?.DialogOKNext()
    }


    private fun onCancelClick(it: View?) {
        listener?.DialogCancel()
    }


    /**
     * Callbacks for the two buttons. DialogCancel can only fire from the cancel button, which is
     * hidden for any type other than null and "cash_tip".
     */
    interface DialogListener {
        fun DialogOKNext()
        fun DialogCancel()
    }





    companion object factory {
        const val keyTitle = "key_title"
        const val keyContent = "key_content"
        const val keyType = "key_type"//弹框类型


        /**
         * Every value goes into the arguments bundle so that onCreate can read it back; the type
         * picks the button layout described in onCreateView.
         */
        fun newInstance(title: String, content: String,type:String): CallBackSpaDialogFragment {
            val instance = CallBackSpaDialogFragment()
            val arguments = Bundle().apply {
                putString(keyTitle, title)
                putString(keyContent, content)
                putString(keyType, type)
            }
            instance.arguments = arguments
            return instance
        }
    }
    
}
