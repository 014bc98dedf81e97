/*
 * Shows the help questions and their answers as paired rows. The row count comes from the
 * questions list, and each row takes the question and the answer at the same position.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennemex.jfpalpay_v2_ui.R;

import java.util.List;

/**
 * The help screen's questions, each with its answer below it (sdk_ex_ui_help_item).
 */
class HelpListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> questions;
    private final List<String> answers;

    public HelpListAdapter(Context context, List<String> questions, List<String> answers) {
        this.context = context;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public int getCount() {
        // The answers list must be at least as long as the questions list; a shorter one makes
        // getView throw IndexOutOfBoundsException.
        return questions.size();
    }

    @Override
    public String getItem(int position) {
        // An item is its question only.
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so both texts are set every time to overwrite what the row showed
        // before.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.sdk_ex_ui_help_item, parent, false);
        ((TextView) row.findViewById(R.id.pay_sdk_help_question)).setText(questions.get(position));
        ((TextView) row.findViewById(R.id.pay_sdk_help_answer)).setText(answers.get(position));
        return row;
    }
}
