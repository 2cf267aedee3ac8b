/*
 * Holds one flat record of stock item values as public fields. Every String starts as an empty
 * string and every number starts at zero, so a new instance never holds null. It has no equality,
 * hashing or string form of its own, so instances compare by identity and print with the default
 * Object text.
 */
package com.solrinix.genesis_core.model;

public class StkLastSale {
    public String TILEITEM="";
    public String TILESIZE="";
    public String TILEGRADE="";
    public String UNIPIN="";
    public String BINLOCATION="";
    public String FABRICITEM="";
    public String PALLETITEM="";
    public String TRANDATE="";
    public String STOCKCODE="";
    public String LINKCODE="";
    public String DESCRIPTION1="";
    public String PACKSIZE="";
    /**
     * Counts are kept as int and amounts as float. The paired EXCL and INCL fields are separate
     * values, and nothing here derives one from the other.
     */
    public int UNITS=0;
    public float QUANTITY=0f;
    public float PRICEEXCL=0f;
    public float PRICEINCL=0f;
    public float OLDPRICEEXCL=0f;
    public float OLDPRICEINCL=0f;
    public int PACKCASE=0;
    public float VATRATE=0f;
    public String STOCKTYPE="";
    public String BARCODE="";
    public String VATCODE="";
    public String DEPTCODE="";
    public String SUBDEPT="";
    public String FOOD="";
    public String CATEGORY1="";
    public String CATEGORY2="";
    public String CATEGORY3="";
    public String CATEGORY4="";
    public String SUPPLIER="";
    public String VARIANT="";
    public float WEIGHT=0F;
    public float ITEMLENGTH=0F;
    public float ITEMBREADTH=0F;
    public float ITEMHEIGHT=0F;
    public int QTYDECIMAL=0;
    public int COSTDECIMAL=0;
    public int SELLDECIMAL=0;
    public float SQMBOX=0F;
    public String COSTCODE="";
    public String STATUS="";
    public float LASTCOSTEXCL=0f;
    public float LASTCOSTINCL=0f;
    public float AVGCOSTEXCL=0f;
    public float AVGCOSTINCL=0f;
    public float BUYCOSTEXCL=0f;
    public float BUYCOSTINCL=0f;
    public float REBATEAVGEXCL=0f;
    public float REBATELASTEXCL=0f;
    public String DEFAULTWH="";
    public float COSTPLUSEXCL=0f;
    public float COSTPLUSINCL=0f;
    public String CHANGESELLING="";
    public String KITPRINT="";
    public String SELLBELOWCOST="";
    public float CUSTOMVATRATE=0f;
    public String ALLOWRETURNS="";
    public String WEIGHTEDITEM="";

    /**
     * The no-argument constructor adds nothing beyond the field defaults above.
     */
    public StkLastSale() {
    }
}
