/*
 * Holds one live pricing row as many text and float fields plus a line number. It keeps Object's
 * identity-based equals and hashCode, uses Description as its text form and offers a shallow copy
 * through clone.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class STKLIVE implements Serializable, Cloneable {

    /**
     * No field has an initializer, so the Strings start null and the numbers start at 0 until the
     * caller fills them.
     */
    public int RecID;
    public String CO;
    public String Branch;
    public String StockCode;
    public String LinkCode;
    public String Description;
    public String PriceCode;
    public String PromoCode;
    public String FreeStockCode;
    public String FreeLinkCode;
    public String FreeDescription;
    public float MUP;
    public float GP;
    public float Excl;
    public float Incl;
    public float ONHAND;
    public String PriceRule;
    public String Version;
    public String DealDate;
    public String DealTime;
    public String DealUser;
    public String DTODate;
    public String DTOTime;
    public String DTOUser;
    public String DTOMacID;
    public String DebDeal;
    public float FromQty;
    public float ToQty;
    public String PromoType;
    public String FromDate;
    public String ToDate;
    public String FromTime;
    public String ToTime;
    public float EffectivePrice;
    public float DiscP;
    public float DiscV;
    public float FreePer;
    public float FreeQty;
    public float MaxDiscP;
    public float MaxDiscV;
    public float MinGP;
    public int LINE;
    public float MinimumBuy;
    public float MaxCust;
    public String Rounding;
    public float DefaultGP;
    public float DefaultMUP;
    public String PromoNo;
    public float SaleQty;
    public String ScaleContract;
    public String BranchPrice;

    @Override
    public String toString() {
        // Returns Description itself, so a row whose Description is unset gives null, and string
        // concatenation then prints "null".
        return  this.Description;
    }
    @Override
    public STKLIVE  clone()
    {
        try {
            // Because equals is not overridden, a clone is a new object that is not equal to its
            // source, even though every field matches.
            return (STKLIVE) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

}
