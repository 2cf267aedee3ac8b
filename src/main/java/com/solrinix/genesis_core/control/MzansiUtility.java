/*
 * Saves a point-of-sale document locally and queues it for upload. SaveSale gives the header a
 * document number when it has none, stamps server and session fields on it, and checks its
 * required keys. It then writes the header, its detail lines, payments, serials and imports
 * through GLOBAL_SESSION.myDB, and last adds an AppTrigger row asking for a SALES upload. The
 * result is a SparseArray whose key 0 holds a status code and key 1 a message: "0" once the
 * trigger step is reached, "X" for a missing key or a failed header save, and "X-0013" for any
 * exception.
 */
package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.solrinix.genesis_core.model.AppTrigger;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.DOCImports;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.TempSerials;
import com.solrinix.genesis_core.model.TrolleyImports;
import com.solrinix.genesis_core.model.TrolleyItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MzansiUtility {

    /**
     * Callers must pass non-null lists and a header whose string keys are non-null, because
     * isEmpty and the for-each loops are called on them directly; a null throws inside the try and
     * comes back as X-0013.
     */
    public SparseArray<String> SaveSale(DOCHeader docHeader, List<TrolleyItem> trolleyItems, List<TempPayments> tempPayments, List<TempSerials> tempSerials,
                                        List<TrolleyImports> trolleyImports, String debGroupCode,
                                        int PREAUTHRECID, String EMPTY_TILL, String VERSION, String DTOUSER) {
        // Preset result, replaced on every path that returns below.
        SparseArray<String> arrRet = new SparseArray<String>();
        arrRet.put(0, "X-000");
        arrRet.put(1, "Failed To Connect");
        try {
            Date currentTime = new Date();
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(currentTime);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // A number is generated only when the header has none, so saving a header that already
            // has a DOCNO keeps that number.
            if (docHeader.DOCNO.isEmpty()) {
                // This local copy is used only to pick the number series; docHeader.TXTP is never
                // changed here, so the details, imports and trigger all keep the original type.
                String TXTP = docHeader.TXTP;

                // When entry 78 is Y, POSASL uses the POSCSH series and POSART uses the POSCSR
                // series.
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 78).equalsIgnoreCase("Y")) {

                    if (docHeader.TXTP.equalsIgnoreCase("POSCSH") ||
                            docHeader.TXTP.equalsIgnoreCase("POSASL")) {
                        TXTP = "POSCSH";
                    }

                    if (docHeader.TXTP.equalsIgnoreCase("POSCSR") ||
                            docHeader.TXTP.equalsIgnoreCase("POSART")) {
                        TXTP = "POSCSR";
                    }
                }

                // These checks test the original docHeader.TXTP, so when entry 76 is Y they can
                // override the mapping above; inside each block the group-code check runs last and
                // wins over the zero-cash check.
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 76).equalsIgnoreCase("Y")) {
                    if (docHeader.TXTP.equalsIgnoreCase("POSCSH")) {
                        // Example: POSCSH with CASH 0 becomes POSCCS, unless entry 77 is non-empty
                        // and equals debGroupCode, which sets it back to POSCSH.
                        if (docHeader.CASH == 0) {
                            TXTP = "POSCCS";
                        }

                        if (!(Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty())) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(debGroupCode)) {
                                TXTP = "POSCSH";
                            }
                        }
                    }

                    // POSASL has no zero-cash test; it moves to POSCSH only on a group-code match,
                    // otherwise it keeps whatever the entry 78 block chose.
                    if (docHeader.TXTP.equalsIgnoreCase("POSASL")) {
                        if (!(Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty())) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(debGroupCode)) {
                                TXTP = "POSCSH";
                            }
                        }
                    }

                    if (docHeader.TXTP.equalsIgnoreCase("POSCSR")) {
                        if (docHeader.CASH == 0) {
                            TXTP = "POSCCR";
                        }

                        if (!(Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty())) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(debGroupCode)) {
                                TXTP = "POSCSR";
                            }
                        }
                    }

                    // Same rule as POSASL above, mapping POSART to POSCSR on a group-code match.
                    if (docHeader.TXTP.equalsIgnoreCase("POSART")) {
                        if (!(Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty())) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(debGroupCode)) {
                                TXTP = "POSCSR";
                            }
                        }
                    }
                }

                // Entries 62 and 70 go to GenerateDocNo as its Root and Sufix arguments.
                String Root = Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 62);
                String Sufix = Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70);

                docHeader.DOCNO = GLOBAL_SESSION.myDB.GenerateDocNo(docHeader.CO, docHeader.BRANCH, TXTP, docHeader.TILLNO, Root, Sufix);
                // A result of "0" means no number: DOCNO becomes empty and the DOCNO check below
                // returns Missing [DOCNO].
                if (docHeader.DOCNO.equalsIgnoreCase("0")) {
                    docHeader.DOCNO = "";
                }
            }

            // These fields are reset on every save, even for a header that already had them set.
            docHeader.SERVERSTATUS = "N";
            docHeader.SERVERDATE = "";
            docHeader.SERVERTIME = "";

            docHeader.DEBGROUPCODE = debGroupCode;
            docHeader.PREAUTHRECID = PREAUTHRECID;

            docHeader.EMPTY_TILL = EMPTY_TILL;
            docHeader.VERSION = VERSION;
            docHeader.DTOUSER = DTOUSER;


            // Required keys are checked only after the header object was changed above, so an
            // error return leaves those changes, including any new DOCNO, on the caller's object
            // and returns before updateDOCHeader is called.
            if (docHeader.CO.isEmpty()) {
                arrRet.put(0, "X");
                arrRet.put(1, "Missing " + "[" + "CO" + "] On Header!");
                return arrRet;
            }

            if (docHeader.BRANCH.isEmpty()) {
                arrRet.put(0, "X");
                arrRet.put(1, "Missing " + "[" + "BRANCH" + "] On Header!");
                return arrRet;
            }

            if (docHeader.SourceBranch.isEmpty()) {
                arrRet.put(0, "X");
                arrRet.put(1, "Missing " + "[" + "SourceBranch" + "] On Header!");
                return arrRet;
            }


            if (docHeader.TXTP.isEmpty()) {
                arrRet.put(0, "X");
                arrRet.put(1, "Missing " + "[" + "TXTP" + "] On Header!");
                return arrRet;
            }

            if (docHeader.DOCNO.isEmpty()) {
                arrRet.put(0, "X");
                arrRet.put(1, "Missing " + "[" + "DOCNO" + "] On Header!");
                return arrRet;
            }

            if (docHeader.ACCOUNT.isEmpty()) {
                arrRet.put(0, "X");
                arrRet.put(1, "Missing " + "[" + "ACCOUNT" + "] On Header!");
                return arrRet;
            }

            if (docHeader.TILLNO.isEmpty()) {
                arrRet.put(0, "X");
                arrRet.put(1, "Missing " + "[" + "TILLNO" + "] On Header!");
                return arrRet;
            }

            // The header is written first; if a later step throws, the header stays written while
            // the later tables may be only partly written, and the result is X-0013.
            if (!GLOBAL_SESSION.myDB.updateDOCHeader(docHeader)) {
                arrRet.put(0, "X");
                arrRet.put(1, "Failed To Save Document Header[LOCAL]!");
                return arrRet;
            }

            // Each detail takes CO, BRANCH, TXTP, DOCNO and ACCOUNT from the header, matching the
            // four keys passed to deleteDOCDetail.
            List<DOCDetails> docDetails = new ArrayList<>();
            for (TrolleyItem trolleyItem : trolleyItems) {
                DOCDetails newDetail = Utils.GetDOCDetails(trolleyItem);
                newDetail.CO = docHeader.CO;
                newDetail.BRANCH = docHeader.BRANCH;
                newDetail.TXTP = docHeader.TXTP;
                newDetail.DOCNO = docHeader.DOCNO;
                newDetail.ACCOUNT = docHeader.ACCOUNT;
                docDetails.add(newDetail);
            }
            // Each table is cleared for this document's keys before its new rows are created, so a
            // repeated save starts from the given lists rather than adding to earlier rows.
            GLOBAL_SESSION.myDB.deleteDOCDetail(docHeader.CO, docHeader.BRANCH, docHeader.TXTP, docHeader.DOCNO);
            GLOBAL_SESSION.myDB.createDOCDetails(docDetails);


            // Payments and serials are stored as passed in; unlike details and imports they are
            // not stamped with the header keys here.
            GLOBAL_SESSION.myDB.clearTempPayments(docHeader.CO, docHeader.BRANCH, docHeader.TXTP, docHeader.DOCNO);
            GLOBAL_SESSION.myDB.createTempPayments(tempPayments);

            GLOBAL_SESSION.myDB.clearTempSerials(docHeader.CO, docHeader.BRANCH, docHeader.TXTP, docHeader.DOCNO);
            GLOBAL_SESSION.myDB.createTempSerials(tempSerials);

            // Imports get the four document keys but not ACCOUNT.
            List<DOCImports> docImports = new ArrayList<>();
            for (TrolleyImports trolleyImport : trolleyImports) {
                DOCImports newDocImport = Utils.GetDOCImport(trolleyImport);
                newDocImport.CO = docHeader.CO;
                newDocImport.BRANCH = docHeader.BRANCH;
                newDocImport.TXTP = docHeader.TXTP;
                newDocImport.DOCNO = docHeader.DOCNO;
                docImports.add(newDocImport);
            }
            GLOBAL_SESSION.myDB.deleteDOCImports(docHeader.CO, docHeader.BRANCH, docHeader.TXTP, docHeader.DOCNO);
            GLOBAL_SESSION.myDB.createDOCImports(docImports);

            // Queued only after every table write has returned, asking for an UPLOAD of this SALES
            // document with status 0.
            AppTrigger appTrigger = new AppTrigger();
            appTrigger.CO = docHeader.CO;
            appTrigger.BRANCH = docHeader.BRANCH;
            appTrigger.TASK_ACTION = "UPLOAD";
            appTrigger.TASK = "SALES";
            appTrigger.TXTP = docHeader.TXTP;
            appTrigger.DOCNO = docHeader.DOCNO;
            appTrigger.REQ_DATE = GLOBAL_SESSION.dateFormat.format(new Date());
            appTrigger.REQ_TIME = GLOBAL_SESSION.timeFormat.format(new Date());
            appTrigger.REQ_USER = docHeader.DTOUSER;
            appTrigger.STATUS = "0";

            // Code 0 is set either way; only the message at key 1 tells whether the trigger row
            // was created.
            if (GLOBAL_SESSION.myDB.createAppTrigger(appTrigger)) {
                arrRet.put(0, "0");
                arrRet.put(1, "Saved!");
            } else {
                arrRet.put(0, "0");
                arrRet.put(1, "Failed To Create Trigger!");
            }
        } catch (Exception ex) {
            // Any exception, including one from a null field, returns X-0013 with the exception
            // message, which can be null, and an empty string at key 2.
            arrRet.put(0, "X" + "-" + "0013");
            arrRet.put(1, ex.getMessage());
            arrRet.put(2, "");
        }
        return arrRet;
    }

}
