/*
 * Adapts a list of UsbDevice objects for a spinner-style widget by rendering each one as an HTML
 * block in the combo_item layout: product, device name, vendor ID, product ID and manufacturer.
 * The closed view and the dropdown rows use the same text, but only the closed view shows the USB
 * icon; dropdown rows hide the image.
 */
package com.solrinix.genesis_core.view;

import android.app.Activity;
import android.hardware.usb.UsbDevice;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrinix.genesis_core.R;

import java.util.List;

public class spUsbDevices extends ArrayAdapter<UsbDevice> {
    private final LayoutInflater flater;

    /**
     * Takes an Activity rather than a plain Context so the inflater can be fetched once here.
     * resourceId and textViewResourceId reach only ArrayAdapter, because both overrides inflate
     * combo_item themselves.
     */
    public spUsbDevices(Activity context, int resourceId, int textViewResourceId, List<UsbDevice> list){
        super(context, resourceId, textViewResourceId, list);
        flater= context.getLayoutInflater();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each call
        // returns a fresh view with no state left from earlier positions.
        View RowView = flater.inflate (R.layout.combo_item, null, true);

        try {
            UsbDevice rowItem = getItem(pos);

            TextView txtTitle = RowView.findViewById(R.id.txtTitle);
            StringBuilder x = new StringBuilder();

            // A null item shows a red prompt instead of details. getProductName and
            // getManufacturerName can return null, which StringBuilder appends as the text "null".
            // The IDs append as decimal ints, so a vendor ID of 4660 shows as "Vendor ID: 4660".
            if (rowItem != null) {
                x.append("Product: ").append(rowItem.getProductName());
                x.append("<br>").append("Device: ").append(rowItem.getDeviceName());
                x.append("<br>").append("Vendor ID: ").append(rowItem.getVendorId());
                x.append("<br>").append("Product ID: ").append(rowItem.getProductId());
                x.append("<br>").append("Manufacture: ").append(rowItem.getManufacturerName());
                x.append("<br>");
            }
            else {
                x.append("<font color='#ff0000'>Please Select Valid Device</font>");
            }

            txtTitle.setText(Html.fromHtml(x.toString()));

            ImageView imageView = RowView.findViewById(R.id.imageView);
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icons8_usb_connector_32px));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return RowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View RowView = flater.inflate (R.layout.combo_item, null, true);

        try {
            UsbDevice rowItem = getItem(position);

            TextView txtTitle = RowView.findViewById(R.id.txtTitle);
            StringBuilder x = new StringBuilder();

            if (rowItem != null) {
                x.append("Product: ").append(rowItem.getProductName());
                x.append("<br>").append("Device: ").append(rowItem.getDeviceName());
                x.append("<br>").append("Vendor ID: ").append(rowItem.getVendorId());
                x.append("<br>").append("Product ID: ").append(rowItem.getProductId());
                x.append("<br>").append("Manufacture: ").append(rowItem.getManufacturerName());
                x.append("<br>");
            }
            else {
                x.append("<font color='#ff0000'>Please Select Valid Device</font>");
            }

            txtTitle.setText(Html.fromHtml(x.toString()));

            ImageView imageView = RowView.findViewById(R.id.imageView);
            // Dropdown rows hide the icon that getView shows for the closed view.
            imageView.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return RowView;
    }
}
