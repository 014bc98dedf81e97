package display;

import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * The branch bank list (SelectBranchBankActivity): the branches arrive as a CityBankListBean.
 */
public interface BranchBankView extends BaseViewRefactor {

    void setRequestReturn(Object result);
}
