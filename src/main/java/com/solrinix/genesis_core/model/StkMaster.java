/*
 * Represents one stock item as a set of public, serializable fields whose identity comes from five
 * key fields. equals and hashCode both use CO, Branch, StockType, StockCode and LinkCode. A
 * HashMap or HashSet keyed on instances therefore treats records with the same keys as one item,
 * even when their balances, prices or descriptions differ. The other fields, the SalesStats map
 * and the Balances array carry data but play no part in equality, and toString returns only
 * Description1.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class StkMaster implements Serializable {
    public int RecID;
    public String ReturnLine="";
    public float INVOICE_PRICE=0;

    public String CO="";
    public String Branch="";
    public String StockType="";
    public String StockCode="";
    public String LinkCode="";
    public String Description1="";
    public String Description2="";
    public String VatCode="";
    public String Barcode="";
    public String AltBarcode="";
    public String DeptCode="";
    public String SubDept="";
    public String Supplier="";
    public String SupplierName="";
    public String SupplierCode="";
    public String Status="";
    public String PackSize="";
    /**
     * WH, TaxIndicator, NegativeQty, VirtualCard and SaleGroup are final with an empty-string
     * initializer, and SplitCode is final at zero. These values are therefore the same for every
     * instance and cannot be assigned.
     */
    public final String WH="";
    public float OnLaybye = 0;
    public float OnHand = 0;
    public  float OnDispatch = 0;
    public final String TaxIndicator="";
    public float TaxRate = 0;
    public int PackCase = 0;
    public int Units;
    public int Singles;
    public float Weight;
    public float TareWeight;
    public float CostExcl;
    public float CostIncl;
    public float MiscGP;
    public String Category00="";
    public String Category1="";
    public String Category2="";
    public String Category3="";
    public String Category4="";
    public String Variant="";
    public float BinlocRate;
    public float BinlocMax;
    public int CasePall;
    public String Binlocation="";
    public String SerialTrack="";
    public String LinkedSerial="";
    public String KitFunction="";
    public final String NegativeQty="";
    public String PurchaseItem="";
    public String SaleItem="";
    public String InventoryItem="";
    public String PrintLabel="";
    public String TileSize="";
    public String TileGrade="";
    public String SCTemplate="";
    public String KVI="";
    public String DivertCode="";
    public String ScaleType="";
    public String PromPerm="";
    public String CustomsGroup="";
    public String ForeignCCY="";
    public String Manufacturer="";
    public String DCItem="";
    public String TDSS="";
    public String SeasonCode="";
    public String ChangeSelling="";
    public String PurCardRule="";
    public String KitPrint="";
    public String Frequency="";
    public String StockTakeDate="";
    public String Express="";
    public String IgnorePallet="";
    public String ExclGRVDisc="";
    public String ExpressItem="";
    public String ScaleItem="";
    public String AllowReturns="";
    public final String VirtualCard="";
    public String ReportingItem="";
    public final String SaleGroup="";
    public String ScalePrice="";
    public String OnlineRange="";
    public String FabricItem="";
    public String TileItem="";
    public String WeightedItem="";
    public String BestBeforeCode="";
    public String PalletItem="";
    public final int SplitCode=0;
    public String SplitCodeItem="";
    public String SellBelowCost="";
    public String GLPostGroup="";
    public String LastInvoiceNo="";
    public String LastCountedDate="";
    public String GLExpenseAcc="";
    public String Descriptions="";
    public float ForeignBuyCost=0;
    public String GLSalesAcc="";
    public int KitBuildPer=0;
    public String Description3="";
    public float DefaultGP=0;
    public String KitCostDesc1="";
    public String KitCostDesc2="";
    public String KitCostDesc3="";
    public float KitCost1=0;
    public float KitCost2=0;
    public float KitCost3=0;
    public float KitWastePerc=0;
    public float AvgSalesQty=0;
    public float KitWeightTol=0;
    public String UNIPin="";
    public float KitCostFactor=0;
    public int SellByDays=0;
    public String DispatchItem="";
    public String DispatchWH="";
    public float CustomsRate=0;
    public String DefaultWH="";
    public String ReOrderType="";
    public String CostCode="";
    public String PriceCode="";
    public float LISTCOSTINCL;
    public float LISTCOSTEXCL;
    public float Excl;
    public float Incl;
    public String PriceRule="";
    public String Rounding="";
    public float AvgCostExcl;
    public float AvgCostIncl;
    public float BuyCostExcl;
    public float BuyCostIncl;
    public float LastRebateExcl;
    public float AvgRebateExcl;
    public int QtyDecimal;
    public int CostDecimal;
    public int SellDecimal;
    public float SqmBox;
    public float CustomVATRate;
    public float ItemLength;
    public float ItemBreadth;
    public float ItemHeight;

    /**
     * Starts as an empty map rather than null, so callers can read or put entries without a null
     * check.
     */
    public HashMap<String, Float> SalesStats=new HashMap<>();
    /**
     * Starts as a zero-length array, so a loop over Balances runs zero times instead of failing
     * when no balances were loaded.
     */
    public STKBalance[] Balances=new STKBalance[0];


    @Override
    public boolean equals(Object o) {
        // The getClass check means a subclass instance never equals an StkMaster, which keeps the
        // relation symmetric.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StkMaster stkMaster = (StkMaster) o;
        // CO, Branch, StockType and StockCode are dereferenced directly, so they must be non-null;
        // their initializers give empty strings. LinkCode goes through Objects.equals, so a null
        // LinkCode matches only another null.
        return CO.equals(stkMaster.CO) && Branch.equals(stkMaster.Branch) && StockType.equals(stkMaster.StockType) && StockCode.equals(stkMaster.StockCode) && Objects.equals(LinkCode, stkMaster.LinkCode);
    }

    @Override
    public int hashCode() {
        // Mixes the same five key fields as equals with the multiply-by-31 scheme, so equal items
        // always hash alike.
        int result = CO.hashCode();
        result = 31 * result + Branch.hashCode();
        result = 31 * result + StockType.hashCode();
        result = 31 * result + StockCode.hashCode();
        // A null LinkCode contributes 0, which mirrors the null-tolerant comparison in equals.
        result = 31 * result + (LinkCode != null ? LinkCode.hashCode() : 0);
        // Adds nothing but scales the running result by 31 once more. Dropping this line would
        // change every hash value while leaving equality as it is.
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        // Two different items with the same Description1 print identically, and a null
        // Description1 makes this return null.
        return Description1;
    }
}
