/*
 * Fills a spinner-style list with warehouses, showing each WHNAME in the combo_item layout. The
 * closed view shows a warehouse icon, while the drop-down entries hide it and show the name alone.
 */
package com.solrinix.genesis_core.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.model.SYSWH;

import java.util.List;
import java.util.Objects;

public class SysWHAdapter extends ArrayAdapter<SYSWH> {

    /**
     * Taken from the activity at construction and used for every inflation in both view methods.
     */
    final LayoutInflater flater;

    public SysWHAdapter(Activity activity, int resource, int textviewid, List<SYSWH> warehouses) {
        super(activity, resource, textviewid, warehouses);
        flater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View rowview, ViewGroup parent) {
        // Each call inflates a new view and ignores rowview, so nothing set for one warehouse
        // reaches another.
        View view = flater.inflate(R.layout.combo_item, null, true);
        try {


            SYSWH rowItem = getItem(position);
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            // A null item makes requireNonNull throw; the catch prints it and the row keeps the
            // layout's own text.
            txtTitle.setText(Objects.requireNonNull(rowItem).WHNAME);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.warehouse_32px));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View rowview, ViewGroup parent) {
        View view = flater.inflate(R.layout.combo_item, null, true);
        try {

            SYSWH rowItem = getItem(position);

            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtTitle.setText(Objects.requireNonNull(rowItem).WHNAME);

            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            // Drop-down entries hide the icon and show only the warehouse name.
            imageView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
