package autocomplete;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ArrayAdapter;

import com.yf.module_bean.agent.SpinnerData;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of an AutoCompleteTextView (SearchTransRecFragment's channel names): each row shows
 * SpinnerData's name in the given layout, and typing filters the names. hintPosition is the
 * position of a hint entry that is not offered (-1: none).
 */
public class SpinnerDataArrayAdapter extends ArrayAdapter<SpinnerData> {

    public SpinnerDataArrayAdapter(Context context, @LayoutRes int resource, List<SpinnerData> objects, int hintPosition) {
        super(context, resource, withoutHint(objects, hintPosition));
    }

    private static List<SpinnerData> withoutHint(List<SpinnerData> objects, int hintPosition) {
        List<SpinnerData> offered = new ArrayList<>(objects);
        if (hintPosition >= 0 && hintPosition < offered.size()) {
            offered.remove(hintPosition);
        }
        return offered;
    }
}
