/*
 * Shows stock master records as rows of code, description and on-hand quantity, each with a select
 * button. The quantity is taken from StkMaster.OnHand as stored, with no units conversion or
 * subtraction. A tap on the button passes the view and row position to the listener stored by
 * setOnBtnClickListener.
 */
package com.solrinix.genesis_core.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.StkMaster;

import java.util.List;

public class StockItemOnHandAdapter extends BaseAdapter {
    private final Context context;
    private final List<StkMaster> MyList;
    /**
     * Read when a select button is tapped, so it must be set before the first tap.
     */
    private BtnClickListener onBtnClickListener;

    public interface BtnClickListener {
        void OnBtnClickListener(View v, int Position);
    }

    public StockItemOnHandAdapter(Context context, List<StkMaster> list) {
        this.context = context;
        this.MyList = list;
    }

    @Override
    public int getCount() {
        return MyList.size();
    }

    @Override
    public Object getItem(int position) {
        return MyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        try {

            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.trolley_item_row, null);
            }

            View viewMain = rowView.findViewById(R.id.viewMain);
            TextView txtDesc = (TextView) rowView.findViewById(R.id.txtDesc);
            TextView txtSub = (TextView) rowView.findViewById(R.id.txtSub);
            Button btnSelect = (Button) rowView.findViewById(R.id.btnSelect);

            StkMaster st = (StkMaster) getItem(position);

            //On ItemSelect
            btnSelect.setOnClickListener(v -> onBtnClickListener.OnBtnClickListener(v, position));

            String Code = st.StockCode;

            // A non-empty LinkCode is shown in place of StockCode.
            if (!st.LinkCode.isEmpty())
                Code = st.LinkCode;
            // OnHand goes through Utils.formatDecimal and is marked bold in the HTML passed to
            // Html.fromHtml.
            txtSub.setText(Html.fromHtml("OnHand - <b>" + Utils.formatDecimal(st.OnHand) + "</b>"));
            txtDesc.setText(Html.fromHtml(Code + " - " + "<b>" + st.Description1 + "</b>"));

            viewMain.setPadding(10, 10, 10, 10);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return rowView;
    }

    /**
     * Replaces any earlier listener; all rows report through this single field.
     */
    public void setOnBtnClickListener(BtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }
}
