/*
 * Shows a bottom sheet for choosing a picture source: album, camera and an optional scan entry,
 * plus a cancel row. The scan row and its divider are shown or removed in onCreateView, based on
 * the type string from setDialogType. That call therefore has to come before the view is created.
 * Each choice is forwarded to the OnCancelClick listener; only the cancel row, back and outside
 * touches dismiss. onStart anchors the window to the bottom at full width with a transparent
 * background.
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

/**
 * @Description:     底部选择图片的Dialog
 */
class BottomPhotoDialogFragment : DialogFragment(){

    /**
     * A null listener makes all three choice rows do nothing. The rows do not close the dialog on
     * their own.
     */
    internal var onCancelClick: OnCancelClick? = null

    interface OnCancelClick {
        fun ClickPhotoAlbum()
        fun ClickTakePicture()
        fun ClickScanPic()
    }

    /**
     * This is set only through setDialogType and is not kept in the arguments bundle. While it is
     * null, the scan row stays hidden.
     */
    private var type: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_bottom_dialog, container, false)
        val mTvScanphoto = view.findViewById<TextView>(R.id.mTvScanphoto)
        val view_line = view.findViewById<View>(R.id.view_line)
        // the scan entry is only shown when the dialog type mentions "scan"
        if(type?.contains("scan") == true){
            mTvScanphoto.visibility = View.VISIBLE
            view_line.visibility = View.VISIBLE
        }else{
            // A null type makes ?.contains yield null, which is not equal to true, so it lands
            // here. For example, "scan_photo" shows the row, while "photo" removes both the row
            // and the divider from the layout.
            mTvScanphoto.visibility = View.GONE
            view_line.visibility = View.GONE
        }
        val mTvChooseCancel = view.findViewById<TextView>(R.id.mTvChooseCancel)
        mTvChooseCancel.setOnClickListener{
            dismiss()
        }
        val mTvPhoto = view.findViewById<View>(R.id.mTvChoosephoto) as TextView
        mTvPhoto.setOnClickListener { onCancelClick?.ClickPhotoAlbum() }
        val mTvTakephoto = view.findViewById<View>(R.id.mTvTakephoto) as TextView
        mTvTakephoto.setOnClickListener {
            onCancelClick?.ClickTakePicture()
        }
        // The listener is attached even when the row is GONE. A GONE view gets no touches, so this
        // only fires when the row is visible.
        mTvScanphoto.setOnClickListener {
            onCancelClick?.ClickScanPic()
        }
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        return view

    }

    override fun onStart() {

        super.onStart()
        val window = dialog!!.window
        val wl = window!!.attributes
        wl.gravity = Gravity.BOTTOM
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = wl
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    /**
     * The type only takes effect if this is called before onCreateView, for example right after
     * newInstance and before show.
     */
    fun setDialogType(type:String){
        this.type = type
    }


    fun setOnCancelClick(onCancelClick: OnCancelClick) {
        this.onCancelClick = onCancelClick
    }

    companion object {

        /**
         * The bundle is left empty; this dialog reads nothing from its arguments.
         */
        fun newInstance(): BottomPhotoDialogFragment {
            val fragment = BottomPhotoDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
