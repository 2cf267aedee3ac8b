/*
 * Adapts a list of CodeMaster entries for a spinner. Each entry is shown as HTML with its Code and
 * Description in the combo_item layout, and a null entry shows a red prompt to pick a valid code.
 */
package com.solrinix.genesis_core.view;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.model.CodeMaster;

import java.util.List;

public class spCodeMaster extends ArrayAdapter<CodeMaster> {
    private final LayoutInflater flater;

    /**
     * btText is the id of the text view inside the row resource passed on to ArrayAdapter.
     */
    public spCodeMaster(Activity context, int textViewResourceId, int btText, List<CodeMaster> objects) {
        super(context, textViewResourceId, btText, objects);
        flater = context.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CodeMaster st = getItem(position);

        View rowView = flater.inflate(R.layout.combo_item, null, true);

        TextView txtTitle = rowView.findViewById(R.id.txtTitle);

        StringBuilder sbTemp = new StringBuilder();
        if (st != null) {
            // A null Code or Description is written as "null" by StringBuilder.
            sbTemp.append("Code: ").append(st.Code);
            sbTemp.append("<br>Name: ").append(st.Description).append("<br>");
        } else {
            sbTemp.append("<font color='#ff0000'>Please Select Valid Code</font>");
        }

        txtTitle.setText(Html.fromHtml(sbTemp.toString()));

        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        CodeMaster st = getItem(position);

        View rowView = flater.inflate(R.layout.combo_item, null, true);

        TextView txtTitle = rowView.findViewById(R.id.txtTitle);

        StringBuilder sbTemp = new StringBuilder();
        if (st != null) {
            sbTemp.append("Code: ").append(st.Code);
            sbTemp.append("<br>Name: ").append(st.Description).append("<br>");
        } else {
            sbTemp.append("<font color='#ff0000'>Please Select Valid Code</font>");
        }
        txtTitle.setText(Html.fromHtml(sbTemp.toString()));

        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView);
        imageView.setVisibility(View.GONE);

        return rowView;
    }
}
