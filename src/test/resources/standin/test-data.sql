-- ServerConnectionTest's company on the server stand-in (standin.CompanyServer creates the tables)
INSERT INTO COMPANY (CO, CONAME, ADDRESS_LABEL1) VALUES ('T1', 'Test Traders', 'Street');
INSERT INTO BRANCH (CO, BRANCH, BRNAME) VALUES ('T1', 'B1', 'Test Branch');
INSERT INTO SYSWH (CO, BRANCH, WH, WHNAME) VALUES ('T1', 'B1', 'W1', 'Store');
INSERT INTO SYSUSER (USERCODE, USERPSWD, USERNAME, USERGROUP, DEFCO) VALUES ('ANNA', 'pw1', 'Anna Buyer', 'BUY', 'T1');
INSERT INTO SYSPARAM (MODCODE, CO, BRANCH, PARAMNO, PARAMVALUE) VALUES ('BR', 'T1', 'B1', 1, 'W1'), ('BR', 'T1', 'B1', 6, 'P1');
INSERT INTO SYSACCESS (MODCODE, CO, USERCODE, ACCESSNO, ACCESSVALUE) VALUES ('TIL', 'T1', 'ANNA', 85, 'Y');
INSERT INTO TAX (CODE, NAME, RATE) VALUES ('1', 'VAT', 15);
INSERT INTO CRDMASTER (CO, ACCOUNT, NAME, STATUS) VALUES
  ('T1', 'SUP1', 'Alpha Supplies', 'O'), ('T1', 'SUP2', 'Beta Supplies', 'O'), ('T1', 'SUP3', 'Gamma Wholesale', 'H');
INSERT INTO STKMASTER (CO, STOCKCODE, DESCRIPTION, BARCODE, VATCODE, SUPPLIER, LASTCOSTEXCL, LASTCOSTINCL) VALUES
  ('T1', 'NAIL', 'Nails 50 mm', '111', '1', 'SUP1', 10, 11.5),
  ('T1', 'GLUE', 'Wood Glue', '222', '1', 'SUP1', 20, 23),
  ('T1', 'SAW', 'Hand Saw', '333', '1', 'SUP2', 100, 115);
INSERT INTO STKPRICE (CO, STOCKCODE, PRICECODE, EXCL, INCL) VALUES ('T1', 'GLUE', 'P1', 30, 34.5);
INSERT INTO STKALTBARCODES (CO, STOCKCODE, BARCODE) VALUES ('T1', 'GLUE', '999');
INSERT INTO STKBALANCE (CO, BRANCH, WH, STOCKCODE, ONHAND) VALUES ('T1', 'B1', 'W1', 'GLUE', 7);
-- SettingsTest: the app maker's store holds a newer version (the app is 7.41.41)
INSERT INTO APPSTORE (APP_ID, MODULE, VERSION, APPLINK) VALUES ('genPurchaseOrder', 'PUR', '7.41.42', 'market://details?id=com.solrinix.genpurchaseorder');
-- ConnectionsTest: a user parameter and till-user parameters of ANNA under the same number
INSERT INTO SYSPARAM (MODCODE, CO, USERCODE, PARAMNO, PARAMVALUE) VALUES
  ('USER', 'T1', 'ANNA', 7, 'N'), ('USER_TIL', 'T1', 'ANNA', 7, 'Y'), ('USER_TIL', 'T1', 'ANNA', 8, '2');
-- sign-in tests: a new user with the first password that the forced change sends as the old one (ABC123), who must
-- change it; a second branch of the company for a second profile
INSERT INTO SYSUSER (USERCODE, USERPSWD, USERNAME, USERGROUP, DEFCO, CHANGE_PWD) VALUES ('BEN', 'ABC123', 'Ben Newman', 'BUY', 'T1', 'Y');
INSERT INTO BRANCH (CO, BRANCH, BRNAME) VALUES ('T1', 'B2', 'North Branch');
-- The purchase-order job tests. T1: ten more of SUP1's items (13 in all: two pages of stock) and two
-- images of GLUE. T2: a second company, whose branch B2 has two stores and B3 none; a page and more of creditors
-- (HOLD on hold, VATI prices VAT-inclusive), VATI's item TAPE, and a page and more of ANNA's orders, 13 with lines.
INSERT INTO STKMASTER (CO, STOCKCODE, DESCRIPTION, BARCODE, VATCODE, SUPPLIER, LASTCOSTEXCL, LASTCOSTINCL)
  SELECT 'T1', 'BOLT' || LPAD(X, 2, '0'), 'Bolt M' || X, '5000' || X, '1', 'SUP1', X, X * 1.15 FROM SYSTEM_RANGE(1, 10);
INSERT INTO STKIMAGES (CO, STOCKCODE, SEQ, IMAGE) VALUES ('T1', 'GLUE', 1, X'89504E470D0A1A0A'), ('T1', 'GLUE', 2, X'89504E470D0A1A0A');
INSERT INTO COMPANY (CO, CONAME, ADDRESS_LABEL1) VALUES ('T2', 'Second Traders', 'Street');
INSERT INTO BRANCH (CO, BRANCH, BRNAME) VALUES ('T2', 'B2', 'Second Branch'), ('T2', 'B3', 'Branch Without Stores');
INSERT INTO SYSWH (CO, BRANCH, WH, WHNAME) VALUES ('T2', 'B2', 'W2', 'Second Store'), ('T2', 'B2', 'W3', 'Yard');
INSERT INTO CRDMASTER (CO, ACCOUNT, NAME, STATUS) SELECT 'T2', 'CR' || LPAD(X, 2, '0'), 'Creditor ' || X, 'O' FROM SYSTEM_RANGE(1, 11);
INSERT INTO CRDMASTER (CO, ACCOUNT, NAME, STATUS, VATINDICATOR) VALUES
  ('T2', 'HOLD', 'Held Supplies', 'H', 'E'), ('T2', 'VATI', 'Inclusive Supplies', 'O', 'I');
INSERT INTO STKMASTER (CO, STOCKCODE, DESCRIPTION, BARCODE, VATCODE, SUPPLIER, LASTCOSTEXCL, LASTCOSTINCL) VALUES
  ('T2', 'TAPE', 'Duct Tape', '777', '1', 'VATI', 100, 115);
INSERT INTO PURORDHDR (CO, BRANCH, ORDERNO, ACCOUNT, NAME, ORDERDATE, REFERENCE, BUYER, DETAILLINES, TOTALEXCL, TOTALVAT, TOTALINCL)
  SELECT 'T2', 'B2', X, 'CR01', 'Creditor 1', DATE '2024-05-01', 'REF ' || X, 'ANNA', 1, 10, 1.5, 11.5 FROM SYSTEM_RANGE(1, 12);
INSERT INTO PURORDHDR (CO, BRANCH, ORDERNO, ACCOUNT, NAME, ORDERDATE, REFERENCE, BUYER, DETAILLINES, TOTALEXCL, TOTALVAT, TOTALINCL)
  VALUES ('T2', 'B2', 13, 'VATI', 'Inclusive Supplies', DATE '2024-05-02', 'SITE 7', 'ANNA', 2, 300, 45, 345);
INSERT INTO PURORDDET (CO, BRANCH, ORDERNO, LINENO, ACCOUNT, STOCKCODE, DESCRIPTION1, QUANTITY, PRICE, TOTALEXCL, VAT, TOTALINCL, VATINDICATOR) VALUES
  ('T2', 'B2', 13, 1, 'VATI', 'TAPE', 'Duct Tape', 2, 115, 200, 30, 230, 'I'), ('T2', 'B2', 13, 2, 'VATI', 'TAPE', 'Duct Tape', 1, 115, 100, 15, 115, 'I');
