package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One line in a trolley, carrying stock identity, pricing, promotion, VAT, dispatch, pick and
 * document totals as plain mutable fields. Serializable and Cloneable with no custom hooks, so
 * renaming or retyping a field changes the serialized form; no serialVersionUID is declared, so
 * the default one derived from the class shape applies.
 */
public class TrolleyItem implements Serializable, Cloneable {

    private int recID;
    /**
     * Flag fields in this class use single-letter strings, for example "Y" and "N", and default to
     * the values shown here rather than null.
     */
    private String  Editable = "Y";
    private String StockCode = "";
    /**
     * SplitCode is part of equals and hashCode, so lines with the same stock but a different split
     * code are distinct.
     */
    private int SplitCode = 0;
    private String Description1 = "";
    private String Description2 = "";
    private String Barcode = "";
    private float Incl;
    private float Excl;
    private float Quantity;
    private int Units;
    private String PackSize = "";
    private String LinkCode = "";
    private String Group = "";
    private String Supplier = "";
    private float FreeQuantity;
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
     * Large sentinel default used in place of an unbounded limit; comparisons against it treat an
     * unset limit as effectively unlimited. The same value is used for MaxQuantity and QTYInvoice.
     */
    private float PromoMaxQuantity = 9999999F;

    private String  DiscountType = "";
    private float DiscountValue;
    private float PromoIncl;
    private float PromoExcl;
    private float RebAmnt;
    /**
     * Status starts as "A" on every new item.
     */
    private String Status = "A";
    private float MaxQuantity = 9999999F;
    private String VATCode = "";
    private float VATRate;
    private float CustomVATRate;
    /**
     * Pin takes part in equality, so two otherwise identical lines with different pins are
     * different items.
     */
    private String Pin = "";
    private String PinType = "";
    private String Reference = "";
    private String Serial = "";
    private String SerialTrack = "N";
    private String Variant = "";
    private int SerialCount = 0;
    private String PinHeader = "";
    private String PinBody = "";
    private String PinHelp = "";
    private String PinFooter = "";
    /**
     * Quantity, cost and selling values default to three decimal places until a setter changes
     * them.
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
     * Only a getter exists for DEBDealUser; it is set to empty in the constructor and has no
     * setter, so it stays empty unless changed inside this class.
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
     * LastPickBox and LastPickQty are public with no accessors, so callers read and write them
     * directly.
     */
    public int LastPickBox;
    public float LastPickQty;
    private float onHand;
    private float onAvailable;

    public float getOnAvailable() {
        return this.onAvailable;
    }

    public void setOnAvailable(float f) {
        this.onAvailable = f;
    }

    private float onDispatch;

    public float getOnDispatch() {
        return this.onDispatch;
    }

    public void setOnDispatch(float f) {
        this.onDispatch = f;
    }

    private float onLaybye;

    public float getOnLaybye() {
        return this.onLaybye;
    }

    public void setOnLaybye(float f) {
        this.onLaybye = f;
    }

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
     * BASETYPE and BASEREF are public but also have getters and setters named getBaseType and
     * getBaseRef; both paths reach the same field.
     */
    public String BASETYPE = "";
    public String BASEREF = "";
    private String BasePriceCode = "";
    private float BasePrice = 0;
    /**
     * Starts as "N".
     */
    private String ChangeSelling="N";
    private float DebDealExcl;
    private float DebDealIncl;
    private int LoyaltyPnts;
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
     * Public flag defaulting to "N", with no accessor.
     */
    public String FreeItem = "N";
    private String GLPostGroup = "";

    public String getSupplier() {
        return this.Supplier;
    }

    public void setSupplier(String str) {
        this.Supplier = str;
    }

    public String getGroup() {
        return this.Group;
    }

    public void setGroup(String str) {
        this.Group = str;
    }

    public String getTileItem() {
        return this.TileItem;
    }

    public void setTileItem(String str) {
        this.TileItem = str;
    }

    public String getGLPostGroup() {
        return this.GLPostGroup;
    }

    public void setGLPostGroup(String str) {
        this.GLPostGroup = str;
    }

    /**
     * A shallow copy: all String fields are immutable and the rest are primitives, so the clone
     * shares no mutable state with this item. Any future mutable field such as a list would be
     * shared by both copies unless copied here.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns Description1, so list widgets and string concatenation show the description; a null
     * Description1 yields null here.
     */
    public String toString() {
        return getDescription1();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrolleyItem trolleyItem = (TrolleyItem) obj;
        // Equality is identity of a trolley line, not of its amounts. It compares SplitCode,
        // StockCode, LinkCode, PriceCode, StockType, KitStockCode, KitLinkCode, Description1,
        // Description2, PackSize, Barcode, WH and Pin. Two lines for the same stock at different
        // quantities or prices are therefore equal, so a list lookup or removal by equals can hit
        // the first matching line rather than the intended one.
        return this.SplitCode == trolleyItem.SplitCode && Objects.equals(this.StockCode, trolleyItem.StockCode) && Objects.equals(this.LinkCode, trolleyItem.LinkCode) && Objects.equals(this.PriceCode, trolleyItem.PriceCode) && Objects.equals(this.StockType, trolleyItem.StockType) && (getKitStockCode() == null ? trolleyItem.getKitStockCode() == null : getKitStockCode().equals(trolleyItem.getKitStockCode())) && (getKitLinkCode() == null ? trolleyItem.getKitLinkCode() == null : getKitLinkCode().equals(trolleyItem.getKitLinkCode())) && Objects.equals(this.Description1, trolleyItem.Description1) && Objects.equals(this.Description2, trolleyItem.Description2) && Objects.equals(this.PackSize, trolleyItem.PackSize) && Objects.equals(this.Barcode, trolleyItem.Barcode) && Objects.equals(this.WH, trolleyItem.WH) && Objects.equals(this.Pin, trolleyItem.Pin);
    }

    /**
     * Must hash exactly the fields equals compares, in any order, or equal items would land in
     * different hash buckets. Adding a field to equals means adding it here too. Every field is
     * null-guarded to 0 because the setters accept null even though the defaults are empty
     * strings.
     */
    public int hashCode() {
        String str = this.StockCode;
        // This is the standard 31-multiplier fold; int overflow during the multiplication wraps
        // silently, which is harmless for a hash. Field order here fixes the hash value, so
        // reordering changes hashes of stored sets but not correctness.
        int hashCode = (((((((((((((((((((((((str != null ? str.hashCode() : 0) * 31) + this.SplitCode) * 31) + (this.LinkCode != null ? this.LinkCode.hashCode() : 0)) * 31) + (this.PriceCode != null ? this.PriceCode.hashCode() : 0)) * 31) + (this.StockType != null ? this.StockType.hashCode() : 0)) * 31) + (getKitStockCode() != null ? getKitStockCode().hashCode() : 0)) * 31) + (getKitLinkCode() != null ? getKitLinkCode().hashCode() : 0)) * 31) + (this.Description1 != null ? this.Description1.hashCode() : 0)) * 31) + (this.Description2 != null ? this.Description2.hashCode() : 0)) * 31) + (this.PackSize != null ? this.PackSize.hashCode() : 0)) * 31) + (this.Barcode != null ? this.Barcode.hashCode() : 0)) * 31) + (this.WH != null ? this.WH.hashCode() : 0)) * 31;
        // Pin is added last without a further multiply, matching the usual pattern where the final
        // term is not scaled by 31.
        String str2 = this.Pin;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public int getRecID() {
        return this.recID;
    }

    public void setRecID(int i) {
        this.recID = i;
    }

    public String getStockCode() {
        return this.StockCode;
    }

    public void setStockCode(String str) {
        this.StockCode = str;
    }

    public int getSplitCode() {
        return this.SplitCode;
    }

    public void setSplitCode(int i) {
        this.SplitCode = i;
    }

    public String getDescription1() {
        return this.Description1;
    }

    public void setDescription1(String str) {
        this.Description1 = str;
    }

    public String getDescription2() {
        return this.Description2;
    }

    public void setDescription2(String str) {
        this.Description2 = str;
    }

    public String getBarcode() {
        return this.Barcode;
    }

    public void setBarcode(String str) {
        this.Barcode = str;
    }

    public float getIncl() {
        return this.Incl;
    }

    public void setIncl(float f) {
        this.Incl = f;
    }

    public float getExcl() {
        return this.Excl;
    }

    public void setExcl(float f) {
        this.Excl = f;
    }

    public float getQuantity() {
        return this.Quantity;
    }

    public void setQuantity(float f) {
        this.Quantity = f;
    }

    public int getUnits() {
        return this.Units;
    }

    public void setUnits(int i) {
        this.Units = i;
    }

    public String getPackSize() {
        return this.PackSize;
    }

    public void setPackSize(String str) {
        this.PackSize = str;
    }

    public String getLinkCode() {
        return this.LinkCode;
    }

    public void setLinkCode(String str) {
        this.LinkCode = str;
    }

    public float getFreeQuantity() {
        return this.FreeQuantity;
    }

    public void setFreeQuantity(float f) {
        this.FreeQuantity = f;
    }

    public String getWH() {
        return this.WH;
    }

    public void setWH(String str) {
        this.WH = str;
    }

    public float getCostIncl() {
        return this.CostIncl;
    }

    public void setCostIncl(float f) {
        this.CostIncl = f;
    }

    public float getCostExcl() {
        return this.CostExcl;
    }

    public void setCostExcl(float f) {
        this.CostExcl = f;
    }

    public float getMUP() {
        return this.MUP;
    }

    public void setMUP(float f) {
        this.MUP = f;
    }

    public float getGP() {
        return this.GP;
    }

    public void setGP(float f) {
        this.GP = f;
    }

    public float getDiscP() {
        return this.DiscP;
    }

    public void setDiscP(float f) {
        this.DiscP = f;
    }

    public float getDiscV() {
        return this.DiscV;
    }

    public void setDiscV(float f) {
        this.DiscV = f;
    }

    public float getMaxDiscP() {
        return this.MaxDiscP;
    }

    public void setMaxDiscP(float f) {
        this.MaxDiscP = f;
    }

    public float getMaxDiscV() {
        return this.MaxDiscV;
    }

    public void setMaxDiscV(float f) {
        this.MaxDiscV = f;
    }

    public float getMinGP() {
        return this.MinGP;
    }

    public void setMinGP(float f) {
        this.MinGP = f;
    }

    public String getRounding() {
        return this.Rounding;
    }

    public void setRounding(String str) {
        this.Rounding = str;
    }

    public String getPriceCode() {
        return this.PriceCode;
    }

    public void setPriceCode(String str) {
        this.PriceCode = str;
    }

    public String getStockType() {
        return this.StockType;
    }

    public void setStockType(String str) {
        this.StockType = str;
    }

    public String getPromotion() {
        return this.Promotion;
    }

    public void setPromotion(String str) {
        this.Promotion = str;
    }

    public String getPromotionType() {
        return this.PromotionType;
    }

    public void setPromotionType(String str) {
        this.PromotionType = str;
    }

    public String getPromotionCode() {
        return this.PromotionCode;
    }

    public void setPromotionCode(String str) {
        this.PromotionCode = str;
    }

    public String getDiscountType() {
        return this.DiscountType;
    }

    public void setDiscountType(String str) {
        this.DiscountType = str;
    }

    public float getDiscountValue() {
        return this.DiscountValue;
    }

    public void setDiscountValue(float f) {
        this.DiscountValue = f;
    }

    public float getPromoIncl() {
        return this.PromoIncl;
    }

    public void setPromoIncl(float f) {
        this.PromoIncl = f;
    }

    public float getPromoExcl() {
        return this.PromoExcl;
    }

    public void setPromoExcl(float f) {
        this.PromoExcl = f;
    }

    public float getRebAmnt() {
        return this.RebAmnt;
    }

    public void setRebAmnt(float f) {
        this.RebAmnt = f;
    }

    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String str) {
        this.Status = str;
    }

    public float getMaxQuantity() {
        return this.MaxQuantity;
    }

    public void setMaxQuantity(float f) {
        this.MaxQuantity = f;
    }

    public String getVATCode() {
        return this.VATCode;
    }

    public void setVATCode(String str) {
        this.VATCode = str;
    }

    public float getVATRate() {
        return this.VATRate;
    }

    public void setVATRate(float f) {
        this.VATRate = f;
    }

    public String getPin() {
        return this.Pin;
    }

    public void setPin(String str) {
        this.Pin = str;
    }

    public String getPinType() {
        return this.PinType;
    }

    public void setPinType(String str) {
        this.PinType = str;
    }

    public String getReference() {
        return this.Reference;
    }

    public void setReference(String str) {
        this.Reference = str;
    }

    public String getSerial() {
        return this.Serial;
    }

    public void setSerial(String str) {
        this.Serial = str;
    }

    public String getPinHeader() {
        return this.PinHeader;
    }

    public void setPinHeader(String str) {
        this.PinHeader = str;
    }

    public String getPinBody() {
        return this.PinBody;
    }

    public void setPinBody(String str) {
        this.PinBody = str;
    }

    public String getPinHelp() {
        return this.PinHelp;
    }

    public void setPinHelp(String str) {
        this.PinHelp = str;
    }

    public String getPinFooter() {
        return this.PinFooter;
    }

    public void setPinFooter(String str) {
        this.PinFooter = str;
    }

    public int getQtyDecimal() {
        return this.QtyDecimal;
    }

    public void setQtyDecimal(int i) {
        this.QtyDecimal = i;
    }

    public int getCostDecimal() {
        return this.CostDecimal;
    }

    public void setCostDecimal(int i) {
        this.CostDecimal = i;
    }

    public int getSellDecimal() {
        return this.SellDecimal;
    }

    public void setSellDecimal(int i) {
        this.SellDecimal = i;
    }

    public float getQTYInvoice() {
        return this.QTYInvoice;
    }

    public void setQTYInvoice(float f) {
        this.QTYInvoice = f;
    }

    public String getSalesRep() {
        return this.SalesRep;
    }

    public void setSalesRep(String str) {
        this.SalesRep = str;
    }

    public float getLineVAT() {
        return this.LineVAT;
    }

    public void setLineVAT(float f) {
        this.LineVAT = f;
    }

    public float getLineTotalExcl() {
        return this.LineTotalExcl;
    }

    public void setLineTotalExcl(float f) {
        this.LineTotalExcl = f;
    }

    public float getLineTotalIncl() {
        return this.LineTotalIncl;
    }

    public void setLineTotalIncl(float f) {
        this.LineTotalIncl = f;
    }

    public float getLineTotalCostExcl() {
        return this.LineTotalCostExcl;
    }

    public void setLineTotalCostExcl(float f) {
        this.LineTotalCostExcl = f;
    }

    public float getLineTotalCostIncl() {
        return this.LineTotalCostIncl;
    }

    public void setLineTotalCostIncl(float f) {
        this.LineTotalCostIncl = f;
    }

    public float getProfit() {
        return this.Profit;
    }

    public void setProfit(float f) {
        this.Profit = f;
    }

    public float getAvgCostIncl() {
        return this.AvgCostIncl;
    }

    public void setAvgCostIncl(float f) {
        this.AvgCostIncl = f;
    }

    public float getAvgCostExcl() {
        return this.AvgCostExcl;
    }

    public void setAvgCostExcl(float f) {
        this.AvgCostExcl = f;
    }

    public float getLineTotal() {
        return this.LineTotal;
    }

    public void setLineTotal(float f) {
        this.LineTotal = f;
    }

    public String getPromotionNo() {
        return this.PromotionNo;
    }

    public void setPromotionNo(String str) {
        this.PromotionNo = str;
    }

    public float getPrice() {
        return this.Price;
    }

    public void setPrice(float f) {
        this.Price = f;
    }

    public float getLineDiscount() {
        return this.LineDiscount;
    }

    public void setLineDiscount(float f) {
        this.LineDiscount = f;
    }

    public float getMiscGP() {
        return this.MiscGP;
    }

    public void setMiscGP(float f) {
        this.MiscGP = f;
    }

    public String getDept() {
        return this.Dept;
    }

    public void setDept(String str) {
        this.Dept = str;
    }

    public String getSubDept() {
        return this.SubDept;
    }

    public void setSubDept(String str) {
        this.SubDept = str;
    }

    public float getLinkQty() {
        return this.LinkQty;
    }

    public void setLinkQty(float f) {
        this.LinkQty = f;
    }

    public String getDEBDeal() {
        return this.DEBDeal;
    }

    public void setDEBDeal(String str) {
        this.DEBDeal = str;
    }

    public String getSellBelow() {
        return this.SellBelow;
    }

    public void setSellBelow(String str) {
        this.SellBelow = str;
    }

    public String getTrueMiscItem() {
        return this.TrueMiscItem;
    }

    public void setTrueMiscItem(String str) {
        this.TrueMiscItem = str;
    }

    public float getIncl01() {
        return this.Incl01;
    }

    public void setIncl01(float f) {
        this.Incl01 = f;
    }

    public float getExcl01() {
        return this.Excl01;
    }

    public void setExcl01(float f) {
        this.Excl01 = f;
    }

    public float getPrice01() {
        return this.Price01;
    }

    public void setPrice01(float f) {
        this.Price01 = f;
    }

    public String getSaleGroup() {
        return this.SaleGroup;
    }

    public void setSaleGroup(String str) {
        this.SaleGroup = str;
    }

    public float getDIMENSIONS() {
        return this.DIMENSIONS;
    }

    public void setDIMENSIONS(float f) {
        this.DIMENSIONS = f;
    }

    public String getDRCR() {
        return this.DRCR;
    }

    public void setDRCR(String str) {
        this.DRCR = str;
    }

    public float getSQMBOX() {
        return this.SQMBOX;
    }

    public void setSQMBOX(float f) {
        this.SQMBOX = f;
    }

    public String getTILESIZE() {
        return this.TILESIZE;
    }

    public void setTILESIZE(String str) {
        this.TILESIZE = str;
    }

    public String getTILEGRADE() {
        return this.TILEGRADE;
    }

    public void setTILEGRADE(String str) {
        this.TILEGRADE = str;
    }

    public int getNOOFBOX() {
        return this.NOOFBOX;
    }

    public void setNOOFBOX(int i) {
        this.NOOFBOX = i;
    }

    public float getCASES() {
        return this.CASES;
    }

    public void setCASES(float f) {
        this.CASES = f;
    }

    public float getPALETTES() {
        return this.PALETTES;
    }

    public void setPALETTES(float f) {
        this.PALETTES = f;
    }

    public float getWEIGHT() {
        return this.WEIGHT;
    }

    public void setWEIGHT(float f) {
        this.WEIGHT = f;
    }

    public float getLineWEIGHT() {
        return this.LineWEIGHT;
    }

    public void setLineWEIGHT(float f) {
        this.LineWEIGHT = f;
    }

    public String getSerialTrack() {
        return this.SerialTrack;
    }

    public void setSerialTrack(String str) {
        this.SerialTrack = str;
    }

    public String getVariant() {
        return this.Variant;
    }

    public void setVariant(String str) {
        this.Variant = str;
    }

    public int getSerialCount() {
        return this.SerialCount;
    }

    public void setSerialCount(int i) {
        this.SerialCount = i;
    }

    public int getLoyaltyPnts() {
        return this.LoyaltyPnts;
    }

    public void setLoyaltyPnts(int i) {
        this.LoyaltyPnts = i;
    }

    public int getSplitQty() {
        return this.SplitQty;
    }

    public void setSplitQty(int i) {
        this.SplitQty = i;
    }

    public int getSplitUnits() {
        return this.SplitUnits;
    }

    public void setSplitUnits(int i) {
        this.SplitUnits = i;
    }

    public float getSplitPriceExcl() {
        return this.SplitPriceExcl;
    }

    public void setSplitPriceExcl(float f) {
        this.SplitPriceExcl = f;
    }

    public float getSplitPriceIncl() {
        return this.SplitPriceIncl;
    }

    public void setSplitPriceIncl(float f) {
        this.SplitPriceIncl = f;
    }

    public float getPickQty() {
        return this.PickQty;
    }

    public void setPickQty(float f) {
        this.PickQty = f;
    }

    public int getPickBox() {
        return this.PickBox;
    }

    public void setPickBox(int i) {
        this.PickBox = i;
    }

    public float getOnHand() {
        return this.onHand;
    }

    public void setOnHand(float f) {
        this.onHand = f;
    }

    public String getNegativeQty() {
        return this.NegativeQty;
    }

    public void setNegativeQty(String str) {
        this.NegativeQty = str;
    }

    public String getFreeStockCode() {
        return this.FreeStockCode;
    }

    public void setFreeStockCode(String str) {
        this.FreeStockCode = str;
    }

    public String getFreeLinkCode() {
        return this.FreeLinkCode;
    }

    public void setFreeLinkCode(String str) {
        this.FreeLinkCode = str;
    }

    public String getFreeDescription01() {
        return this.FreeDescription01;
    }

    public void setFreeDescription01(String str) {
        this.FreeDescription01 = str;
    }

    public float getFreeStockQty() {
        return this.FreeStockQty;
    }

    public void setFreeStockQty(float f) {
        this.FreeStockQty = f;
    }

    public float getFreePerQty() {
        return this.FreePerQty;
    }

    public void setFreePerQty(float f) {
        this.FreePerQty = f;
    }

    public String getBinLocation() {
        return this.BinLocation;
    }

    public void setBinLocation(String str) {
        this.BinLocation = str;
    }

    public float getRebAvgAmnt() {
        return this.RebAvgAmnt;
    }

    public void setRebAvgAmnt(float f) {
        this.RebAvgAmnt = f;
    }

    public int getDispatchBox() {
        return this.DispatchBox;
    }

    public void setDispatchBox(int i) {
        this.DispatchBox = i;
    }

    public String getDispatchBranch() {
        return this.DispatchBranch;
    }

    public void setDispatchBranch(String str) {
        this.DispatchBranch = str;
    }

    public float getQTYBalance() {
        return this.QTYBalance;
    }

    public void setQTYBalance(float f) {
        this.QTYBalance = f;
    }

    public float getQTYRETURNED() {
        return this.QTYRETURNED;
    }

    public void setQTYRETURNED(float f) {
        this.QTYRETURNED = f;
    }

    public String getSUPERVISOR() {
        return this.SUPERVISOR;
    }

    public void setSUPERVISOR(String str) {
        this.SUPERVISOR = str;
    }

    public String getSupervisor2() {
        return this.Supervisor2;
    }

    public void setSupervisor2(String str) {
        this.Supervisor2 = str;
    }

    public String getBaseType() {
        return this.BASETYPE;
    }

    public void setBaseType(String str) {
        this.BASETYPE = str;
    }

    public String getBaseRef() {
        return this.BASEREF;
    }

    public void setBaseRef(String str) {
        this.BASEREF = str;
    }

    public String getBasePriceCode() {
        return this.BasePriceCode;
    }

    public void setBasePriceCode(String str) {
        this.BasePriceCode = str;
    }

    public float getBasePrice() {
        return this.BasePrice;
    }

    public void setBasePrice(float f) {
        this.BasePrice = f;
    }

    public String getChangeSelling() {
        return this.ChangeSelling;
    }

    public void setChangeSelling(String str) {
        this.ChangeSelling = str;
    }

    public float getDebDealIncl() {
        return this.DebDealIncl;
    }

    public void setDebDealIncl(float f) {
        this.DebDealIncl = f;
    }

    public float getDebDealExcl() {
        return this.DebDealExcl;
    }

    public void setDebDealExcl(float f) {
        this.DebDealExcl = f;
    }

    public String getAuthoriseCode() {
        return this.AuthoriseCode;
    }

    public void setAuthoriseCode(String str) {
        this.AuthoriseCode = str;
    }

    public String getCO() {
        return this.CO;
    }

    public void setCO(String str) {
        this.CO = str;
    }

    public String getBranch() {
        return this.Branch;
    }

    public void setBranch(String str) {
        this.Branch = str;
    }

    public float getSplitRemQty() {
        return this.SplitRemQty;
    }

    public void setSplitRemQty(float f) {
        this.SplitRemQty = f;
    }

    public String getPriceChange() {
        return this.PriceChange;
    }

    public void setPriceChange(String str) {
        this.PriceChange = str;
    }

    public float getVarPromCount() {
        return this.VarPromCount;
    }

    public void setVarPromCount(float f) {
        this.VarPromCount = f;
    }

    public float getVarPromMulti() {
        return this.VarPromMulti;
    }

    public void setVarPromMulti(float f) {
        this.VarPromMulti = f;
    }

    public float getOldIncl() {
        return this.OldIncl;
    }

    public void setOldIncl(float f) {
        this.OldIncl = f;
    }

    public float getOldExcl() {
        return this.OldExcl;
    }

    public void setOldExcl(float f) {
        this.OldExcl = f;
    }

    public float getOldPrice() {
        return this.OldPrice;
    }

    public void setOldPrice(float f) {
        this.OldPrice = f;
    }

    public int getOrdItemUnits() {
        return this.OrdItemUnits;
    }

    public void setOrdItemUnits(int i) {
        this.OrdItemUnits = i;
    }

    public String getKitFunction() {
        return this.KitFunction;
    }

    public void setKitFunction(String str) {
        this.KitFunction = str;
    }

    public int getSingles() {
        return this.Singles;
    }

    public void setSingles(int i) {
        this.Singles = i;
    }

    public String getScaleItem() {
        return this.ScaleItem;
    }

    public void setScaleItem(String str) {
        this.ScaleItem = str;
    }

    public String getScaleType() {
        return this.ScaleType;
    }

    public void setScaleType(String str) {
        this.ScaleType = str;
    }

    public float getScaleValue() {
        return this.ScaleValue;
    }

    public void setScaleValue(float f) {
        this.ScaleValue = f;
    }

    public String getScaleLine() {
        return this.ScaleLine;
    }

    public void setScaleLine(String str) {
        this.ScaleLine = str;
    }

    public String getEditable() {
        return this.Editable;
    }

    public void setEditable(String str) {
        this.Editable = str;
    }

    public String getKitStockCode() {
        return this.KitStockCode;
    }

    public void setKitStockCode(String str) {
        this.KitStockCode = str;
    }

    public String getKitLinkCode() {
        return this.KitLinkCode;
    }

    public void setKitLinkCode(String str) {
        this.KitLinkCode = str;
    }

    public float getPromoFromQty() {
        return this.PromoFromQty;
    }

    public void setPromoFromQty(float f) {
        this.PromoFromQty = f;
    }

    public float getPromoToQty() {
        return this.PromoToQty;
    }

    public void setPromoToQty(float f) {
        this.PromoToQty = f;
    }

    public float getPromoMaxQuantity() {
        return this.PromoMaxQuantity;
    }

    public void setPromoMaxQuantity(float f) {
        this.PromoMaxQuantity = f;
    }

    public float getCustomVATRate() {
        return this.CustomVATRate;
    }

    public void setCustomVATRate(float f) {
        this.CustomVATRate = f;
    }

    /**
     * Dept, SubDept, LineTotalCostIncl, LineTotalCostExcl and LineWEIGHT are declared here after
     * their accessors; field initializers still run in declaration order before the constructor
     * body, so placement does not affect their defaults.
     */
    private String Dept = "";

    private String SubDept = "";

    /**
     * No initializer here; the constructor sets it to empty so it is never null on a new item.
     */
    public String SuppCode;

    private float LineTotalCostIncl;

    private float LineTotalCostExcl;

    private float LineWEIGHT;

    /**
     * Public order, invoice, currency, rebate and tally values with no accessors, all defaulting
     * to zero or empty. None of them are part of equals or hashCode.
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
     * Field initializers have already run when this body executes. It only fills the two fields
     * without an initializer on their declaration, so every String field starts non-null.
     */
    public TrolleyItem() {
        // DEBDealUser already has an initializer, so this assignment repeats the same empty value.
        DEBDealUser = "";
        SuppCode = "";
    }
}
