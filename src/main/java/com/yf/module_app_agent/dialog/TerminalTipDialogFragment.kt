/*
 * Shows an HTML-rendered message in a single-button dialog and tells a DialogListener when the
 * button is tapped. newInstance packs the title and content into the arguments bundle, onCreate
 * reads them back, and onCreateView renders the content. The button label and colour are fixed
 * here rather than supplied by the caller.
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

class TerminalTipDialogFragment : DialogFragment() {
    /**
     * Set through setListener and held only in memory. When it is null, the button does nothing
     * and the dialog stays open.
     */
    private var listener: DialogListener? = null
    private var title: String? = null
    private var content: String? = null
    
    
    
    
    fun setListener(onCancelClick: DialogListener) {
        this.listener = onCancelClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.into_DialogStyle)
        title = arguments?.getString(keyTitle)
        content = arguments?.getString(keyContent)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.terminal_tip_dialog, container, false)
        var tvContent = view.findViewById<TextView>(R.id.tv_content)
        var ok = view.findViewById<TextView>(R.id.tv_dialog_ok)
        ok.setOnClickListener { onOkClick(it) }
        // From Android N onward the call takes the legacy mode flag; older versions use the
        // one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvContent.text = Html.fromHtml(content)
        }


        ok.text = "我知道了"
        ok!!.setTextColor(resources.getColor(R.color.color_6895F4))
        // A back press or a touch outside closes the dialog without a listener call.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return view
    }


    private fun onOkClick(it: View?) {
        listener?.DialogOKNext()


    }



    interface DialogListener {
        fun DialogOKNext()
    }
    
    
    
    

    companion object factory {
        const val keyTitle = "key_title"
        const val keyContent = "key_content"
        /**
         * The values are read back from the arguments in onCreate, so this factory is the way to
         * supply the content.
         */
        fun newInstance(title: String, content: String): TerminalTipDialogFragment {
            val instance = TerminalTipDialogFragment()
            val arguments = Bundle().apply {
                putString(keyTitle, title)
                putString(keyContent, content)

            }
            instance.arguments = arguments
            return instance
        }
    }


}
