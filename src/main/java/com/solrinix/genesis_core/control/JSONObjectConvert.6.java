package com.solrinix.genesis_core.control;
import com.solrinix.genesis_core.model.DEBContact;
import com.solrinix.genesis_core.model.DEBPREAUTH;
import com.solrinix.genesis_core.model.POSVoucher;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genesis_core.model.PUROrdDet;
import com.solrinix.genesis_core.model.SysCardDevice;
import com.solrinix.genesis_core.model.SysTender;

import org.json.JSONObject;

/*
 * Static converters that build model objects from JSON objects, one method
 * per model type, each returning null when the input is null.
 */
public class JSONObjectConvert
{

    /**
     * Builds a voucher by copying each known key into the matching field. A null input gives null
     * rather than an empty voucher, so callers must check the result before use. Keys not listed
     * here are ignored, and every field is read independently, so the order of the assignments
     * carries no meaning.
     */
    public static POSVoucher JSON2POSVOUCHER(JSONObject json) {
        POSVoucher voucher = null;
        
        // Null is the only input rejected here; an object with none of the keys still yields a new
        // voucher whose fields hold whatever the helpers return for an absent key.
        if (json != null) {
            voucher = new POSVoucher();
                        
            voucher.CO					= Utils.JSON_String(json, "CO");
            voucher.VOUCHERBRANCH		= Utils.JSON_String(json, "VOUCHERBRANCH");
            voucher.VOUCHERNO			= Utils.JSON_String(json, "VOUCHERNO");
            voucher.VOUCHERTYPE 		= Utils.JSON_String(json, "VOUCHERTYPE");
            voucher.DATECREATED   		= Utils.JSON_String(json, "DATECREATED");
            voucher.VOUCHEREXPDATE 		= Utils.JSON_String(json, "VOUCHEREXPDATE");
            // Money fields go through the float helper, so amounts such as AMOUNT and VAT carry
            // float precision; a value like 0.1 is held only approximately, and sums built from
            // these fields can drift by a small fraction.
            voucher.AMOUNT     			= Utils.JSON_Float(json, "AMOUNT");
            voucher.VAT      			= Utils.JSON_Float(json, "VAT");
            voucher.VOUCHERTXTP  		= Utils.JSON_String(json, "VOUCHERTXTP");
            voucher.STATUS 				= Utils.JSON_String(json, "STATUS");
            voucher.DOCTXTP   			= Utils.JSON_String(json, "DOCTXTP");
            voucher.DOCNO 				= Utils.JSON_String(json, "DOCNO");
            voucher.TILLNO   			= Utils.JSON_String(json, "TILLNO");
            voucher.ACCOUNT				= Utils.JSON_String(json, "ACCOUNT");
            voucher.NAME      			= Utils.JSON_String(json, "NAME");
            voucher.ADDRESS1   			= Utils.JSON_String(json, "ADDRESS1");
            voucher.ADDRESS2 			= Utils.JSON_String(json, "ADDRESS2");
            voucher.ADDRESS3  			= Utils.JSON_String(json, "ADDRESS3");
            voucher.ADDRESS4    		= Utils.JSON_String(json, "ADDRESS4");
            voucher.PHONE      			= Utils.JSON_String(json, "PHONE");
            voucher.IDNO 				= Utils.JSON_String(json, "IDNO");
            voucher.DESCRIPTION   		= Utils.JSON_String(json, "DESCRIPTION");
            voucher.PAIDDATE			= Utils.JSON_String(json, "PAIDDATE");
            voucher.PAIDTILLNO      	= Utils.JSON_String(json, "PAIDTILLNO");
            voucher.PAIDTXTP    		= Utils.JSON_String(json, "PAIDTXTP");
            voucher.PAIDDOCNO    		= Utils.JSON_String(json, "PAIDDOCNO");
            voucher.CASHED  	   		= Utils.JSON_String(json, "CASHED");
            voucher.BASEBRANCH			= Utils.JSON_String(json, "BASEBRANCH");
            voucher.BASEVOUCHERNO       = Utils.JSON_String(json, "BASEVOUCHERNO");
            voucher.BASEVOUCHERAMNT     = Utils.JSON_Float(json, "BASEVOUCHERAMNT");
            voucher.TARGETBRANCH     	= Utils.JSON_String(json, "TARGETBRANCH");
            voucher.TARGETVOUCHERNO     = Utils.JSON_String(json, "TARGETVOUCHERNO");
            voucher.TARGETVOUCHERAMNT   = Utils.JSON_Float(json, "TARGETVOUCHERAMNT");
            voucher.DTODATE         	= Utils.JSON_String(json, "DTODATE");
            voucher.DTOTIME      		= Utils.JSON_String(json, "DTOTIME");
            voucher.DTOUSER          	= Utils.JSON_String(json, "DTOUSER");
            voucher.DTOMACID      		= Utils.JSON_String(json, "DTOMACID");
            voucher.VOUCHERKEY          = Utils.JSON_String(json, "VOUCHERKEY");
            voucher.PENSIONNO      		= Utils.JSON_String(json, "PENSIONNO");
            voucher.EXTERNALNO          = Utils.JSON_String(json, "EXTERNALNO");
            voucher.HANDLINGFEE         = Utils.JSON_Float(json, "HANDLINGFEE");
            // From here on the fields use mixed case but the JSON keys stay all capitals; the
            // field name is never used as the key, so keys must be edited by hand whenever a field
            // is added.
            voucher.RetnCounterNo       = Utils.JSON_String(json, "RETNCOUNTERNO");
            // The key here is "ORGINVOICENO", not the field name spelled in capitals, so a rename
            // that makes the key follow the field would read a different entry and leave this
            // field at whatever the helper gives for an absent key.
            voucher.OrigInvoiceNo       = Utils.JSON_String(json, "ORGINVOICENO");
            voucher.PickupDate          = Utils.JSON_String(json, "PICKUPDATE");
            voucher.PickupTime          = Utils.JSON_String(json, "PICKUPTIME");
            // CASHUPNO, ORDERNO and BUFFERPERIOD are read as ints, so a value outside the int
            // range or with a fraction cannot be held as sent; change the helper here together
            // with the field type.
            voucher.CashUpNo            = Utils.JSON_Int(json, "CASHUPNO");
            voucher.PickupTill          = Utils.JSON_String(json, "PICKUPTILL");
            voucher.EmptiesVerified     = Utils.JSON_String(json, "EMPTIESVERIFIED");
            voucher.ReferenceNo         = Utils.JSON_String(json, "REFERENCENO");
            voucher.OrderNo             = Utils.JSON_Int(json, "ORDERNO");
            voucher.BufferPeriod        = Utils.JSON_Int(json, "BUFFERPERIOD");
        }
		return voucher;
	}

    /**
     * Builds a card device record from the same upper-case keys. Returns null for a null input,
     * and otherwise always returns a new object even when no keys are present.
     */
    public static SysCardDevice JSON2SYSCARDDEVICE(JSONObject json) {
        SysCardDevice device = null;

        if (json != null) {
            device = new SysCardDevice();

            device.CO             = Utils.JSON_String(json, "CO");
            device.Branch         = Utils.JSON_String(json, "BRANCH");
            device.DeviceID       = Utils.JSON_String(json, "DEVICEID");
            device.BankName       = Utils.JSON_String(json, "BANKNAME");
            device.DeviceType     = Utils.JSON_String(json, "DEVICETYPE");
            device.ReferenceID    = Utils.JSON_String(json, "REFERENCEID");
            device.DefaultMACID   = Utils.JSON_String(json, "DEFAULTMACID");
            device.DefaultTill    = Utils.JSON_String(json, "DEFAULTTILL");
            device.HostAddress    = Utils.JSON_String(json, "HOSTADDRESS");
            device.UniqueID       = Utils.JSON_String(json, "UNIQUEID");
            device.SerialNo       = Utils.JSON_String(json, "SERIALNO");
            device.Issuer         = Utils.JSON_String(json, "ISSUER");
            device.Status         = Utils.JSON_String(json, "STATUS");
        }
        return device;
    }

    /**
     * Builds a debtor pre-authorisation from JSON. Limits and balances are read as floats, and no
     * relation between them, such as open-to-buy against limit and balance, is checked here; each
     * value is taken exactly as sent.
     */
    public static DEBPREAUTH JSON2DEBPREAUTH(JSONObject json) {
        DEBPREAUTH debPreAuth = null;

        if (json != null) {
            debPreAuth = new DEBPREAUTH();

            debPreAuth.CO               = Utils.JSON_String(json, "CO");
            debPreAuth.BRANCH           = Utils.JSON_String(json, "BRANCH");
            debPreAuth.TRANDATE         = Utils.JSON_String(json, "TRANDATE");
            debPreAuth.AUTHNO           = Utils.JSON_String(json, "AUTHNO");
            debPreAuth.ACCOUNT          = Utils.JSON_String(json, "ACCOUNT");
            debPreAuth.NAME             = Utils.JSON_String(json, "NAME");
            debPreAuth.CRLIMIT          = Utils.JSON_Float(json, "CRLIMIT");
            debPreAuth.BALANCE          = Utils.JSON_Float(json, "BALANCE");
            debPreAuth.OPENTOBUY        = Utils.JSON_Float(json, "OPENTOBUY");
            debPreAuth.CHEQLIMIT        = Utils.JSON_Float(json, "CHEQLIMIT");
            debPreAuth.CHEQUES          = Utils.JSON_Float(json, "CHEQUES");
            debPreAuth.PDC              = Utils.JSON_Float(json, "PDC");
            debPreAuth.TOTALUSED        = Utils.JSON_Float(json, "TOTALUSED");
            debPreAuth.HQAUTHNO         = Utils.JSON_String(json, "HQAUTHNO");
            debPreAuth.DTODATE          = Utils.JSON_String(json, "DTODATE");
            debPreAuth.DTOTIME          = Utils.JSON_String(json, "DTOTIME");
            debPreAuth.DTOUSER          = Utils.JSON_String(json, "DTOUSER");
            debPreAuth.DTOMACID         = Utils.JSON_String(json, "DTOMACID");
            // The last five fields use mixed-case names but read upper-case keys, as in the
            // voucher converter.
            debPreAuth.TxTp             = Utils.JSON_String(json, "TXTP");
            debPreAuth.UnAlloc          = Utils.JSON_String(json, "UNALLOC");
            debPreAuth.RetnDocNo        = Utils.JSON_String(json, "RETNDOCNO");
            debPreAuth.OTP              = Utils.JSON_String(json, "OTP");
            debPreAuth.Status           = Utils.JSON_String(json, "STATUS");
        }
        return debPreAuth;
    }

    /**
     * Builds a single debtor contact. Every field is read as a string, so phone codes and numbers
     * keep any leading zeros they were sent with; changing one to a numeric helper would drop
     * them.
     */
    public static DEBContact JSON2DEBCONTACTS(JSONObject json) {
        DEBContact contact = null;

        if (json != null) {
            contact = new DEBContact();

            contact.CO              = Utils.JSON_String(json, "CO");
            contact.Branch          = Utils.JSON_String(json, "BRANCH");
            contact.DEBTORTYPE      = Utils.JSON_String(json, "DEBTORTYPE");
            contact.ACCOUNT         = Utils.JSON_String(json, "ACCOUNT");
            contact.TITLE           = Utils.JSON_String(json, "TITLE");
            contact.SURNAME         = Utils.JSON_String(json, "SURNAME");
            contact.NAME            = Utils.JSON_String(json, "NAME");
            contact.BIRTHDAY        = Utils.JSON_String(json, "BIRTHDAY");
            contact.DESIGNATION     = Utils.JSON_String(json, "DESIGNATION");
            contact.RESTELCODE1     = Utils.JSON_String(json, "RESTELCODE1");
            contact.RESTELPHONE1    = Utils.JSON_String(json, "RESTELPHONE1");
            contact.RESTELCODE2     = Utils.JSON_String(json, "RESTELCODE2");
            contact.RESTELPHONE2    = Utils.JSON_String(json, "RESTELPHONE2");
            contact.BIZTELCODE1     = Utils.JSON_String(json, "BIZTELCODE1");
            contact.BIZTELPHONE1    = Utils.JSON_String(json, "BIZTELPHONE1");
            contact.CELLPHONE       = Utils.JSON_String(json, "CELLPHONE");
            contact.BIZFAXCODE1     = Utils.JSON_String(json, "BIZFAXCODE1");
            contact.BIZFAX          = Utils.JSON_String(json, "BIZFAX");
            contact.DEPARTMENT      = Utils.JSON_String(json, "DEPARTMENT");
            contact.EMAIL           = Utils.JSON_String(json, "EMAIL");
            contact.WEBSITE         = Utils.JSON_String(json, "WEBSITE");
            contact.TELPHONE        = Utils.JSON_String(json, "TELPHONE");
            contact.FAX             = Utils.JSON_String(json, "FAX");
        }
        return contact;
    }

    /**
     * Builds a tender type. DISPLAYSEQ is the only numeric field and is read as an int, so any
     * ordering of tenders by it relies on whole numbers.
     */
    public static SysTender JSON2SYSTENDER(JSONObject json) {
        SysTender tender = null;

        if (json != null) {
            tender = new SysTender();

            tender.CO               = Utils.JSON_String(json, "CO");
            tender.TENDERTYPE       = Utils.JSON_String(json, "TENDERTYPE");
            tender.TENDERDESC       = Utils.JSON_String(json, "TENDERDESC");
            tender.ALLOWSUBTYPES    = Utils.JSON_String(json, "ALLOWSUBTYPES");
            tender.GLACNO           = Utils.JSON_String(json, "GLACNO");
            tender.SAPGLCODE        = Utils.JSON_String(json, "SAPGLCODE");
            tender.CodeType 	    = Utils.JSON_String(json, "CODETYPE");
            tender.DisplaySeq 	    = Utils.JSON_Int(json, "DISPLAYSEQ");
            tender.TenderForm	    = Utils.JSON_String(json, "TENDERFORM");
        }
        return tender;
    }

    /**
     * Builds one purchase order detail line. Quantities, prices and totals are taken as sent; none
     * is recomputed from another here, so a total that disagrees with quantity times price stays
     * as it is.
     */
    public static PUROrdDet JSON2PURCHASE_DETAILS(JSONObject json) {
        PUROrdDet purchase_det = null;
        
        if (json != null) {
            purchase_det = new PUROrdDet();
            
            purchase_det.CO            	= Utils.JSON_String(json, "CO");
            purchase_det.BRANCH         = Utils.JSON_String(json, "BRANCH");
            purchase_det.ACCOUNT   		= Utils.JSON_String(json, "ACCOUNT");
            purchase_det.SUBACCOUNT  	= Utils.JSON_String(json, "SUBACCOUNT");
            purchase_det.TRANDATE    	= Utils.JSON_String(json, "TRANDATE");
            // LINENO and UNITS are the only ints on the line; every quantity, including free and
            // received quantities, is a float so part quantities survive.
            purchase_det.LINENO  		= Utils.JSON_Int(json, "LINENO");
            purchase_det.STOCKCODE		= Utils.JSON_String(json, "STOCKCODE");
            purchase_det.LINKCODE   	= Utils.JSON_String(json, "LINKCODE");
            purchase_det.DESCRIPTION1 	= Utils.JSON_String(json, "DESCRIPTION1");
            purchase_det.QUANTITY       = Utils.JSON_Float(json, "QUANTITY");
            purchase_det.FREEQTY      	= Utils.JSON_Float(json, "FREEQTY");
            purchase_det.RECVQTY    	= Utils.JSON_Float(json, "RECVQTY");
            purchase_det.BALQTY     	= Utils.JSON_Float(json, "BALQTY");
            purchase_det.DISCOUNT     	= Utils.JSON_Float(json, "DISCOUNT");
            purchase_det.PRICEINCL		= Utils.JSON_Float(json, "PRICEINCL");
            purchase_det.TOTALINCL  	= Utils.JSON_Float(json, "TOTALINCL");
            purchase_det.TOTALEXCL 		= Utils.JSON_Float(json, "TOTALEXCL");
            purchase_det.VAT       		= Utils.JSON_Float(json, "VAT");
            purchase_det.FREESTOCKIND	= Utils.JSON_String(json, "FREESTOCKIND");
            purchase_det.VATINDICATOR   = Utils.JSON_String(json, "VATINDICATOR");
            purchase_det.SELLEXCL      	= Utils.JSON_Float(json, "SELLEXCL");
            purchase_det.SELLINCL    	= Utils.JSON_Float(json, "SELLINCL");
            purchase_det.AVGCOSTEXCL    = Utils.JSON_Float(json, "AVGCOSTEXCL");
            purchase_det.AVGCOSTINCL   	= Utils.JSON_Float(json, "AVGCOSTINCL");
            purchase_det.GRVQUANTITY	= Utils.JSON_Float(json, "GRVQUANTITY");
            purchase_det.GRVCOSTEXCL   	= Utils.JSON_Float(json, "GRVCOSTEXCL");
            purchase_det.GRVCOSTINCL  	= Utils.JSON_Float(json, "GRVCOSTINCL");
            purchase_det.TOTALUNITS 	= Utils.JSON_Float(json, "TOTALUNITS");
            purchase_det.TOTALCASES    	= Utils.JSON_Float(json, "TOTALCASES");
            purchase_det.TOTALPALETTES	= Utils.JSON_Float(json, "TOTALPALETTES");
            purchase_det.TOTALWEIGHT 	= Utils.JSON_Float(json, "TOTALWEIGHT");
            purchase_det.DIMENSION    	= Utils.JSON_Float(json, "DIMENSION");
            purchase_det.WH     		= Utils.JSON_String(json, "WH");
            purchase_det.SERIALTRACK   	= Utils.JSON_String(json, "SERIALTRACK");
            purchase_det.BARCODE  		= Utils.JSON_String(json, "BARCODE");
            purchase_det.SUPPCODE	    = Utils.JSON_String(json, "SUPPCODE");
            purchase_det.VATCODE  		= Utils.JSON_String(json, "VATCODE");
            purchase_det.VATRATE 		= Utils.JSON_Float(json, "VATRATE");
            purchase_det.Units  		= Utils.JSON_Int(json, "UNITS");
            purchase_det.SUGGEXCL 		= Utils.JSON_Float(json, "SUGGEXCL");
            purchase_det.SUGGINCL    	= Utils.JSON_Float(json, "SUGGINCL");
            purchase_det.BALANCEQTY 	= Utils.JSON_Float(json, "BALANCEQTY");
            purchase_det.RECFREEQTY    	= Utils.JSON_Float(json, "RECFREEQTY");
            purchase_det.BALFREEQTY  	= Utils.JSON_Float(json, "BALFREEQTY");
            purchase_det.PRICE        	= Utils.JSON_Float(json, "PRICE");
            purchase_det.PRICEEXCL  	= Utils.JSON_Float(json, "PRICEEXCL");
            // The Link quantities mirror the plain quantity fields above and are read from their
            // own keys; nothing here derives one set from the other.
            purchase_det.LinkQty        = Utils.JSON_Float(json, "LINKQTY");
            purchase_det.LinkFreeQty    = Utils.JSON_Float(json, "LINKFREEQTY");
            purchase_det.LinkRecvQty    = Utils.JSON_Float(json, "LINKRECVQTY");
            purchase_det.LinkBalQty     = Utils.JSON_Float(json, "LINKBALQTY");
            purchase_det.LinkRecvFreeQty= Utils.JSON_Float(json, "LINKRECVFREEQTY");
            purchase_det.LinkBalFreeQty = Utils.JSON_Float(json, "LINKBALFREEQTY");
            purchase_det.DocClaimExcl   = Utils.JSON_Float(json, "DOCCLAIMEXCL");
            purchase_det.DocClaimIncl   = Utils.JSON_Float(json, "DOCCLAIMINCL");
            purchase_det.LineClaimExcl  = Utils.JSON_Float(json, "LINECLAIMEXCL");
            // This key is "LINCLAIMINCL" while the sibling on the line above uses "LINECLAIMEXCL";
            // the two are not spelled alike, and each must match the key the producer actually
            // writes.
            purchase_det.LineClaimIncl  = Utils.JSON_Float(json, "LINCLAIMINCL");
            purchase_det.ScanQty        = Utils.JSON_Float(json, "SCANQTY");
            purchase_det.ScanLinkQty    = Utils.JSON_Float(json, "SCANLINKQTY");
        }
        return purchase_det;
    }

    /**
     * Builds a purchase order header. Detail lines are not read here; they come through the detail
     * converter, and DETAILLINES is only the count as sent, never checked against any list.
     */
    public static PURORDHeader JSON2PURCHASE(JSONObject json) {
        PURORDHeader purchase = null;
        
        if (json != null) {
            purchase = new PURORDHeader();
            
            purchase.CO            		= Utils.JSON_String(json, "CO");
            purchase.Branch         	= Utils.JSON_String(json, "BRANCH");
            purchase.ACCOUNT   			= Utils.JSON_String(json, "ACCOUNT");
            purchase.SUBACCOUNT  		= Utils.JSON_String(json, "SUBACCOUNT");
            purchase.NAME    			= Utils.JSON_String(json, "NAME");
            purchase.ADDRESS1   		= Utils.JSON_String(json, "ADDRESS1");
            purchase.ADDRESS2  			= Utils.JSON_String(json, "ADDRESS2");
            purchase.ADDRESS3  			= Utils.JSON_String(json, "ADDRESS3");
            purchase.ADDRESS4    		= Utils.JSON_String(json, "ADDRESS4");
            purchase.POSTALCODE		    = Utils.JSON_String(json, "POSTALCODE");
            purchase.TELEPHONE 			= Utils.JSON_String(json, "TELEPHONE");
            purchase.FAX       		    = Utils.JSON_String(json, "FAX");
            purchase.EMAIL      		= Utils.JSON_String(json, "EMAIL");
            purchase.CONTACT  			= Utils.JSON_String(json, "CONTACT");
            // ORDERNO, ORDCARDNO, GRVNO and DETAILLINES are ints; an order number beyond the int
            // range cannot be held in these fields.
            purchase.ORDERNO 		    = Utils.JSON_Int(json, "ORDERNO");
            purchase.ORDERDATE 			= Utils.JSON_String(json, "ORDERDATE");
            purchase.DELIVERYDATE	    = Utils.JSON_String(json, "DELIVERYDATE");
            purchase.DELIVERYTIME  		= Utils.JSON_String(json, "DELIVERYTIME");
            purchase.SUPPACC		    = Utils.JSON_String(json, "SUPPACC");
            purchase.TERMCODE     		= Utils.JSON_String(json, "TERMCODE");
            purchase.REFERENCE    		= Utils.JSON_String(json, "REFERENCE");
            purchase.ORDCARDNO      	= Utils.JSON_Int(json, "ORDCARDNO");
            purchase.GRVNO      		= Utils.JSON_Int(json, "GRVNO");
            purchase.STATUS       		= Utils.JSON_String(json, "STATUS");
            purchase.TOTALCASES    		= Utils.JSON_Float(json, "TOTALCASES");
            // The header reads "TOTALPALLETTES" while the detail converter reads "TOTALPALETTES";
            // the spellings differ between the two objects, so copying a key from one converter to
            // the other changes which entry is looked up.
            purchase.TOTALPALLETTES		= Utils.JSON_Float(json, "TOTALPALLETTES");
            purchase.TOTALWEIGHT 		= Utils.JSON_Float(json, "TOTALWEIGHT");
            purchase.TOTALDISCOUNT    	= Utils.JSON_Float(json, "TOTALDISCOUNT");
            purchase.TOTALDIMENSION     = Utils.JSON_Float(json, "TOTALDIMENSION");
            purchase.TOTALVAT 			= Utils.JSON_Float(json, "TOTALVAT");
            purchase.TOTALEXCL       	= Utils.JSON_Float(json, "TOTALEXCL");
            purchase.TOTALINCL    		= Utils.JSON_Float(json, "TOTALINCL");
            purchase.NOTES		       	= Utils.JSON_String(json, "NOTES");
            purchase.SUGGORDEXCL 	    = Utils.JSON_Float(json, "SUGGORDEXCL");
            purchase.SUGGORDINCL     	= Utils.JSON_Float(json, "SUGGORDINCL");
            purchase.WH    		      	= Utils.JSON_String(json, "WH");
            purchase.COMMMETHOD 		= Utils.JSON_String(json, "COMMMETHOD");
            purchase.APPROVED    	  	= Utils.JSON_String(json, "APPROVED");
            purchase.APPROVEDATE 	   	= Utils.JSON_String(json, "APPROVEDATE");
            purchase.APPROCEDUSER	   	= Utils.JSON_String(json, "APPROCEDUSER");
            purchase.PAYMENTDATE        = Utils.JSON_String(json, "PAYMENTDATE");
            purchase.DUEOVERRIDE        = Utils.JSON_String(json, "DUEOVERRIDE");
            purchase.VATINDICATOR       = Utils.JSON_String(json, "VATINDICATOR");
            purchase.DETAILLINES        = Utils.JSON_Int(json, "DETAILLINES");
            purchase.EXTENDEDTERMS      = Utils.JSON_String(json, "EXTENDEDTERMS");
            // EXTENDEDDAYS is read as a float although it counts days, so a fractional value sent
            // by the source is kept as it arrives.
            purchase.EXTENDEDDAYS       = Utils.JSON_Float(json, "EXTENDEDDAYS");
            purchase.EXTENDEDDATE       = Utils.JSON_String(json, "EXTENDEDDATE");
            purchase.DESTCO             = Utils.JSON_String(json, "DESTCO");
            purchase.DESTBRANCH         = Utils.JSON_String(json, "DESTBRANCH");
            purchase.DEBACCOUNT         = Utils.JSON_String(json, "DEBACCOUNT");
            purchase.BUYER              = Utils.JSON_String(json, "BUYER");
            purchase.INDICATORS         = Utils.JSON_String(json, "INDICATORS");
            purchase.BASETYPE           = Utils.JSON_String(json, "BASETYPE");
            purchase.BASEREF            = Utils.JSON_String(json, "BASEREF");
            purchase.InUse              = Utils.JSON_String(json, "INUSE");
            // VERSION is read as a string, so it is compared as text wherever it is used, not as a
            // number.
            purchase.VERSION      	  	= Utils.JSON_String(json, "VERSION");
            purchase.ApprovedUser   	= Utils.JSON_String(json, "APPROVEDUSER");
            purchase.DocTallyExcl     	= Utils.JSON_Float(json, "DOCTALLYEXCL");
            purchase.DocTallyIncl       = Utils.JSON_Float(json, "DOCTALLYINCL");
        }
        return purchase;
    }

}
