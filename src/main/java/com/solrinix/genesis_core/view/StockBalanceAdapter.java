/*
 * Builds one list row per warehouse stock balance for a single stock item, showing the warehouse
 * label and an ON-HAND figure converted by that item's units. The figure comes from either an
 * StkMaster or a TrolleyItem given to a constructor, and configuration flags read from
 * GLOBAL_SESSION.MOD_Param decide which committed quantities are subtracted. A company and branch
 * title is shown only for balances from a company other than GLOBAL_SESSION.ACCOUNT_COMPANY.
 */
package com.solrinix.genesis_core.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.STKBalance;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TrolleyItem;

import java.util.List;

public class StockBalanceAdapter extends BaseAdapter {
    private final Context context;
    private final List<STKBalance> MyList;
    /**
     * Set only by the StkMaster constructor; getView uses its Units as the divisor when STK_ITEM
     * is null.
     */
    private StkMaster STK;
    /**
     * Set only by the TrolleyItem constructor and checked first in getView, so its getUnits() wins
     * whenever it is present.
     */
    private TrolleyItem STK_ITEM;

    public interface BtnClickListener {
        void OnBtnClickListener(View v, int Position);
    }

    /**
     * Leaves STK_ITEM null, so rows take their divisor from stk.Units.
     */
    public StockBalanceAdapter(Context context, List<STKBalance> list, StkMaster stk) {
        STK = stk;
        this.context = context;
        this.MyList = list;
    }

    /**
     * Leaves STK null, so rows take their divisor from stk.getUnits().
     */
    public StockBalanceAdapter(Context context, List<STKBalance> list, TrolleyItem stk) {
        STK_ITEM = stk;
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
        // A recycled row is refilled: both texts and the title's visibility are set for each item.
        View rowView = convertView;
        try {

            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) (context).getSystemService(context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.select_item, null);
            }

            View viewMain = rowView.findViewById(R.id.viewMain);
            TextView txtTitle = (TextView) rowView.findViewById(R.id.txtTitle);
            TextView txtBody = (TextView) rowView.findViewById(R.id.txtBody);

            STKBalance st = (STKBalance) getItem(position);

            StringBuilder ln = new StringBuilder();

            // The warehouse name is preferred; an empty name falls back to the warehouse code WH,
            // and both branches share the same opening markup.
            if (!st.WHName.isEmpty()) {
                ln.append("Warehouse:  [<b>");
                ln.append(st.WHName);
            } else {
                ln.append("Warehouse:  [<b>");
                ln.append(st.WH);
            }

            ln.append("</b>]<br/>");

            // With neither STK_ITEM nor STK set, the row shows only the warehouse line and no
            // ON-HAND figure.
            if (STK_ITEM != null) {
                // Each quantity is divided by the units before subtracting. For example, OnHand
                // 24, SalesOrder 6 and units 6 with flag 138 set to "Y" give 4 - 1 = 3.
                float onHand = (st.OnHand / STK_ITEM.getUnits());

                // Each of flags 138, 139, 140 and 142 that equals "Y", ignoring case, subtracts
                // one more quantity; any other value leaves onHand unchanged.
                if (Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 138).equalsIgnoreCase("Y"))
                    onHand = onHand - (st.SalesOrder / STK_ITEM.getUnits());

                if (Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 139).equalsIgnoreCase("Y"))
                    onHand = onHand - (st.Laybye / STK_ITEM.getUnits());

                if (Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 140).equalsIgnoreCase("Y"))
                    onHand = onHand - (st.Intransit / STK_ITEM.getUnits());

                if (Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 142).equalsIgnoreCase("Y"))
                    onHand = onHand - (st.Dispatch / STK_ITEM.getUnits());

                // onHand and 3 go through Utils.sg_RoundTo, then Math.ceil lifts any fractional
                // remainder to the next whole number, so a returned 2.25 shows as 3.
                ln.append("ON-HAND: " + "[<b>" + (int) Math.ceil(Utils.sg_RoundTo(onHand, 3)) + "</b>]<br/>");
            } else if (STK != null) {
                // Same steps as the TrolleyItem branch, with STK.Units as the divisor.
                float onHand = (st.OnHand / STK.Units);

                if (Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 138).equalsIgnoreCase("Y"))
                    onHand = onHand - (st.SalesOrder / STK.Units);

                if (Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 139).equalsIgnoreCase("Y"))
                    onHand = onHand - (st.Laybye / STK.Units);

                if (Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 140).equalsIgnoreCase("Y"))
                    onHand = onHand - (st.Intransit / STK.Units);

                if (Utils.Number_Map_String(GLOBAL_SESSION.MOD_Param, 142).equalsIgnoreCase("Y"))
                    onHand = onHand - (st.Dispatch / STK.Units);

                ln.append("ON-HAND: " + "[<b>" + (int) Math.ceil(Utils.sg_RoundTo(onHand, 3)) + "</b>]<br/>");

            }

            txtBody.setText(Html.fromHtml(ln.toString()));

            // The title is hidden for the session's own company, but its text is still set below
            // so a recycled row never keeps an older title.
            if (st.CO.equalsIgnoreCase(GLOBAL_SESSION.ACCOUNT_COMPANY))
                txtTitle.setVisibility(View.GONE);
            else
                txtTitle.setVisibility(View.VISIBLE);

            txtTitle.setText(Html.fromHtml(st.CO + " - " + "<b>" + st.Branch + "</b>"));

            viewMain.setPadding(10, 10, 10, 10);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return rowView;
    }
}
