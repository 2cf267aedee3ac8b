/*
 * Holds one till's record as public mutable fields: identifiers, tender codes and forms, running
 * tender amounts and counts, float amounts, express and wallet settings, and DTO date, time, user
 * and MACID strings. Identity rests only on CO, Branch and TILLNO, so equals, hashCode and
 * hash-based collections treat two tills with the same keys as one whatever their totals. clone
 * gives a field-by-field copy for editing.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class POSTillMaster implements Serializable, Cloneable {

	public int RecID;
	/**
	 * Every String field starts as "" rather than null, which equals and hashCode rely on because
	 * they call methods directly on CO, Branch and TILLNO.
	 */
	public String CO = "";
	public String Branch = "";
	public String TILLNO = "";
	public String NAME = "";
	public String STATUS = "";
	public String DOCPREFIX = "";
	public String TENDERCODE1 = "";
	public String TENDERCODE2 = "";
	public String TENDERCODE3 = "";
	public String TENDERCODE4 = "";
	public String LASTCASHUPDATE = "";
	public String LASTCASHUPTIME = "";
	public String LASTTXTP = "";
	public String LASTDOCNO = "";
	public int CASHUPNO;
	public float CASH;
	public float CHEQUES;
	public float CREDITCARDS;
	public float TENDERAMOUNT1;
	public float TENDERAMOUNT2;
	public float TENDERAMOUNT3;
	public float TENDERAMOUNT4;
	public float CASHCOUNT;
	public float CHEQUESCOUNT;
	public float CREDITCARDSCOUNT;
	public float TENDER1COUNT;
	public float TENDER2COUNT;
	public float TENDER3COUNT;
	public float TENDER4COUNT;
	public float VOUCHERS;
	public float PAYOUTS;
	public float PICKUPS;
	public int   VOIDCOUNT;
	public float TRANSFERS;
	public float ROUNDINGUP;
	public float ROUNDINGDOWN;
	public float OPENFLOAT;
	public float CLOSEFLOAT;
	public float DEFAULTFLOAT;
	public float CASHCOUNTGROSS;
	public float MANDISCOUNT;
	public float MANTOTAL;
	public float VOUCHERSCOUNT;
	public float TRANSFERSCOUNT;
	public float UnderOver;
	public String DTODATE = "";
	public String DTOTIME = "";
	public String DTOUSER = "";
	public String DTOMACID = "";
	public String TILLMESSAGE = "";
	public String SEALNO = "";
	public String SEALSECURITY = "";
	public String UNLOCKKEY = "";
	public String RELIEFTILL = "";
	public String TENDERFORM1 = "";
	public String TENDERFORM2 = "";
	public String TENDERFORM3 = "";
	public String TENDERFORM4 = "";
	public String RETURNTILL = "";
	public String RETURNVOUCHERS = "";
	public String AdminTill = "";
	public String DefaultName = "";
	public String SysLock = "";
	public String ParkSalesOnly = "";
	public String ExpressTill = "";
	public String ExpressStatus = "";
	public int ExpressCallTime;
	public String ExpressCallTill = "";
	public String TellerTill = "";
	public String WalletKey = "";
	public float Wallets;
	public float WalletsCount;
	public String WalletPin = "";

	/**
	 * Compares only CO, Branch and TILLNO; a null in one of this object's keys raises a
	 * NullPointerException, while a null key on the other object just gives false.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		POSTillMaster that = (POSTillMaster) o;

		if (!CO.equals(that.CO)) return false;
		if (!Branch.equals(that.Branch)) return false;
		return TILLNO.equals(that.TILLNO);
	}

	/**
	 * Folds the same three keys with the multiply-by-31 chain, so objects equal under equals
	 * always hash alike; changing a key while the object is in a HashMap or HashSet leaves the
	 * entry unfindable.
	 */
	@Override
	public int hashCode() {
		int result = CO.hashCode();
		result = 31 * result + Branch.hashCode();
		result = 31 * result + TILLNO.hashCode();
		return result;
	}

	/**
	 * Gives a display label such as "03 - Front" for TILLNO "03" and NAME "Front".
	 */
	@Override
	public String toString() {
		return TILLNO + " - " + NAME;
	}

	/**
	 * Object.clone copies every field, and as all of them are primitives or Strings, reassigning a
	 * field on the copy leaves the original untouched.
	 */
	@Override
	public POSTillMaster clone() {
		try {
			return (POSTillMaster) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen because the class implements Cloneable, so Object.clone does not throw
			// here.
			throw new AssertionError();
		}
	}
}
