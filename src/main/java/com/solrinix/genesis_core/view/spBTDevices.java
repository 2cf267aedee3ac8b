/*
 * Adapts a list of Bluetooth devices for a spinner. Each device is shown as HTML text with its
 * name and address in the combo_item layout, and a null entry shows a red prompt to pick a valid
 * device.
 */
package com.solrinix.genesis_core.view;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrinix.genesis_core.R;

import java.util.List;

/**
 * Both views are built from the same text; only the closed view shows the Bluetooth icon.
 */
public class spBTDevices extends ArrayAdapter<BluetoothDevice> {
    private final Activity activity;
    private final LayoutInflater flater;

    /**
     * btText is the id of the text view inside the row resource; the activity is kept for its
     * layout inflater.
     */
    public spBTDevices(Activity context, int textViewResourceId, int btText, List<BluetoothDevice> objects) {
        super(context, textViewResourceId, btText, objects);
        activity = context;
        flater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = flater.inflate(R.layout.combo_item, null, true);

        try {
            BluetoothDevice st = getItem(position);

            TextView txtTitle = (TextView) rowView.findViewById(R.id.txtTitle);
            StringBuilder sbTemp = new StringBuilder();

            if (st != null) {
                // getName can return null, which StringBuilder writes as "null".
                sbTemp.append("Name: ").append(st.getName());
                sbTemp.append("<br>Address: ").append(st.getAddress());
                sbTemp.append("<br>");
            } else {
                sbTemp.append("<font color='#ff0000'>Please Select Valid Device</font>");
            }
            txtTitle.setText(Html.fromHtml(sbTemp.toString()));

            ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView);
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icons8_bluetooth_2_32px));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View rowView = flater.inflate(R.layout.combo_item, null, true);

        try {
            BluetoothDevice st = getItem(position);

            TextView txtTitle = (TextView) rowView.findViewById(R.id.txtTitle);

            StringBuilder sbTemp = new StringBuilder();

            if (st != null) {
                sbTemp.append("Name: ").append(st.getName());
                sbTemp.append("<br>Address: ").append(st.getAddress());
                sbTemp.append("<br>");
            } else {
                sbTemp.append("<font color='#ff0000'>Please Select Valid Device</font>");
            }
            txtTitle.setText(Html.fromHtml(sbTemp.toString()));

            ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView);
            imageView.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rowView;
    }
}
