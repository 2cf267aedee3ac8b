/*
 * Holds the state of one line item as a mutable object: stock identity, descriptions, prices,
 * quantities, discounts, promotion, VAT, pin, serial, pick, dispatch, and order and invoice
 * values. Callers fill it through setters or public fields and read it back. No method derives one
 * value from another, so totals such as LineTotalIncl or Profit hold whatever a caller last
 * stored. Identity comes from equals and hashCode, which read the same thirteen descriptive fields
 * and no quantity or amount. clone gives a field-by-field copy, and every field is a primitive or
 * a String, so changing the copy through its setters leaves the original as it was.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable puts every instance field, public ones included, into the serialized form.
 * Cloneable is what lets the super.clone call in clone succeed instead of throwing.
 */
public class TrolleyItem implements Serializable, Cloneable {

    /**
     * Starts at 0 until setRecID is called. It plays no part in equals or hashCode, so two items
     * with different recID values but the same identity fields compare equal.
     */
    private int recID;
    /**
     * New items start with "Y". Like the other single-letter flags here ("N", "A"), the value is
     * stored as given, and no setter checks it.
     */
    private String  Editable = "Y";
    /**
     * Leads the hashCode chain. It defaults to "", so a fresh item holds null here only if a
     * caller passes null to setStockCode, and both equals and hashCode accept that.
     */
    private String StockCode = "";
    /**
     * The only primitive among the identity fields. equals compares it with ==, and hashCode adds
     * it directly after the StockCode step.
     */
    private int SplitCode = 0;
    /**
     * Besides being part of identity, this is the whole result of toString.
     */
    private String Description1 = "";
    private String Description2 = "";
    private String Barcode = "";
    /**
     * Incl, Excl and Quantity start at 0.0f and are left out of equals, so changing them never
     * changes whether two lines are the same.
     */
    private float Incl;
    private float Excl;
    private float Quantity;
    private int Units;
    private String PackSize = "";
    private String LinkCode = "";
    private String Group = "";
    private String Supplier = "";
    private float FreeQuantity;
    /**
     * Part of equals and hashCode, so the same stock under different WH values gives two distinct
     * lines.
     */
    private String WH = "";
    private float CostIncl;
    private float CostExcl;
    private float MUP;
    private float GP;
    private float DiscP;
    private float DiscV;
    private float MaxDiscP;
    private float MaxDiscV;
    private float MinGP;
    private String Rounding = "";
    private String PriceCode = "";
    private String StockType = "";
    private String KitStockCode = "";
    private String KitLinkCode = "";
    private String KitFunction = "";
    private String Promotion = "";
    private String PromotionType = "";
    private String PromotionCode = "";
    private String PromotionNo = "";
    private float PromoFromQty;
    private float PromoToQty;
    /**
     * PromoMaxQuantity, MaxQuantity and QTYInvoice all start at 9999999F. That value is below 2^24
     * (16,777,216), so a float holds it exactly and comparisons against it are exact.
     */
    private float PromoMaxQuantity = 9999999F;

    private String  DiscountType = "";
    private float DiscountValue;
    private float PromoIncl;
    private float PromoExcl;
    private float RebAmnt;
    /**
     * New items start with Status "A" until setStatus replaces it.
     */
    private String Status = "A";
    private float MaxQuantity = 9999999F;
    private String VATCode = "";
    private float VATRate;
    private float CustomVATRate;
    /**
     * The last field in both equals and hashCode. hashCode adds its hash after the final multiply
     * by 31.
     */
    private String Pin = "";
    private String PinType = "";
    private String Reference = "";
    private String Serial = "";
    /**
     * New items start with SerialTrack "N". SerialCount and Serial are separate fields, and
     * nothing here keeps them in step with this flag.
     */
    private String SerialTrack = "N";
    private String Variant = "";
    private int SerialCount = 0;
    private String PinHeader = "";
    private String PinBody = "";
    private String PinHelp = "";
    private String PinFooter = "";
    /**
     * QtyDecimal, CostDecimal and SellDecimal each start at 3. They are plain ints, and no setter
     * checks their range.
     */
    private int QtyDecimal = 3;
    private int CostDecimal = 3;
    private int SellDecimal = 3;
    private float QTYInvoice = 9999999F;
    private float WEIGHT;
    private float CASES;
    private float PALETTES;
    private float DIMENSIONS;
    private String SaleGroup = "";
    private String DRCR = "";
    private float SQMBOX;
    private String TILESIZE = "";
    private String TILEGRADE = "";
    private int NOOFBOX;
    private String TileItem = "";
    private String SalesRep = "";
    private String DEBDeal = "";
    private String DEBDealUser = "";
    /**
     * Returns the field declared just above. The constructor assigns it "" again, the same value
     * its initializer already gave it.
     */
    public String getDEBDealUser() {
        return DEBDealUser;
    }

    private String SellBelow = "";
    private float Incl01;
    private float Excl01;
    private float Price01;
    private float LineTotalExcl;
    private float LineVAT;
    private float LineTotalIncl;
    private float Profit;
    private float AvgCostExcl;
    private float AvgCostIncl;
    private float LineTotal;
    private float Price;
    private float LineDiscount;
    private float MiscGP;
    private float LinkQty;
    private String TrueMiscItem = "";
    private String AuthoriseCode = "";
    private int SplitQty;
    private int SplitUnits;
    private float SplitPriceExcl;
    private float SplitPriceIncl;
    private float PickQty;
    private int PickBox;
    /**
     * LastPickBox and LastPickQty are public, start at 0, and have no accessors, so callers read
     * and write them directly.
     */
    public int LastPickBox;
    public float LastPickQty;
    /**
     * onHand, onAvailable, onDispatch and onLaybye are independent floats that start at 0.0f.
     * Nothing here adds them together or checks one against another.
     */
    private float onHand;
    private float onAvailable;

    public float getOnAvailable() {
        return this.onAvailable;
    }

    public void setOnAvailable(float onAvailable) {
        this.onAvailable = onAvailable;
    }

    private float onDispatch;

    public float getOnDispatch() {
        return this.onDispatch;
    }

    public void setOnDispatch(float onDispatch) {
        this.onDispatch = onDispatch;
    }

    private float onLaybye;

    public float getOnLaybye() {
        return this.onLaybye;
    }

    public void setOnLaybye(float onLaybye) {
        this.onLaybye = onLaybye;
    }

    /**
     * New items start with NegativeQty "N".
     */
    private String NegativeQty = "N";
    private String FreeStockCode = "";
    private String FreeLinkCode = "";
    private String FreeDescription01 = "";
    private String CO = "";
    private String Branch = "";
    private float FreeStockQty;
    private float FreePerQty;
    private String BinLocation = "";
    private float RebAvgAmnt;
    private int DispatchBox;
    private String DispatchBranch = "";
    private float QTYBalance;
    private float QTYRETURNED;
    private String SUPERVISOR = "";
    private String Supervisor2 = "";
    /**
     * BASETYPE and BASEREF are public and are also reached through getBaseType, setBaseType,
     * getBaseRef and setBaseRef, so direct access and the setters both write the same field.
     */
    public String BASETYPE = "";
    public String BASEREF = "";
    private String BasePriceCode = "";
    /**
     * The explicit 0 matches the float default. BasePriceCode beside it starts as "".
     */
    private float BasePrice = 0;
    /**
     * New items start with ChangeSelling "N".
     */
    private String ChangeSelling="N";
    private float DebDealExcl;
    private float DebDealIncl;
    private int LoyaltyPnts;
    /**
     * SplitRemQty, VarPromCount and VarPromMulti are set explicitly to 0, which matches the
     * default a float field would get anyway.
     */
    private float SplitRemQty = 0;
    private String PriceChange = "";
    private float VarPromCount = 0;
    private float VarPromMulti = 0;
    private float OldIncl;
    private float OldExcl;
    private float OldPrice;
    private int OrdItemUnits;
    private int Singles;
    private String ScaleItem = "";
    private String ScaleType = "";
    private float ScaleValue = 0;
    private String ScaleLine = "";
    /**
     * Public, with no accessor, and starts at "N". It is separate from FreeQuantity, FreeStockQty
     * and FreePerQty, and nothing here links them.
     */
    public String FreeItem = "N";
    private String GLPostGroup = "";

    public String getSupplier() {
        return this.Supplier;
    }

    public void setSupplier(String Supplier) {
        this.Supplier = Supplier;
    }

    public String getGroup() {
        return this.Group;
    }

    public void setGroup(String Group) {
        this.Group = Group;
    }

    public String getTileItem() {
        return this.TileItem;
    }

    public void setTileItem(String TileItem) {
        this.TileItem = TileItem;
    }

    public String getGLPostGroup() {
        return this.GLPostGroup;
    }

    public void setGLPostGroup(String GLPostGroup) {
        this.GLPostGroup = GLPostGroup;
    }

    /**
     * Object.clone copies every field one by one. All fields are primitives or Strings, so the
     * copy shares no mutable state with the original. The checked exception cannot occur here
     * because the class implements Cloneable, but callers must still catch or declare it and cast
     * the Object result.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns Description1 unchanged: "" on a new item, or null if a caller stored null through
     * setDescription1.
     */
    public String toString() {
        return getDescription1();
    }

    /**
     * Two items are equal when they match on identity fields only: SplitCode, StockCode, LinkCode,
     * PriceCode, StockType, KitStockCode, KitLinkCode, Description1, Description2, PackSize,
     * Barcode, WH and Pin. Quantities, prices, totals and recID are ignored. Any field added here
     * must also go into hashCode, or equal items may hash differently.
     */
    public boolean equals(Object obj) {
        // Same reference: equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // getClass is used instead of instanceof, so an instance of a subclass never equals a
        // plain TrolleyItem, and the result is the same whichever side the call is made on.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrolleyItem trolleyItem = (TrolleyItem) obj;
        // The kit fields are read through their getters with an explicit null check. For these
        // String fields that works the same as Objects.equals on the others: two nulls match, and
        // null never matches a non-null value.
        return this.SplitCode == trolleyItem.SplitCode && Objects.equals(this.StockCode, trolleyItem.StockCode) && Objects.equals(this.LinkCode, trolleyItem.LinkCode) && Objects.equals(this.PriceCode, trolleyItem.PriceCode) && Objects.equals(this.StockType, trolleyItem.StockType) && (getKitStockCode() == null ? trolleyItem.getKitStockCode() == null : getKitStockCode().equals(trolleyItem.getKitStockCode())) && (getKitLinkCode() == null ? trolleyItem.getKitLinkCode() == null : getKitLinkCode().equals(trolleyItem.getKitLinkCode())) && Objects.equals(this.Description1, trolleyItem.Description1) && Objects.equals(this.Description2, trolleyItem.Description2) && Objects.equals(this.PackSize, trolleyItem.PackSize) && Objects.equals(this.Barcode, trolleyItem.Barcode) && Objects.equals(this.WH, trolleyItem.WH) && Objects.equals(this.Pin, trolleyItem.Pin);
    }

    /**
     * Reads the same thirteen fields as equals, in a fixed order, using the usual multiply-by-31
     * chain with null counted as 0. This keeps equal items on equal hashes. Because every input
     * can be changed through a setter, changing one while the item is a key in a HashMap or a
     * member of a HashSet leaves it filed under its old hash.
     */
    public int hashCode() {
        // The chain starts from the hash of StockCode. At each step the running value is
        // multiplied by 31 and the next field is added. For example, a StockCode hash of 65 with
        // SplitCode 2 gives 65 * 31 + 2 = 2017 before LinkCode is added. int overflow wraps
        // silently, which is harmless for a hash.
        int hashCode = (((((((((((((((((((((((this.StockCode != null ? this.StockCode.hashCode() : 0) * 31) + this.SplitCode) * 31) + (this.LinkCode != null ? this.LinkCode.hashCode() : 0)) * 31) + (this.PriceCode != null ? this.PriceCode.hashCode() : 0)) * 31) + (this.StockType != null ? this.StockType.hashCode() : 0)) * 31) + (getKitStockCode() != null ? getKitStockCode().hashCode() : 0)) * 31) + (getKitLinkCode() != null ? getKitLinkCode().hashCode() : 0)) * 31) + (this.Description1 != null ? this.Description1.hashCode() : 0)) * 31) + (this.Description2 != null ? this.Description2.hashCode() : 0)) * 31) + (this.PackSize != null ? this.PackSize.hashCode() : 0)) * 31) + (this.Barcode != null ? this.Barcode.hashCode() : 0)) * 31) + (this.WH != null ? this.WH.hashCode() : 0)) * 31;
        // Pin's hash is added after the final multiply, which closes the chain.
        return hashCode + (this.Pin != null ? this.Pin.hashCode() : 0);
    }

    public int getRecID() {
        return this.recID;
    }

    public void setRecID(int recID) {
        this.recID = recID;
    }

    public String getStockCode() {
        return this.StockCode;
    }

    /**
     * StockCode is an identity field, so changing it changes both equals and hashCode for this
     * item.
     */
    public void setStockCode(String StockCode) {
        this.StockCode = StockCode;
    }

    public int getSplitCode() {
        return this.SplitCode;
    }

    public void setSplitCode(int SplitCode) {
        this.SplitCode = SplitCode;
    }

    public String getDescription1() {
        return this.Description1;
    }

    /**
     * Changes identity and the text toString returns.
     */
    public void setDescription1(String Description1) {
        this.Description1 = Description1;
    }

    public String getDescription2() {
        return this.Description2;
    }

    public void setDescription2(String Description2) {
        this.Description2 = Description2;
    }

    public String getBarcode() {
        return this.Barcode;
    }

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public float getIncl() {
        return this.Incl;
    }

    /**
     * Stored as given. Nothing here recomputes Excl, the line totals or the VAT from it, so
     * callers must keep the related fields in step themselves.
     */
    public void setIncl(float Incl) {
        this.Incl = Incl;
    }

    public float getExcl() {
        return this.Excl;
    }

    public void setExcl(float Excl) {
        this.Excl = Excl;
    }

    public float getQuantity() {
        return this.Quantity;
    }

    /**
     * Stored as given, with no check against MaxQuantity, PromoMaxQuantity, QTYInvoice or
     * QtyDecimal.
     */
    public void setQuantity(float Quantity) {
        this.Quantity = Quantity;
    }

    public int getUnits() {
        return this.Units;
    }

    public void setUnits(int Units) {
        this.Units = Units;
    }

    public String getPackSize() {
        return this.PackSize;
    }

    /**
     * PackSize is part of identity, so the same stock in two pack sizes gives two unequal lines.
     */
    public void setPackSize(String PackSize) {
        this.PackSize = PackSize;
    }

    public String getLinkCode() {
        return this.LinkCode;
    }

    public void setLinkCode(String LinkCode) {
        this.LinkCode = LinkCode;
    }

    public float getFreeQuantity() {
        return this.FreeQuantity;
    }

    public void setFreeQuantity(float FreeQuantity) {
        this.FreeQuantity = FreeQuantity;
    }

    public String getWH() {
        return this.WH;
    }

    /**
     * WH is part of identity, so changing it changes equals and hashCode.
     */
    public void setWH(String WH) {
        this.WH = WH;
    }

    public float getCostIncl() {
        return this.CostIncl;
    }

    public void setCostIncl(float CostIncl) {
        this.CostIncl = CostIncl;
    }

    public float getCostExcl() {
        return this.CostExcl;
    }

    public void setCostExcl(float CostExcl) {
        this.CostExcl = CostExcl;
    }

    public float getMUP() {
        return this.MUP;
    }

    public void setMUP(float MUP) {
        this.MUP = MUP;
    }

    public float getGP() {
        return this.GP;
    }

    public void setGP(float GP) {
        this.GP = GP;
    }

    public float getDiscP() {
        return this.DiscP;
    }

    public void setDiscP(float DiscP) {
        this.DiscP = DiscP;
    }

    public float getDiscV() {
        return this.DiscV;
    }

    public void setDiscV(float DiscV) {
        this.DiscV = DiscV;
    }

    public float getMaxDiscP() {
        return this.MaxDiscP;
    }

    public void setMaxDiscP(float MaxDiscP) {
        this.MaxDiscP = MaxDiscP;
    }

    public float getMaxDiscV() {
        return this.MaxDiscV;
    }

    public void setMaxDiscV(float MaxDiscV) {
        this.MaxDiscV = MaxDiscV;
    }

    public float getMinGP() {
        return this.MinGP;
    }

    public void setMinGP(float MinGP) {
        this.MinGP = MinGP;
    }

    public String getRounding() {
        return this.Rounding;
    }

    public void setRounding(String Rounding) {
        this.Rounding = Rounding;
    }

    public String getPriceCode() {
        return this.PriceCode;
    }

    /**
     * PriceCode and StockType are identity fields, so changing either one changes equals and
     * hashCode.
     */
    public void setPriceCode(String PriceCode) {
        this.PriceCode = PriceCode;
    }

    public String getStockType() {
        return this.StockType;
    }

    public void setStockType(String StockType) {
        this.StockType = StockType;
    }

    public String getPromotion() {
        return this.Promotion;
    }

    public void setPromotion(String Promotion) {
        this.Promotion = Promotion;
    }

    public String getPromotionType() {
        return this.PromotionType;
    }

    public void setPromotionType(String PromotionType) {
        this.PromotionType = PromotionType;
    }

    public String getPromotionCode() {
        return this.PromotionCode;
    }

    public void setPromotionCode(String PromotionCode) {
        this.PromotionCode = PromotionCode;
    }

    public String getDiscountType() {
        return this.DiscountType;
    }

    public void setDiscountType(String DiscountType) {
        this.DiscountType = DiscountType;
    }

    public float getDiscountValue() {
        return this.DiscountValue;
    }

    public void setDiscountValue(float DiscountValue) {
        this.DiscountValue = DiscountValue;
    }

    public float getPromoIncl() {
        return this.PromoIncl;
    }

    public void setPromoIncl(float PromoIncl) {
        this.PromoIncl = PromoIncl;
    }

    public float getPromoExcl() {
        return this.PromoExcl;
    }

    public void setPromoExcl(float PromoExcl) {
        this.PromoExcl = PromoExcl;
    }

    public float getRebAmnt() {
        return this.RebAmnt;
    }

    public void setRebAmnt(float RebAmnt) {
        this.RebAmnt = RebAmnt;
    }

    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public float getMaxQuantity() {
        return this.MaxQuantity;
    }

    public void setMaxQuantity(float MaxQuantity) {
        this.MaxQuantity = MaxQuantity;
    }

    public String getVATCode() {
        return this.VATCode;
    }

    public void setVATCode(String VATCode) {
        this.VATCode = VATCode;
    }

    public float getVATRate() {
        return this.VATRate;
    }

    /**
     * VATRate and CustomVATRate are separate fields. Nothing here picks one over the other or
     * applies either to a price.
     */
    public void setVATRate(float VATRate) {
        this.VATRate = VATRate;
    }

    public String getPin() {
        return this.Pin;
    }

    /**
     * Pin is part of identity. PinType, PinHeader, PinBody, PinHelp and PinFooter are not.
     */
    public void setPin(String Pin) {
        this.Pin = Pin;
    }

    public String getPinType() {
        return this.PinType;
    }

    public void setPinType(String PinType) {
        this.PinType = PinType;
    }

    public String getReference() {
        return this.Reference;
    }

    public void setReference(String Reference) {
        this.Reference = Reference;
    }

    public String getSerial() {
        return this.Serial;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public String getPinHeader() {
        return this.PinHeader;
    }

    public void setPinHeader(String PinHeader) {
        this.PinHeader = PinHeader;
    }

    public String getPinBody() {
        return this.PinBody;
    }

    public void setPinBody(String PinBody) {
        this.PinBody = PinBody;
    }

    public String getPinHelp() {
        return this.PinHelp;
    }

    public void setPinHelp(String PinHelp) {
        this.PinHelp = PinHelp;
    }

    public String getPinFooter() {
        return this.PinFooter;
    }

    public void setPinFooter(String PinFooter) {
        this.PinFooter = PinFooter;
    }

    public int getQtyDecimal() {
        return this.QtyDecimal;
    }

    public void setQtyDecimal(int QtyDecimal) {
        this.QtyDecimal = QtyDecimal;
    }

    public int getCostDecimal() {
        return this.CostDecimal;
    }

    public void setCostDecimal(int CostDecimal) {
        this.CostDecimal = CostDecimal;
    }

    public int getSellDecimal() {
        return this.SellDecimal;
    }

    public void setSellDecimal(int SellDecimal) {
        this.SellDecimal = SellDecimal;
    }

    public float getQTYInvoice() {
        return this.QTYInvoice;
    }

    public void setQTYInvoice(float QTYInvoice) {
        this.QTYInvoice = QTYInvoice;
    }

    public String getSalesRep() {
        return this.SalesRep;
    }

    public void setSalesRep(String SalesRep) {
        this.SalesRep = SalesRep;
    }

    public float getLineVAT() {
        return this.LineVAT;
    }

    /**
     * LineVAT, LineTotalExcl and LineTotalIncl are stored independently. Nothing here checks that
     * LineTotalExcl plus LineVAT equals LineTotalIncl.
     */
    public void setLineVAT(float LineVAT) {
        this.LineVAT = LineVAT;
    }

    public float getLineTotalExcl() {
        return this.LineTotalExcl;
    }

    public void setLineTotalExcl(float LineTotalExcl) {
        this.LineTotalExcl = LineTotalExcl;
    }

    public float getLineTotalIncl() {
        return this.LineTotalIncl;
    }

    public void setLineTotalIncl(float LineTotalIncl) {
        this.LineTotalIncl = LineTotalIncl;
    }

    /**
     * Reads a field declared near the end of the class. Java allows a method to use a field
     * declared later, and the field starts at 0.0f until set.
     */
    public float getLineTotalCostExcl() {
        return this.LineTotalCostExcl;
    }

    public void setLineTotalCostExcl(float LineTotalCostExcl) {
        this.LineTotalCostExcl = LineTotalCostExcl;
    }

    public float getLineTotalCostIncl() {
        return this.LineTotalCostIncl;
    }

    public void setLineTotalCostIncl(float LineTotalCostIncl) {
        this.LineTotalCostIncl = LineTotalCostIncl;
    }

    public float getProfit() {
        return this.Profit;
    }

    /**
     * Stored as given, not worked out from the line totals and costs.
     */
    public void setProfit(float Profit) {
        this.Profit = Profit;
    }

    public float getAvgCostIncl() {
        return this.AvgCostIncl;
    }

    public void setAvgCostIncl(float AvgCostIncl) {
        this.AvgCostIncl = AvgCostIncl;
    }

    public float getAvgCostExcl() {
        return this.AvgCostExcl;
    }

    public void setAvgCostExcl(float AvgCostExcl) {
        this.AvgCostExcl = AvgCostExcl;
    }

    public float getLineTotal() {
        return this.LineTotal;
    }

    public void setLineTotal(float LineTotal) {
        this.LineTotal = LineTotal;
    }

    public String getPromotionNo() {
        return this.PromotionNo;
    }

    public void setPromotionNo(String PromotionNo) {
        this.PromotionNo = PromotionNo;
    }

    public float getPrice() {
        return this.Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public float getLineDiscount() {
        return this.LineDiscount;
    }

    public void setLineDiscount(float LineDiscount) {
        this.LineDiscount = LineDiscount;
    }

    public float getMiscGP() {
        return this.MiscGP;
    }

    public void setMiscGP(float MiscGP) {
        this.MiscGP = MiscGP;
    }

    /**
     * Dept and SubDept are declared near the end of the class with "" initializers, so they read
     * as "" until set, like the earlier String fields.
     */
    public String getDept() {
        return this.Dept;
    }

    public void setDept(String Dept) {
        this.Dept = Dept;
    }

    public String getSubDept() {
        return this.SubDept;
    }

    public void setSubDept(String SubDept) {
        this.SubDept = SubDept;
    }

    public float getLinkQty() {
        return this.LinkQty;
    }

    public void setLinkQty(float LinkQty) {
        this.LinkQty = LinkQty;
    }

    public String getDEBDeal() {
        return this.DEBDeal;
    }

    public void setDEBDeal(String DEBDeal) {
        this.DEBDeal = DEBDeal;
    }

    public String getSellBelow() {
        return this.SellBelow;
    }

    public void setSellBelow(String SellBelow) {
        this.SellBelow = SellBelow;
    }

    public String getTrueMiscItem() {
        return this.TrueMiscItem;
    }

    public void setTrueMiscItem(String TrueMiscItem) {
        this.TrueMiscItem = TrueMiscItem;
    }

    public float getIncl01() {
        return this.Incl01;
    }

    public void setIncl01(float Incl01) {
        this.Incl01 = Incl01;
    }

    public float getExcl01() {
        return this.Excl01;
    }

    public void setExcl01(float Excl01) {
        this.Excl01 = Excl01;
    }

    public float getPrice01() {
        return this.Price01;
    }

    public void setPrice01(float Price01) {
        this.Price01 = Price01;
    }

    public String getSaleGroup() {
        return this.SaleGroup;
    }

    public void setSaleGroup(String SaleGroup) {
        this.SaleGroup = SaleGroup;
    }

    public float getDIMENSIONS() {
        return this.DIMENSIONS;
    }

    public void setDIMENSIONS(float DIMENSIONS) {
        this.DIMENSIONS = DIMENSIONS;
    }

    public String getDRCR() {
        return this.DRCR;
    }

    public void setDRCR(String DRCR) {
        this.DRCR = DRCR;
    }

    public float getSQMBOX() {
        return this.SQMBOX;
    }

    public void setSQMBOX(float SQMBOX) {
        this.SQMBOX = SQMBOX;
    }

    public String getTILESIZE() {
        return this.TILESIZE;
    }

    public void setTILESIZE(String TILESIZE) {
        this.TILESIZE = TILESIZE;
    }

    public String getTILEGRADE() {
        return this.TILEGRADE;
    }

    public void setTILEGRADE(String TILEGRADE) {
        this.TILEGRADE = TILEGRADE;
    }

    public int getNOOFBOX() {
        return this.NOOFBOX;
    }

    public void setNOOFBOX(int NOOFBOX) {
        this.NOOFBOX = NOOFBOX;
    }

    public float getCASES() {
        return this.CASES;
    }

    public void setCASES(float CASES) {
        this.CASES = CASES;
    }

    public float getPALETTES() {
        return this.PALETTES;
    }

    public void setPALETTES(float PALETTES) {
        this.PALETTES = PALETTES;
    }

    public float getWEIGHT() {
        return this.WEIGHT;
    }

    public void setWEIGHT(float WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    /**
     * LineWEIGHT is declared near the end of the class and is separate from WEIGHT. Nothing here
     * multiplies WEIGHT by Quantity to fill it.
     */
    public float getLineWEIGHT() {
        return this.LineWEIGHT;
    }

    public void setLineWEIGHT(float LineWEIGHT) {
        this.LineWEIGHT = LineWEIGHT;
    }

    public String getSerialTrack() {
        return this.SerialTrack;
    }

    public void setSerialTrack(String SerialTrack) {
        this.SerialTrack = SerialTrack;
    }

    public String getVariant() {
        return this.Variant;
    }

    public void setVariant(String Variant) {
        this.Variant = Variant;
    }

    public int getSerialCount() {
        return this.SerialCount;
    }

    public void setSerialCount(int SerialCount) {
        this.SerialCount = SerialCount;
    }

    public int getLoyaltyPnts() {
        return this.LoyaltyPnts;
    }

    public void setLoyaltyPnts(int LoyaltyPnts) {
        this.LoyaltyPnts = LoyaltyPnts;
    }

    public int getSplitQty() {
        return this.SplitQty;
    }

    public void setSplitQty(int SplitQty) {
        this.SplitQty = SplitQty;
    }

    public int getSplitUnits() {
        return this.SplitUnits;
    }

    public void setSplitUnits(int SplitUnits) {
        this.SplitUnits = SplitUnits;
    }

    public float getSplitPriceExcl() {
        return this.SplitPriceExcl;
    }

    public void setSplitPriceExcl(float SplitPriceExcl) {
        this.SplitPriceExcl = SplitPriceExcl;
    }

    public float getSplitPriceIncl() {
        return this.SplitPriceIncl;
    }

    public void setSplitPriceIncl(float SplitPriceIncl) {
        this.SplitPriceIncl = SplitPriceIncl;
    }

    public float getPickQty() {
        return this.PickQty;
    }

    public void setPickQty(float PickQty) {
        this.PickQty = PickQty;
    }

    public int getPickBox() {
        return this.PickBox;
    }

    public void setPickBox(int PickBox) {
        this.PickBox = PickBox;
    }

    public float getOnHand() {
        return this.onHand;
    }

    public void setOnHand(float onHand) {
        this.onHand = onHand;
    }

    public String getNegativeQty() {
        return this.NegativeQty;
    }

    public void setNegativeQty(String NegativeQty) {
        this.NegativeQty = NegativeQty;
    }

    public String getFreeStockCode() {
        return this.FreeStockCode;
    }

    public void setFreeStockCode(String FreeStockCode) {
        this.FreeStockCode = FreeStockCode;
    }

    public String getFreeLinkCode() {
        return this.FreeLinkCode;
    }

    public void setFreeLinkCode(String FreeLinkCode) {
        this.FreeLinkCode = FreeLinkCode;
    }

    public String getFreeDescription01() {
        return this.FreeDescription01;
    }

    public void setFreeDescription01(String FreeDescription01) {
        this.FreeDescription01 = FreeDescription01;
    }

    public float getFreeStockQty() {
        return this.FreeStockQty;
    }

    public void setFreeStockQty(float FreeStockQty) {
        this.FreeStockQty = FreeStockQty;
    }

    public float getFreePerQty() {
        return this.FreePerQty;
    }

    public void setFreePerQty(float FreePerQty) {
        this.FreePerQty = FreePerQty;
    }

    public String getBinLocation() {
        return this.BinLocation;
    }

    public void setBinLocation(String BinLocation) {
        this.BinLocation = BinLocation;
    }

    public float getRebAvgAmnt() {
        return this.RebAvgAmnt;
    }

    public void setRebAvgAmnt(float RebAvgAmnt) {
        this.RebAvgAmnt = RebAvgAmnt;
    }

    public int getDispatchBox() {
        return this.DispatchBox;
    }

    public void setDispatchBox(int DispatchBox) {
        this.DispatchBox = DispatchBox;
    }

    public String getDispatchBranch() {
        return this.DispatchBranch;
    }

    public void setDispatchBranch(String DispatchBranch) {
        this.DispatchBranch = DispatchBranch;
    }

    public float getQTYBalance() {
        return this.QTYBalance;
    }

    public void setQTYBalance(float QTYBalance) {
        this.QTYBalance = QTYBalance;
    }

    public float getQTYRETURNED() {
        return this.QTYRETURNED;
    }

    public void setQTYRETURNED(float QTYRETURNED) {
        this.QTYRETURNED = QTYRETURNED;
    }

    public String getSUPERVISOR() {
        return this.SUPERVISOR;
    }

    public void setSUPERVISOR(String SUPERVISOR) {
        this.SUPERVISOR = SUPERVISOR;
    }

    public String getSupervisor2() {
        return this.Supervisor2;
    }

    public void setSupervisor2(String Supervisor2) {
        this.Supervisor2 = Supervisor2;
    }

    /**
     * The getter name does not match the field name. Bean-style tools see a property called
     * baseType backed by the public BASETYPE field, and baseRef backed by BASEREF.
     */
    public String getBaseType() {
        return this.BASETYPE;
    }

    public void setBaseType(String BASETYPE) {
        this.BASETYPE = BASETYPE;
    }

    public String getBaseRef() {
        return this.BASEREF;
    }

    public void setBaseRef(String BASEREF) {
        this.BASEREF = BASEREF;
    }

    public String getBasePriceCode() {
        return this.BasePriceCode;
    }

    public void setBasePriceCode(String BasePriceCode) {
        this.BasePriceCode = BasePriceCode;
    }

    public float getBasePrice() {
        return this.BasePrice;
    }

    public void setBasePrice(float BasePrice) {
        this.BasePrice = BasePrice;
    }

    public String getChangeSelling() {
        return this.ChangeSelling;
    }

    public void setChangeSelling(String ChangeSelling) {
        this.ChangeSelling = ChangeSelling;
    }

    public float getDebDealIncl() {
        return this.DebDealIncl;
    }

    public void setDebDealIncl(float DebDealIncl) {
        this.DebDealIncl = DebDealIncl;
    }

    public float getDebDealExcl() {
        return this.DebDealExcl;
    }

    public void setDebDealExcl(float DebDealExcl) {
        this.DebDealExcl = DebDealExcl;
    }

    public String getAuthoriseCode() {
        return this.AuthoriseCode;
    }

    public void setAuthoriseCode(String AuthoriseCode) {
        this.AuthoriseCode = AuthoriseCode;
    }

    public String getCO() {
        return this.CO;
    }

    public void setCO(String CO) {
        this.CO = CO;
    }

    public String getBranch() {
        return this.Branch;
    }

    public void setBranch(String Branch) {
        this.Branch = Branch;
    }

    public float getSplitRemQty() {
        return this.SplitRemQty;
    }

    public void setSplitRemQty(float SplitRemQty) {
        this.SplitRemQty = SplitRemQty;
    }

    public String getPriceChange() {
        return this.PriceChange;
    }

    public void setPriceChange(String PriceChange) {
        this.PriceChange = PriceChange;
    }

    public float getVarPromCount() {
        return this.VarPromCount;
    }

    public void setVarPromCount(float VarPromCount) {
        this.VarPromCount = VarPromCount;
    }

    public float getVarPromMulti() {
        return this.VarPromMulti;
    }

    public void setVarPromMulti(float VarPromMulti) {
        this.VarPromMulti = VarPromMulti;
    }

    public float getOldIncl() {
        return this.OldIncl;
    }

    public void setOldIncl(float OldIncl) {
        this.OldIncl = OldIncl;
    }

    public float getOldExcl() {
        return this.OldExcl;
    }

    public void setOldExcl(float OldExcl) {
        this.OldExcl = OldExcl;
    }

    public float getOldPrice() {
        return this.OldPrice;
    }

    public void setOldPrice(float OldPrice) {
        this.OldPrice = OldPrice;
    }

    public int getOrdItemUnits() {
        return this.OrdItemUnits;
    }

    public void setOrdItemUnits(int OrdItemUnits) {
        this.OrdItemUnits = OrdItemUnits;
    }

    public String getKitFunction() {
        return this.KitFunction;
    }

    public void setKitFunction(String KitFunction) {
        this.KitFunction = KitFunction;
    }

    public int getSingles() {
        return this.Singles;
    }

    public void setSingles(int Singles) {
        this.Singles = Singles;
    }

    public String getScaleItem() {
        return this.ScaleItem;
    }

    public void setScaleItem(String ScaleItem) {
        this.ScaleItem = ScaleItem;
    }

    public String getScaleType() {
        return this.ScaleType;
    }

    public void setScaleType(String ScaleType) {
        this.ScaleType = ScaleType;
    }

    public float getScaleValue() {
        return this.ScaleValue;
    }

    public void setScaleValue(float ScaleValue) {
        this.ScaleValue = ScaleValue;
    }

    public String getScaleLine() {
        return this.ScaleLine;
    }

    public void setScaleLine(String ScaleLine) {
        this.ScaleLine = ScaleLine;
    }

    public String getEditable() {
        return this.Editable;
    }

    public void setEditable(String Editable) {
        this.Editable = Editable;
    }

    public String getKitStockCode() {
        return this.KitStockCode;
    }

    /**
     * KitStockCode and KitLinkCode are identity fields, so changing either one changes equals and
     * hashCode.
     */
    public void setKitStockCode(String KitStockCode) {
        this.KitStockCode = KitStockCode;
    }

    public String getKitLinkCode() {
        return this.KitLinkCode;
    }

    public void setKitLinkCode(String KitLinkCode) {
        this.KitLinkCode = KitLinkCode;
    }

    public float getPromoFromQty() {
        return this.PromoFromQty;
    }

    public void setPromoFromQty(float PromoFromQty) {
        this.PromoFromQty = PromoFromQty;
    }

    public float getPromoToQty() {
        return this.PromoToQty;
    }

    public void setPromoToQty(float PromoToQty) {
        this.PromoToQty = PromoToQty;
    }

    public float getPromoMaxQuantity() {
        return this.PromoMaxQuantity;
    }

    public void setPromoMaxQuantity(float PromoMaxQuantity) {
        this.PromoMaxQuantity = PromoMaxQuantity;
    }

    public float getCustomVATRate() {
        return this.CustomVATRate;
    }

    public void setCustomVATRate(float CustomVATRate) {
        this.CustomVATRate = CustomVATRate;
    }

    /**
     * Field initializers run in the order they appear, before the constructor body, wherever they
     * sit in the class. None of them reads another field, so their position has no effect on the
     * values.
     */
    private String Dept = "";

    private String SubDept = "";

    /**
     * The only String field without an initializer. It would be null on a new item if the
     * constructor did not set it to "".
     */
    public String SuppCode;

    /**
     * LineTotalCostIncl, LineTotalCostExcl and LineWEIGHT have their accessors earlier in the
     * class and start at 0.0f.
     */
    private float LineTotalCostIncl;

    private float LineTotalCostExcl;

    private float LineWEIGHT;

    /**
     * The public order, invoice, rebate, tally and return fields start at 0 or "". They have no
     * accessors, so callers read and write them directly. clone and serialization carry them over,
     * and equals and hashCode ignore them.
     */
    public float ORDERQTY = 0;
    public float ORDERFREEQTY = 0;
    public float ORDERPRICE = 0;
    public float INVQTY = 0;
    public float INVFREEQTY = 0;
    public float INVPRICE = 0;
    public float INVDISCOUNT = 0;
    public float INVTAX = 0;
    public float Invweight = 0;
    public float Invcases = 0;
    /**
     * FOREIGNCCY and RATE are plain stored values. Nothing here multiplies a price by RATE or
     * reads FOREIGNCCY.
     */
    public String FOREIGNCCY = "";
    public float RATE = 0;
    public float REBATECOST = 0;
    public float REBATENCOST = 0;
    public float INPUTRTOTAL = 0;
    public float INPUTITOTAL = 0;
    public String BASELINE = "";
    public float LINKCODENETCOST = 0;
    public String Virtualcard = "";
    public float Doccharges = 0;
    public float Docdiscounts = 0;
    public float RECVNETUNIT = 0;
    public float RECVNNET = 0;
    public float Doctallyexcl = 0;
    public float Doctallyincl = 0;
    public float Linetallyexcl = 0;
    public float Linetallyincl = 0;
    public float Tonnagerebcosted = 0;
    public float Tonnagerebnoncosted  = 0;
    public String Returnline = "";
    public String Returnreason = "";

    /**
     * All field initializers have already run when this body starts. Assigning SuppCode here is
     * what keeps it from staying null, and the DEBDealUser assignment repeats the "" its
     * initializer already gave it.
     */
    public TrolleyItem() {
        DEBDealUser = "";
        SuppCode = "";
    }
}
