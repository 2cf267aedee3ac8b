package com.solrinix.genesis_core.control;
import com.solrinix.genesis_core.model.ORDPickSlipDet;
import com.solrinix.genesis_core.model.ORDPickSlipHdr;
import com.solrinix.genesis_core.model.ORDPickSlipSerials;
import com.solrinix.genesis_core.model.POSVIPRewardDet;
import com.solrinix.genesis_core.model.PROMO_COMBO_HDR;
import com.solrinix.genesis_core.model.PROMO_COMBO_PRICE;
import com.solrinix.genesis_core.model.PROMO_CONTRACT_SUPPLIER;
import com.solrinix.genesis_core.model.PROMO_VARIANT_HDR;
import com.solrinix.genesis_core.model.PROMO_VARIANT_PRICE;
import com.solrinix.genesis_core.model.STKCprDet;
import com.solrinix.genesis_core.model.SysUserGroup;

import java.util.Date;

import org.json.JSONObject;

// Converts JSON objects into model instances.
public class JSONObjectConvert {
      /**
       * Builds a SysUserGroup from its JSON form; a null object gives null, never an empty group.
       * Each field is read with the Utils JSON helpers, so what a missing key yields depends on
       * those helpers, not on this method.
       */
      public static SysUserGroup JSON2USERGROUP(JSONObject jsonObject) {
		  
		  SysUserGroup rec;

		  if (jsonObject != null) {
			  rec = new SysUserGroup();
			  rec.USERGROUP = Utils.JSON_String(jsonObject, "USERGROUP");
			  rec.GROUPDESC = Utils.JSON_String(jsonObject, "GROUPDESC");
			  // The JSON keys are all upper case while some model fields are mixed case, so a
			  // renamed field only needs this right-hand key kept as it is to stay compatible.
			  rec.GroupType = Utils.JSON_String(jsonObject, "GROUPTYPE");
			  rec.AllowSaleGroup = Utils.JSON_String(jsonObject, "ALLOWSALEGROUP");
			  rec.BlockSaleGroup = Utils.JSON_String(jsonObject, "BLOCKSALEGROUP");
			  rec.AllowViewCost = Utils.JSON_String(jsonObject, "ALLOWVIEWCOST");
			  rec.AllowViewProfit = Utils.JSON_String(jsonObject, "ALLOWVIEWPROFIT");	
			  rec.AllowCash = Utils.JSON_String(jsonObject, "ALLOWCASH");
			  rec.AllowCheques = Utils.JSON_String(jsonObject, "ALLOWCHEQUES");
			  rec.AllowCreditCards = Utils.JSON_String(jsonObject, "ALLOWCREDITCARDS");
			  rec.AllowVouchers = Utils.JSON_String(jsonObject, "ALLOWVOUCHERS");
			  rec.AllowTransfers = Utils.JSON_String(jsonObject, "ALLOWTRANSFERS");
			  rec.AllowTenderType1 = Utils.JSON_String(jsonObject, "ALLOWTENDERTYPE1");
			  rec.AllowTenderType2 = Utils.JSON_String(jsonObject, "ALLOWTENDERTYPE2");
			  rec.AllowTenderType3 = Utils.JSON_String(jsonObject, "ALLOWTENDERTYPE3");
			  rec.AllowTenderType4 = Utils.JSON_String(jsonObject, "ALLOWTENDERTYPE4");
			  rec.TenderType1 = Utils.JSON_String(jsonObject, "TENDERTYPE1");
			  rec.TenderType2 = Utils.JSON_String(jsonObject, "TENDERTYPE2");
			  rec.TenderType3 = Utils.JSON_String(jsonObject, "TENDERTYPE3");
			  rec.TenderType4 = Utils.JSON_String(jsonObject, "TENDERTYPE4");
			  rec.TenderForm1 = Utils.JSON_String(jsonObject, "TENDERFORM1");
			  rec.TenderForm2 = Utils.JSON_String(jsonObject, "TENDERFORM2");
			  rec.TenderForm3 = Utils.JSON_String(jsonObject, "TENDERFORM3");
			  rec.TenderForm4 = Utils.JSON_String(jsonObject, "TENDERFORM4");
			  // DTO is not read from the JSON: it is stamped with the current time in
			  // Utils.dateFullFormat at the moment of conversion, so any DTO sent by the caller is
			  // ignored and two conversions of the same object can differ.
			  rec.DTO = Utils.dateFullFormat.format(new Date());
			  rec.ProfitCalcCost = Utils.JSON_String(jsonObject, "PROFITCALCCOST");
			  // The limit fields are read as floats, whereas every allow, tender type and tender
			  // form flag above is read as a string.
			  rec.LimitCash = Utils.JSON_Float(jsonObject, "LIMITCASH");
			  rec.LimitCheques = Utils.JSON_Float(jsonObject, "LIMITCHEQUES");
			  rec.LimitCreditCards = Utils.JSON_Float(jsonObject, "LIMITCREDITCARDS");
			  rec.LimitVouchers = Utils.JSON_Float(jsonObject, "LIMITVOUCHERS");
			  rec.LimitTransfers = Utils.JSON_Float(jsonObject, "LIMITTRANSFERS");
			  rec.LimitTenderType1 = Utils.JSON_Float(jsonObject, "LIMITTENDERTYPE1");
			  rec.LimitTenderType2 = Utils.JSON_Float(jsonObject, "LIMITTENDERTYPE2");
			  rec.LimitTenderType3 = Utils.JSON_Float(jsonObject, "LIMITTENDERTYPE3");
			  rec.LimitTenderType4 = Utils.JSON_Float(jsonObject, "LIMITTENDERTYPE4");
		  } else {
			  rec = null;
		  }

		  return rec;
	  	}

      /**
       * Builds an ORDPickSlipSerials from its JSON form; a null object gives null.
       */
      public static ORDPickSlipSerials JSON2PICKSERIALS(JSONObject jsonObject) {
  		  ORDPickSlipSerials rec;

  		  if (jsonObject != null) {
  			  rec = new ORDPickSlipSerials();
  			  // RECID and PICKSLIPNO are read as ints; the remaining keys are read as strings.
  			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
  			  rec.CO = Utils.JSON_String(jsonObject, "CO");			  
  			  rec.Branch = Utils.JSON_String(jsonObject, "BRANCH");
  			  rec.Account = Utils.JSON_String(jsonObject, "ACCOUNT");
  			  rec.PickSlipNo = Utils.JSON_Int(jsonObject, "PICKSLIPNO");
  			  rec.TxTp = Utils.JSON_String(jsonObject, "TXTP");
  			  rec.DocNo = Utils.JSON_String(jsonObject, "DOCNO");
  			  rec.StockCode = Utils.JSON_String(jsonObject, "STOCKCODE");
  			  rec.LinkCode = Utils.JSON_String(jsonObject, "LINKCODE");
  			  // This key is read as mixed-case "SerialNo", unlike the upper-case keys of every
  			  // other field, so the sender must use exactly this spelling for the serial number to
  			  // be picked up.
  			  rec.SerialNo = Utils.JSON_String(jsonObject, "SerialNo");
  		  } else {
  			  rec = null;
  		  }

  		  return rec;
  	  	}
      
      /**
       * Builds an ORDPickSlipDet pick line from its JSON form; a null object gives null. The
       * identifying fields CO through LINKCODE use the same keys as the header and serial
       * conversions.
       */
      public static ORDPickSlipDet JSON2PICKDET(JSONObject jsonObject) {
    		  ORDPickSlipDet rec;

    		  if (jsonObject != null) {
    			  rec = new ORDPickSlipDet();
    			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.CO = Utils.JSON_String(jsonObject, "CO");
    			  rec.Branch = Utils.JSON_String(jsonObject, "BRANCH");
    			  rec.Account = Utils.JSON_String(jsonObject, "ACCOUNT");
    			  rec.PickSlipNo = Utils.JSON_Int(jsonObject, "PICKSLIPNO");
    			  rec.TxTp = Utils.JSON_String(jsonObject, "TXTP");
    			  rec.DocNo = Utils.JSON_String(jsonObject, "DOCNO");
    			  rec.StockCode = Utils.JSON_String(jsonObject, "STOCKCODE");
    			  rec.LinkCode = Utils.JSON_String(jsonObject, "LINKCODE");
    			  rec.Description1 = Utils.JSON_String(jsonObject, "DESCRIPTION1");
    			  rec.Description2 = Utils.JSON_String(jsonObject, "DESCRIPTION2");
    			  // The ordered, already-picked and to-pick quantities are floats, so fractional
    			  // quantities pass through unchanged.
    			  rec.OrdQty = Utils.JSON_Float(jsonObject, "ORDQTY");
    			  rec.AlreadyPicked = Utils.JSON_Float(jsonObject, "ALREADYPICKED");
    			  rec.PickQty = Utils.JSON_Float(jsonObject, "PICKQTY");
    			  // The model field Unit is filled from the plural key "UNITS" and read as an int.
    			  rec.Unit = Utils.JSON_Int(jsonObject, "UNITS");
    			  rec.StockType = Utils.JSON_String(jsonObject, "STOCKTYPE");    			  
    			  rec.OnHand = Utils.JSON_Float(jsonObject, "ONHAND");
    			  rec.BinLocation = Utils.JSON_String(jsonObject, "BINLOCATION");    			 
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Builds an ORDPickSlipHdr from its JSON form; a null object gives null. RECID and
       * PICKSLIPNO are read as ints and every other field as a string, including the create, close
       * and import dates and times, which are kept in whatever text form the JSON holds.
       */
      public static ORDPickSlipHdr JSON2PICKHDR(JSONObject jsonObject) {
		  ORDPickSlipHdr rec;

		  if (jsonObject != null) {
			  rec = new ORDPickSlipHdr();
			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
			  rec.CO = Utils.JSON_String(jsonObject, "CO");
			  rec.Branch = Utils.JSON_String(jsonObject, "BRANCH");
			  rec.Account = Utils.JSON_String(jsonObject, "ACCOUNT");
			  rec.PickSlipNo = Utils.JSON_Int(jsonObject, "PICKSLIPNO");
			  rec.TxTp = Utils.JSON_String(jsonObject, "TXTP");
			  rec.DocNo = Utils.JSON_String(jsonObject, "DOCNO");
			  rec.Status = Utils.JSON_String(jsonObject, "STATUS");
			  rec.Picker = Utils.JSON_String(jsonObject, "PICKER");
			  rec.CreateDate = Utils.JSON_String(jsonObject, "CREATEDATE");
			  rec.CreateTime = Utils.JSON_String(jsonObject, "CREATETIME");
			  rec.CreateUser = Utils.JSON_String(jsonObject, "CREATEUSER");
			  rec.CloseUser = Utils.JSON_String(jsonObject, "CLOSEUSER");
			  rec.CloseDate = Utils.JSON_String(jsonObject, "CLOSEDATE");
			  rec.CloseTime = Utils.JSON_String(jsonObject, "CLOSETIME");
			  rec.ImportDocNo = Utils.JSON_String(jsonObject, "IMPORTDOCNO");
			  rec.ImportTxTp = Utils.JSON_String(jsonObject, "IMPORTTXTP");
			  rec.ImportUser = Utils.JSON_String(jsonObject, "IMPORTUSER");
			  rec.ImportDate = Utils.JSON_String(jsonObject, "IMPORTDATE");
			  rec.ImportTime = Utils.JSON_String(jsonObject, "IMPORTTIME");
			  rec.WH = Utils.JSON_String(jsonObject, "WH");
			  
		  } else {
			  rec = null;
		  }

		  return rec;
	  	}
      
      /**
       * Builds a PROMO_CONTRACT_SUPPLIER from its JSON form; a null object gives null.
       */
      public static PROMO_CONTRACT_SUPPLIER JSON2PROMO_CONTRACT_SUPPLIER(JSONObject jsonObject) {
		  PROMO_CONTRACT_SUPPLIER rec;

		  if (jsonObject != null) {
			  rec = new PROMO_CONTRACT_SUPPLIER();
			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
			  rec.CO = Utils.JSON_String(jsonObject, "CO");
			  rec.BRANCH = Utils.JSON_String(jsonObject, "BRANCH");			  
			  rec.CPRNO = Utils.JSON_String(jsonObject, "CPRNO");			  
			  rec.ACCOUNT = Utils.JSON_String(jsonObject, "ACCOUNT");
			  rec.PRICECODE = Utils.JSON_String(jsonObject, "PRICECODE");
			  // The cost-plus, sell-plus, sell-minus and discount amounts are floats, while the
			  // matching flags such as SELLPLUSPROMO and SELLMINUSPROMO are strings.
			  rec.COSTPLUS = Utils.JSON_Float(jsonObject, "COSTPLUS");
			  rec.COSTPLUSF = Utils.JSON_Float(jsonObject, "COSTPLUSF");
			  rec.SELLPLUS = Utils.JSON_Float(jsonObject, "SELLPLUS");
			  rec.SELLMINUS = Utils.JSON_Float(jsonObject, "SELLMINUS");
			  rec.ALLOWPROMO = Utils.JSON_String(jsonObject, "ALLOWPROMO");
			  rec.EXCLUDEACC = Utils.JSON_String(jsonObject, "EXCLUDEACC");			  
			  rec.EXCLUDETENDER = Utils.JSON_String(jsonObject, "EXCLUDETENDER");
			  rec.SELLMINUSPROMO = Utils.JSON_String(jsonObject, "SELLMINUSPROMO");
			  rec.SELLPLUSPROMO = Utils.JSON_String(jsonObject, "SELLPLUSPROMO");
			  rec.DISCOUNT = Utils.JSON_Float(jsonObject, "DISCOUNT");
			  rec.FORCEPRICE = Utils.JSON_String(jsonObject, "FORCEPRICE");
			  // The model field is PriceRule but the key is upper case "PRICERULE".
			  rec.PriceRule = Utils.JSON_String(jsonObject, "PRICERULE");
			  rec.CPRTYPE = Utils.JSON_String(jsonObject, "CPRTYPE");			  
			  // The DTO date, time, user and machine fields are copied as they arrive, unlike
			  // JSON2USERGROUP, which stamps its own time.
			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");		
			  
		  } else {
			  rec = null;
		  }

		  return rec;
	  	}
      
      /**
       * Builds an STKCprDet price line from its JSON form, despite the method's
       * PROMO_CONTRACT_PRICE name; a null object gives null.
       */
      public static STKCprDet JSON2PROMO_CONTRACT_PRICE(JSONObject jsonObject) {
		  STKCprDet rec;

		  if (jsonObject != null) {
			  rec = new STKCprDet();
			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
			  rec.CO = Utils.JSON_String(jsonObject, "CO");
			  rec.Branch = Utils.JSON_String(jsonObject, "BRANCH");			  
			  rec.CPRNO = Utils.JSON_String(jsonObject, "CPRNO");			  
			  rec.STOCKCODE = Utils.JSON_String(jsonObject, "STOCKCODE");
			  rec.LINKCODE = Utils.JSON_String(jsonObject, "LINKCODE");
			  rec.DESCRIPTION1 = Utils.JSON_String(jsonObject, "DESCRIPTION1");
			  rec.VATCode = Utils.JSON_String(jsonObject, "VATCODE");
			  rec.PRCODE = Utils.JSON_String(jsonObject, "PRCODE");			  
			  // FROMQTY and TOQTY are floats, so the quantity range can have fractional bounds.
			  rec.FROMQTY = Utils.JSON_Float(jsonObject, "FROMQTY");
			  rec.TOQTY = Utils.JSON_Float(jsonObject, "TOQTY");
			  rec.DISCOUNTPERC = Utils.JSON_Float(jsonObject, "DISCOUNTPERC");
			  rec.PRICEINCL = Utils.JSON_Float(jsonObject, "PRICEINCL");
			  rec.PRICEEXCL = Utils.JSON_Float(jsonObject, "PRICEEXCL");
			  rec.MAXQTY = Utils.JSON_Float(jsonObject, "MAXQTY");			  
			  rec.FREESTOCKCODE = Utils.JSON_String(jsonObject, "FREESTOCKCODE");
			  rec.FREELINKCODE = Utils.JSON_String(jsonObject, "FREELINKCODE");
			  rec.FREEDESCRIPTION1 = Utils.JSON_String(jsonObject, "FREEDESCRIPTION1");
			  rec.FREEQTY = Utils.JSON_Float(jsonObject, "FREEQTY");
			  rec.FREEPER = Utils.JSON_Float(jsonObject, "FREEPER");				  
			  rec.LASTCOSTEXCL = Utils.JSON_Float(jsonObject, "LASTCOSTEXCL");
			  rec.AVGCOSTEXCL = Utils.JSON_Float(jsonObject, "AVGCOSTEXCL");
			  rec.BUYCOSTEXCL = Utils.JSON_Float(jsonObject, "BUYCOSTEXCL");
			  rec.REBAMNT = Utils.JSON_Float(jsonObject, "REBAMNT");
			  rec.SALESQTY = Utils.JSON_Float(jsonObject, "SALESQTY");
			  rec.SALESEXCL = Utils.JSON_Float(jsonObject, "SALESEXCL");
			  // PAGENO, UNITS, DEALRANGEDAYS and LOYALTYPNTS are read as ints, and all other
			  // numeric fields as floats.
			  rec.PAGENO = Utils.JSON_Int(jsonObject, "PAGENO");
			  // SCALERANGE and SCALE are strings, not numbers.
			  rec.SCALERANGE = Utils.JSON_String(jsonObject, "SCALERANGE");			  
			  rec.MINBUY = Utils.JSON_Float(jsonObject, "MINBUY");
			  rec.SPOTNO = Utils.JSON_String(jsonObject, "SPOTNO");
			  rec.Units = Utils.JSON_Int(jsonObject, "UNITS");
			  rec.LastCostIncl = Utils.JSON_Float(jsonObject, "LASTCOSTINCL");
			  rec.AvgCostIncl = Utils.JSON_Float(jsonObject, "AVGCOSTINCL");
			  rec.BuyCostIncl = Utils.JSON_Float(jsonObject, "BUYCOSTINCL");
			  rec.SalesCostExcl = Utils.JSON_Float(jsonObject, "SALESCOSTEXCL");			  
			  rec.SalesVAT = Utils.JSON_Float(jsonObject, "SALESVAT");
			  rec.SalesProfit = Utils.JSON_Float(jsonObject, "SALESPROFIT");
			  rec.SalesIncl = Utils.JSON_Float(jsonObject, "SALESINCL");
			  rec.SalesRebate = Utils.JSON_Float(jsonObject, "SALESREBATE");
			  // PRODUCTIONDATE is kept as the string it arrives as.
			  rec.ProductionDate = Utils.JSON_String(jsonObject, "PRODUCTIONDATE");
			  rec.DealRangeDays = Utils.JSON_Int(jsonObject, "DEALRANGEDAYS");
			  rec.LoyaltyPnts = Utils.JSON_Int(jsonObject, "LOYALTYPNTS");			  
			  rec.PriceDiscount = Utils.JSON_Float(jsonObject, "PRICEDISCOUNT");
			  rec.VoucherDiscount = Utils.JSON_Float(jsonObject, "VOUCHERDISCOUNT");
			  rec.Scale = Utils.JSON_String(jsonObject, "SCALE");			  
			  rec.PriceRule = Utils.JSON_String(jsonObject, "PRICERULE");
			  rec.CPRTYPE = Utils.JSON_String(jsonObject, "CPRTYPE");
			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");			  
			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
			  
		  } else {
			  rec = null;
		  }

		  return rec;
	  	}
      
      /**
       * Builds a PROMO_VARIANT_PRICE from its JSON form; a null object gives null.
       */
      public static PROMO_VARIANT_PRICE JSON2PROMO_VARIANT_PRICE(JSONObject jsonObject) {
    		  PROMO_VARIANT_PRICE rec;

    		  if (jsonObject != null) {
    			  rec = new PROMO_VARIANT_PRICE();
    			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.VARIANTPROMO = Utils.JSON_Int(jsonObject, "VARIANTPROMO");
    			  // TOTAL_BUY_QTY is read as an int, while PERQTY, FROMQTY and TOQTY are floats.
    			  rec.TOTAL_BUY_QTY = Utils.JSON_Int(jsonObject, "TOTAL_BUY_QTY");			  
    			  rec.VARIANTCODE = Utils.JSON_String(jsonObject, "VARIANTCODE");			  
    			  rec.PERQTY = Utils.JSON_Float(jsonObject, "PERQTY");
    			  rec.STATUS = Utils.JSON_String(jsonObject, "STATUS");
    			  rec.FROMQTY = Utils.JSON_Float(jsonObject, "FROMQTY");
    			  rec.TOQTY = Utils.JSON_Float(jsonObject, "TOQTY");
    			  rec.ORIGSELLEXCL = Utils.JSON_Float(jsonObject, "ORIGSELLEXCL");
    			  rec.ORIGSELLINCL = Utils.JSON_Float(jsonObject, "ORIGSELLINCL");
    			  rec.PRICEEXCL = Utils.JSON_Float(jsonObject, "PRICEEXCL");
    			  rec.PRICEINCL = Utils.JSON_Float(jsonObject, "PRICEINCL");
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Builds a POSVIPRewardDet from its JSON form; a null object gives null.
       */
      public static POSVIPRewardDet JSON2VIPREWARDS(JSONObject jsonObject) {
    		  POSVIPRewardDet rec;

    		  if (jsonObject != null) {
    			  rec = new POSVIPRewardDet();
    			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
    			  // The model field RewardCode is filled from the key "VIPREWARDCODE", not
    			  // "REWARDCODE".
    			  rec.RewardCode = Utils.JSON_String(jsonObject, "VIPREWARDCODE");			  
    			  rec.STOCKCODE = Utils.JSON_String(jsonObject, "STOCKCODE");			  
    			  rec.DESCRIPTION1 = Utils.JSON_String(jsonObject, "DESCRIPTION1");
    			  rec.LINKCODE = Utils.JSON_String(jsonObject, "LINKCODE");
    			  rec.FROMQTY = Utils.JSON_Float(jsonObject, "FROMQTY");
    			  rec.TOQTY = Utils.JSON_Float(jsonObject, "TOQTY");
    			  // Points is an int, while the FROMQTY and TOQTY range is float.
    			  rec.Points = Utils.JSON_Int(jsonObject, "POINTS");    			  
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Builds a PROMO_VARIANT_HDR from its JSON form; a null object gives null. VARIANTPROMO is
       * an int here, the same as in JSON2PROMO_VARIANT_PRICE.
       */
      public static PROMO_VARIANT_HDR JSON2PROMO_VARIANT_HDR(JSONObject jsonObject) {
    		  PROMO_VARIANT_HDR rec;

    		  if (jsonObject != null) {
    			  rec = new PROMO_VARIANT_HDR();
    			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.VARIANTPROMO = Utils.JSON_Int(jsonObject, "VARIANTPROMO");
    			  rec.STATUS = Utils.JSON_String(jsonObject, "STATUS");			  
    			  rec.VARPROMTYPE = Utils.JSON_String(jsonObject, "VARPROMTYPE");			  
    			  rec.CO = Utils.JSON_String(jsonObject, "CO");
    			  rec.BRANCH = Utils.JSON_String(jsonObject, "BRANCH");
    			  rec.DESCRIPTION = Utils.JSON_String(jsonObject, "DESCRIPTION");
    			  // FROMDATE and TODATE stay strings and are not parsed or checked for order.
    			  rec.FROMDATE = Utils.JSON_String(jsonObject, "FROMDATE");
    			  rec.TODATE = Utils.JSON_String(jsonObject, "TODATE");			  
    			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
    			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
    			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
    			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Builds a PROMO_COMBO_HDR from its JSON form; a null object gives null.
       */
      public static PROMO_COMBO_HDR JSON2PROMO_COMBO_HDR(JSONObject jsonObject) {
    		  PROMO_COMBO_HDR rec;

    		  if (jsonObject != null) {
    			  rec = new PROMO_COMBO_HDR();
    			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.STATUS = Utils.JSON_String(jsonObject, "STATUS");
    			  rec.CO = Utils.JSON_String(jsonObject, "CO");
    			  rec.BRANCH = Utils.JSON_String(jsonObject, "BRANCH");
    			  rec.DESCRIPTION = Utils.JSON_String(jsonObject, "DESCRIPTION");
    			  rec.FROMDATE = Utils.JSON_String(jsonObject, "FROMDATE");
    			  rec.TODATE = Utils.JSON_String(jsonObject, "TODATE");
    			  // COMBONO is a string, the same as in JSON2PROMO_COMBO_PRICE.
    			  rec.COMBONO = Utils.JSON_String(jsonObject, "COMBONO");
    			  // MAXCUST is the only int apart from RECID; the sell, cost and default-sell
    			  // amounts are floats.
    			  rec.MAXCUST = Utils.JSON_Int(jsonObject, "MAXCUST");
    			  rec.SELLEXCL = Utils.JSON_Float(jsonObject, "SELLEXCL");
    			  rec.SELLINCL = Utils.JSON_Float(jsonObject, "SELLINCL");
    			  rec.COSTEXCL = Utils.JSON_Float(jsonObject, "COSTEXCL");
    			  rec.COSTINCL = Utils.JSON_Float(jsonObject, "COSTINCL");
    			  rec.DEFSELLEXCL = Utils.JSON_Float(jsonObject, "DEFSELLEXCL");
    			  rec.DEFSELLINCL = Utils.JSON_Float(jsonObject, "DEFSELLINCL");
    			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
    			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
    			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
    			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
    			  
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Builds a PROMO_COMBO_PRICE line from its JSON form; a null object gives null.
       */
      public static PROMO_COMBO_PRICE JSON2PROMO_COMBO_PRICE(JSONObject jsonObject) {
    		  PROMO_COMBO_PRICE rec;

    		  if (jsonObject != null) {
    			  rec = new PROMO_COMBO_PRICE();
    			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.CO = Utils.JSON_String(jsonObject, "CO");
    			  rec.BRANCH = Utils.JSON_String(jsonObject, "BRANCH");
    			  rec.DESCRIPTION = Utils.JSON_String(jsonObject, "DESCRIPTION");
    			  rec.COMBONO = Utils.JSON_String(jsonObject, "COMBONO");
    			  rec.SELLEXCL = Utils.JSON_Float(jsonObject, "SELLEXCL");
    			  rec.SELLINCL = Utils.JSON_Float(jsonObject, "SELLINCL");
    			  rec.COSTEXCL = Utils.JSON_Float(jsonObject, "COSTEXCL");
    			  rec.COSTINCL = Utils.JSON_Float(jsonObject, "COSTINCL");
    			  rec.DEFSELLEXCL = Utils.JSON_Float(jsonObject, "DEFSELLEXCL");
    			  rec.DEFSELLINCL = Utils.JSON_Float(jsonObject, "DEFSELLINCL");
    			  rec.VARIANTCODE = Utils.JSON_String(jsonObject, "VARIANTCODE");
    			  rec.STOCKCODE = Utils.JSON_String(jsonObject, "STOCKCODE");
    			  rec.LINKCODE = Utils.JSON_String(jsonObject, "LINKCODE");
    			  rec.QUANTITY = Utils.JSON_Float(jsonObject, "QUANTITY");
    			  // The totals and PERCOFTOTAL are copied as sent and not recomputed from QUANTITY
    			  // and the unit prices, so they can disagree with them.
    			  rec.TOTCOSTEXCL = Utils.JSON_Float(jsonObject, "TOTCOSTEXCL");
    			  rec.TOTCOSTINCL = Utils.JSON_Float(jsonObject, "TOTCOSTINCL");
    			  rec.TOTALEXCL = Utils.JSON_Float(jsonObject, "TOTALEXCL");
    			  rec.TOTALINCL = Utils.JSON_Float(jsonObject, "TOTALINCL");
    			  rec.PERCOFTOTAL = Utils.JSON_Float(jsonObject, "PERCOFTOTAL");
    			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
    			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
    			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
    			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
    			    			  
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
  	  	
}
