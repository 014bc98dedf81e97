/*
 * Shows a bottom sheet with three caller-supplied title rows and a cancel row. newInstance puts
 * the three strings into the arguments bundle, onCreate reads them back, and onCreateView puts
 * them on the TextViews. Each title click goes to the OnTitleClick listener, if one is set; the
 * cancel row dismisses the dialog. onStart then pins the window to the bottom at full width with a
 * transparent background.
 */
package com.yf.module_basetool.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.yf.module_basetool.R
import com.yf.module_basetool.utils.Constant

/**
 * @Description:     三个Title的Dialog
 */
class BottomDialogFragment : DialogFragment() {

    /**
     * Title texts are held from onCreate until onCreateView. Each is null if its argument key was
     * never put.
     */
    private var mFirstTitleStr: String? = null
    private var mSecondTitleStr: String? = null
    private var mThreeTitleStr: String? = null
    /**
     * A null listener makes title clicks do nothing. Title rows never dismiss the dialog
     * themselves; only the cancel row, back and outside touches do.
     */
    internal var onTitleClick: OnTitleClick? = null

    interface OnTitleClick {
        fun ClickFirstTitle()
        fun ClickSecondTitle()
        fun ClickThreeTitle()
    }

    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle)
        // arguments!! throws if the fragment was built without a bundle, so instances need to come
        // from newInstance.
        mFirstTitleStr = arguments!!.getString(Constant.FIRST_TITLE)
        mSecondTitleStr = arguments!!.getString(Constant.SECOND_TITLE)
        mThreeTitleStr = arguments!!.getString(Constant.THREE_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_bottom_choose_dialog, container, false)
        val mTvFirstTitle = view.findViewById<TextView>(R.id.mTvFirstTitle)
        mTvFirstTitle.text = mFirstTitleStr
        val mTvThreeTitle = view.findViewById<TextView>(R.id.mTvThreeTitle)
        mTvThreeTitle.text = mThreeTitleStr
        val mTvCancel = view.findViewById<TextView>(R.id.mTvChooseCancel)
        mTvCancel.setOnClickListener {
            dismiss()
        }

        val mTvSecondTitle = view.findViewById<TextView>(R.id.mTvSecondTitle)
        mTvSecondTitle.text = mSecondTitleStr
        mTvSecondTitle.setOnClickListener { onTitleClick?.ClickSecondTitle() }
        mTvThreeTitle.setOnClickListener {
            onTitleClick?.ClickThreeTitle()
        }
        mTvFirstTitle.setOnClickListener {
            onTitleClick?.ClickFirstTitle()
        }

        // Back presses and touches outside the dialog also close it, the same way the cancel row
        // does.
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        return view

    }

    override fun onStart() {

        super.onStart()
        // The window's layout is set here rather than in onCreateView because the attributes are
        // applied to the dialog window after its content is set.
        val window = dialog!!.window
        val wl = window!!.attributes
        wl.gravity = Gravity.BOTTOM
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = wl
        // ARGB 0x00000000 is fully transparent, so only the inflated layout's own background shows
        // at the screen edge.
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    fun setOnTitleClick(onTitleClick: OnTitleClick) {
        this.onTitleClick = onTitleClick
    }

    companion object {

        /**
         * The keys used here must match the ones onCreate reads; both sides use the shared
         * Constant keys.
         */
        fun newInstance(firstTitle: String, secondTitle: String,
                        threeTitle: String): BottomDialogFragment {
            val fragment = BottomDialogFragment()
            val args = Bundle()
            args.putString(Constant.FIRST_TITLE, firstTitle)
            args.putString(Constant.SECOND_TITLE, secondTitle)
            args.putString(Constant.THREE_TITLE, threeTitle)
            fragment.arguments = args
            return fragment
        }
    }
}
