package adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ArrayAdapter;

import com.yf.module_bean.agent.SpinnerData;

import java.util.List;

/**
 * Spinner choices of the search filters (SearchMerchantFragment, SearchScreenFragment): each row
 * shows SpinnerData's name in the given layout (a TextView). The callers put a hint entry ("请选择…")
 * last and select it with setSelection(count): the hint is the selected text until a choice is made
 * and is not offered in the list, so the count leaves it out.
 */
public class SpinnerAdapter extends ArrayAdapter<SpinnerData> {

    private boolean hintLast = true;

    public SpinnerAdapter(Context context, @LayoutRes int resource, List<SpinnerData> objects) {
        super(context, resource, objects);
        setDropDownViewResource(resource);
    }

    /**
     * kind "activity" (PolicySelectListener's sub-policies): the list has no hint entry at its end,
     * so every entry is offered.
     */
    public SpinnerAdapter(Context context, @LayoutRes int resource, List<SpinnerData> objects, String kind) {
        this(context, resource, objects);
        hintLast = !"activity".equals(kind);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return !hintLast ? count : count > 0 ? count - 1 : 0;
    }
}
