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
