/*
 * Fills a spinner-style list with sales representatives, showing each RepName in the combo_item
 * layout. The closed view shows a user icon next to the name, while the drop-down entries hide the
 * icon.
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
import com.solrinix.genesis_core.model.SysSalesRep;

import java.util.List;
import java.util.Objects;

public class SysSaleRepAdapter extends ArrayAdapter<SysSalesRep> {

    /**
     * Taken from the activity at construction and used to inflate both the closed and the
     * drop-down views.
     */
    final LayoutInflater flater;

    public SysSaleRepAdapter(Activity activity, int resource, int textviewid, List<SysSalesRep> salesReps) {
        super(activity, resource, textviewid, salesReps);
        flater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View rowview, ViewGroup parent) {
        // A new view is inflated on every call and the recycled rowview is ignored, so no state
        // carries over between items.
        View view = flater.inflate(R.layout.combo_item, null, true);
        try {


            SysSalesRep rowItem = getItem(position);
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            // A null item makes requireNonNull throw; the catch prints it and the row keeps the
            // layout's own text.
            txtTitle.setText(Objects.requireNonNull(rowItem).RepName);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.user_16px));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View rowview, ViewGroup parent) {
        View view = flater.inflate(R.layout.combo_item, null, true);
        try {

            SysSalesRep rowItem = getItem(position);

            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtTitle.setText(Objects.requireNonNull(rowItem).RepName);

            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            // Drop-down entries hide the icon and show only the representative's name.
            imageView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
