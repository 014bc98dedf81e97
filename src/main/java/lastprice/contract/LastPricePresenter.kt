/*
 * Declares the presenter type bound to LastPriceView, which LastPricePresenterImpl implements.
 */
package lastprice.contract

import com.yf.module_basetool.base.BasePresenter

interface LastPricePresenter : BasePresenter<LastPriceView>
