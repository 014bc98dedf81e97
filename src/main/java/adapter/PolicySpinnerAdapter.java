/*
 * The adapter guards against a null list only in getCount. getItem and getView read the list
 * directly and rely on positions staying below getCount.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.SonPolicyBean;

import java.util.List;

/**
 * The sub-policies to price terminals under (SetMerchantParamsRateActivity's spinner); each row shows
 * the policy's name and the item is the SonPolicyBean. A null list shows nothing.
 */
public class PolicySpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<SonPolicyBean> policies;

    public PolicySpinnerAdapter(Context context, List<SonPolicyBean> policies) {
        this.context = context;
        this.policies = policies;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving 0 rows.
        return policies == null ? 0 : policies.size();
    }

    @Override
    public SonPolicyBean getItem(int position) {
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; the layout's root must be a TextView, as the
        // cast below requires.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.agent_layout_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getPolicyName());
        return convertView;
    }
}
