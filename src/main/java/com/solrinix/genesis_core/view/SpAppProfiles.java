/*
 * Spinner adapter that writes each profile's toString into the given text view of the given row
 * layout. It reuses a recycled row when the spinner passes one in, and the drop-down list uses the
 * same rows as the closed spinner.
 */
package com.solrinix.genesis_core.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrinix.genesis_core.model.AppProfile;

import java.util.List;

/**
 * Spinner adapter for the app's profiles: each row shows the profile's label (account and company
 * name) in the given row layout's text view.
 */
public class SpAppProfiles extends ArrayAdapter<AppProfile> {

    final LayoutInflater flater;
    /**
     * resource is the row layout to inflate, and textviewid is the id of the TextView inside it
     * that gets the label.
     */
    final int resource, textviewid;

    public SpAppProfiles(Activity activity, int resource, int textviewid, List<AppProfile> profiles) {
        super(activity, resource, textviewid, profiles);
        flater = activity.getLayoutInflater();
        this.resource = resource;
        this.textviewid = textviewid;
    }

    @Override
    public View getView(int position, View rowview, ViewGroup parent) {
        View view = rowview != null ? rowview : flater.inflate(resource, parent, false);
        AppProfile profile = getItem(position);
        ((TextView) view.findViewById(textviewid)).setText(profile == null ? "" : profile.toString());
        return view;
    }

    @Override
    public View getDropDownView(int position, View rowview, ViewGroup parent) {
        return getView(position, rowview, parent);
    }
}
