/*
 * Shows a prompt above a list of choices and hands the tapped entry, formatted, to an
 * ItemSelectListener. A factory packs the prompt, the choices, the cancelable flag and, for
 * newChangePriceInstance, a mode marker into the arguments bundle. onCreate reads them back, and
 * onCreateView fills a SelectDialogAdapter with the choices. In change-price mode an entry is
 * returned as given; otherwise it is parsed as a number and passed through a DataTool formatter,
 * so plain entries must be numeric text.
 */
package com.yf.module_app_agent.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.SelectDialogAdapter
import com.yf.module_basetool.utils.DataTool

/**
 *  公共选择弹框
 */
class SelectDialogFragment : DialogFragment()  {


    private var listener: ItemSelectListener? = null
    private var content: String? = null
    private var list: List<String>? = null
    private var recyclerView:RecyclerView?=null
    private var adapter:SelectDialogAdapter?=null
    /**
     * Holds the mode marker. Only the exact value "change_price" switches the adapter and the
     * selection path.
     */
    private var changePrice:String=""
    fun setListener(onCustomClick: ItemSelectListener) {
        this.listener = onCustomClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.myFragmentDialogStyle)
        // The !! calls require arguments to be set, so the fragment must be built by one of the
        // factories.
        content = arguments!!.getString(keyContent)
        // When the key is absent, toString on null gives the text "null". That text fails the mode
        // comparison, so the default formatting path applies.
        changePrice = arguments?.getString(keyChangePrice).toString()
        list = arguments!!.getIntegerArrayList(keyList) as List<String>?
        isCancelable = arguments!!.getBoolean(keyCancelable, true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_customselect, container, false)
        recyclerView = view.findViewById(R.id.mRecyclerView) as RecyclerView
        adapter=SelectDialogAdapter()

        // The adapter is told about the mode only in change-price mode; otherwise it keeps its
        // default.
        if("change_price" == changePrice)
            adapter?.setChangePriceType(changePrice)
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (listener!=null){
               if("change_price" == changePrice)
                   listener?.onSelected(list!![position].toString())
               else if(list!![position].toDouble()<0.1)
                   listener?.onSelected(DataTool.rateX100_subZeroAndDot(list!![position].toString()))
                else
               listener?.onSelected(DataTool.currencyFormatOne_subZeroAndDot(list!![position].toString()))
                // The dialog is dismissed only after the listener has received the value.
                dialog.dismiss()
            }

        }
        // The same list backs both the adapter and the position lookup in the click handler, so
        // each position maps to its own entry.
        adapter?.setNewData(list!!)
        recyclerView!!.layoutManager=LinearLayoutManager(context)
        recyclerView!!.adapter=adapter
        recyclerView!!.isNestedScrollingEnabled=false
        recyclerView!!.setHasFixedSize(true)
        val textTitle = view.findViewById<TextView>(R.id.mTv_Title)
        textTitle.text=content
        // Lets a long prompt scroll inside its TextView.
        textTitle.movementMethod = ScrollingMovementMethod.getInstance()



        return view
    }


    interface ItemSelectListener {
        fun onSelected(data:String)
    }





    companion object Factory {
        const val keyContent = "key_content"
        const val keyCancelable="key_Cancelable"
        const val keyList="key_List"
        const val keyChangePrice="key_ChangePrice"
        /**
         * Builds a plain selection dialog. Without the change-price key, tapped entries go through
         * numeric formatting.
         */
        fun newInstance(content: String,list: List<String>,Cancelable:Boolean): SelectDialogFragment {
            val instance = SelectDialogFragment()
            val arguments = Bundle().apply {
                putString(keyContent, content)
                putBoolean(keyCancelable, Cancelable)
                putStringArrayList(keyList,ArrayList(list))
            }
            instance.arguments = arguments
            return instance
        }

        /**
         * Works like newInstance but adds the mode marker. Passing "change_price" returns entries
         * unformatted; any other text behaves like newInstance.
         */
        fun newChangePriceInstance(content: String,list: List<String>,Cancelable:Boolean,changeprice:String): SelectDialogFragment {
            val instance = SelectDialogFragment()
            val arguments = Bundle().apply {
                putString(keyChangePrice, changeprice)
                putString(keyContent, content)
                putBoolean(keyCancelable, Cancelable)
                putStringArrayList(keyList,ArrayList(list))
            }
            instance.arguments = arguments
            return instance
        }
    }
    
}
