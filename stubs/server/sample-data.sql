-- Sample data for the company server stand-in (standin.CompanyServer), for a first run: one company with two
-- branches, its users, parameters, warehouses, suppliers (creditors) and stock. The tables are created by
-- CompanyServer itself; this file only fills them. Passwords are in the clear, as the client keeps them.

INSERT INTO COMPANY (CO, CONAME, SHORTNAME, COBUSADDRESS1, COBUSADDRESS2, COBUSADDRESS3, COBUSADDRESS4, COPHONE, COEMAIL,
  COVATNO, ADDRESS_LABEL1, ADDRESS_LABEL2, ADDRESS_LABEL3, ADDRESS_LABEL4, LOGO) VALUES
  ('01', 'Bluegum Building Supplies', 'Bluegum', '12 Quarry Road', 'Industria', 'Riverton', '4001', '031 555 0100',
   'orders@bluegum.example', '4123456789', 'Street', 'Suburb', 'City', 'Postal Code', X'89504E470D0A1A0A0000000D4948445200000040000000400802000000250BE689000000A449444154785ED5C8310D000008C0B09940223E9186802958D2ABCC5E1AAE165C2DB85A70B5E06AC1D582AB05570BAE165C2DB85A70B5E06AC1D582AB05570BAE165C2DB85A70B5E06AC1D582AB05570BAE165C2DB85A70B5E06AC1D582AB05570BAE165C2DB85A70B5E06AC1D582AB05570BAE165C2DB85A70B5E06AC1D582AB05570BAE165C2DB85A70B5E06AC1D582AB05570BAE165C2DB85A70B5E06AC1D582ABE5013F0BA11EA294356E0000000049454E44AE426082');

INSERT INTO BRANCH (CO, BRANCH, BRNAME, SHORTNAME, BRBUSADDRESS1, BRBUSADDRESS2, BRBUSADDRESS3, BRBUSADDRESS4, BRTEL) VALUES
  ('01', '01', 'Head Office', 'HO', '12 Quarry Road', 'Industria', 'Riverton', '4001', '031 555 0100'),
  ('01', '02', 'North Branch', 'North', '7 Mill Street', 'Northdale', 'Riverton', '4005', '031 555 0200');

INSERT INTO SYSWH (CO, BRANCH, WH, WHNAME) VALUES
  ('01', '01', '01', 'Main Store'), ('01', '01', '02', 'Bulk Yard'), ('01', '02', '01', 'North Store');

INSERT INTO USERGROUP (USERGROUP, GROUPDESC) VALUES ('BUYER', 'Buyers'), ('MANAGER', 'Managers');

-- MANAGER signs in with mgr456; BUYER1 with buy123; NEWBIE with ABC123, the first password that the app's forced
-- password change sends as the old one (he must change it); OLDUSER is inactive
INSERT INTO SYSUSER (USERCODE, USERPSWD, USERNAME, USERGROUP, STATUS, SUPERVISOR, DEFCO, DEFBRANCH, DEFWH, PRICECODE,
  EMAIL, CHANGE_PWD) VALUES
  ('MANAGER', 'mgr456', 'Pieter van Wyk', 'MANAGER', 'A', 'Y', '01', '01', '01', '01', 'pieter@bluegum.example', 'N'),
  ('BUYER1', 'buy123', 'Thandi Mokoena', 'BUYER', 'A', 'N', '01', '01', '01', '01', 'thandi@bluegum.example', 'N'),
  ('NEWBIE', 'ABC123', 'Sam Naidoo', 'BUYER', 'A', 'N', '01', '02', '01', '02', 'sam@bluegum.example', 'Y'),
  ('OLDUSER', 'old', 'Former Buyer', 'BUYER', 'I', 'N', '01', '01', '01', '01', '', 'N');

-- parameters: BR 1 default warehouse, BR 6 price code, BR 28 offline price code; CO 7 till must be open (N),
-- CO 67 deal price first (N); MOD 138 on-hand less sales orders (Y). Access: TIL 85 sees every store's stock.
INSERT INTO SYSPARAM (MODCODE, CO, BRANCH, MODULE, USERCODE, PARAMNO, PARAMVALUE) VALUES
  ('CO', '01', '', '', '', 7, 'N'), ('CO', '01', '', '', '', 67, 'N'),
  ('BR', '01', '01', '', '', 1, '01'), ('BR', '01', '01', '', '', 6, '01'), ('BR', '01', '01', '', '', 28, '01'),
  ('BR', '01', '02', '', '', 1, '01'), ('BR', '01', '02', '', '', 6, '02'), ('BR', '01', '02', '', '', 28, '02'),
  ('MOD', '01', '', 'PUR', '', 138, 'Y');
INSERT INTO SYSACCESS (MODCODE, CO, BRANCH, MODULE, USERCODE, ACCESSNO, ACCESSVALUE) VALUES
  ('TIL', '01', '', '', 'MANAGER', 85, 'Y'), ('TIL', '01', '', '', 'BUYER1', 85, 'N'), ('TIL', '01', '', '', 'NEWBIE', 85, 'N');

INSERT INTO TAX (CODE, NAME, RATE) VALUES ('1', 'Standard VAT', 15.00), ('0', 'Zero Rated', 0.00);
INSERT INTO TXTP (MODCODE, TXTP, TXTPDESC, DRCR, APPLYTAX) VALUES ('PUR', 'PURORD', 'Purchase Order', 'CR', 'Y');

-- suppliers: three open (BOLT01 takes orders for any item), one on hold
INSERT INTO CRDMASTER (CO, ACCOUNT, NAME, STATUS, CROSSORDER, VATINDICATOR, BUSADDRESS1, BUSADDRESS2, BUSADDRESS3,
  BUSPOSTCODE, TELEPHONE, EMAIL, CONTACT, COMMSMTHD, TERMCODE) VALUES
  ('01', 'ACME01', 'Acme Tool Wholesalers', 'O', 'N', 'E', '3 Anvil Street', 'Steelpark', 'Riverton', '4010', '031 555 1100', 'sales@acme.example', 'Lerato Dlamini', 'EMAIL', '30'),
  ('01', 'BOLT01', 'Bolt & Nut Distributors', 'O', 'Y', 'E', '88 Thread Avenue', 'Industria', 'Riverton', '4001', '031 555 1200', 'orders@boltnut.example', 'Johan Botha', 'PHONE', '30'),
  ('01', 'COAST01', 'Coastal Paints', 'H', 'N', 'E', '21 Harbour Drive', 'Bayside', 'Port Ellen', '4300', '039 555 1300', 'accounts@coastal.example', 'Ayesha Khan', 'EMAIL', '60'),
  ('01', 'DELTA01', 'Delta Timber Merchants', 'O', 'N', 'E', 'Plot 9', 'Forest Hill', 'Riverton', '4020', '031 555 1400', 'timber@delta.example', 'Mike Peters', 'FAX', '30');

INSERT INTO STKMASTER (CO, STOCKCODE, DESCRIPTION, BARCODE, VATCODE, DEPTCODE, SUPPLIER, UNITS, PACKSIZE, LASTCOSTEXCL, LASTCOSTINCL,
  AVGCOSTEXCL, AVGCOSTINCL) VALUES
  ('01', 'BOLT-M8', 'Hex Bolt M8 x 50 (box of 100)', '6001234000011', '1', 'FAST', 'BOLT01', 1, 'BOX100', 85.00, 97.75, 84.00, 96.60),
  ('01', 'NUT-M8', 'Hex Nut M8 (box of 100)', '6001234000028', '1', 'FAST', 'BOLT01', 1, 'BOX100', 32.00, 36.80, 31.50, 36.23),
  ('01', 'WASH-M8', 'Flat Washer M8 (box of 100)', '6001234000035', '1', 'FAST', 'BOLT01', 1, 'BOX100', 18.00, 20.70, 18.00, 20.70),
  ('01', 'SCR-4X40', 'Wood Screw 4 x 40 (box of 200)', '6001234000042', '1', 'FAST', 'BOLT01', 1, 'BOX200', 54.00, 62.10, 53.00, 60.95),
  ('01', 'PNT-WHT5', 'PVA Paint White 5 L', '6001234000059', '1', 'PAINT', 'COAST01', 1, '5L', 210.00, 241.50, 205.00, 235.75),
  ('01', 'PNT-WHT20', 'PVA Paint White 20 L', '6001234000066', '1', 'PAINT', 'COAST01', 1, '20L', 690.00, 793.50, 680.00, 782.00),
  ('01', 'BRUSH-50', 'Paint Brush 50 mm', '6001234000073', '1', 'PAINT', 'ACME01', 1, 'EACH', 24.00, 27.60, 24.00, 27.60),
  ('01', 'HAMMER-C', 'Claw Hammer 450 g', '6001234000080', '1', 'TOOLS', 'ACME01', 1, 'EACH', 120.00, 138.00, 118.00, 135.70),
  ('01', 'TAPE-5M', 'Measuring Tape 5 m', '6001234000097', '1', 'TOOLS', 'ACME01', 1, 'EACH', 65.00, 74.75, 64.00, 73.60),
  ('01', 'DRILL-8', 'HSS Drill Bit 8 mm', '6001234000103', '1', 'TOOLS', 'ACME01', 1, 'EACH', 38.00, 43.70, 37.50, 43.13),
  ('01', 'PINE-38', 'Pine Batten 38 x 38 x 3 m', '6001234000110', '1', 'TIMBER', 'DELTA01', 1, 'EACH', 42.00, 48.30, 41.00, 47.15),
  ('01', 'PLY-18', 'Plywood Sheet 18 mm 2440 x 1220', '6001234000127', '1', 'TIMBER', 'DELTA01', 1, 'SHEET', 480.00, 552.00, 470.00, 540.50);

-- selling prices: price code 01 (head office), 02 (north branch)
INSERT INTO STKPRICE (CO, STOCKCODE, PRICECODE, EXCL, INCL) VALUES
  ('01', 'BOLT-M8', '01', 129.57, 149.00), ('01', 'BOLT-M8', '02', 133.91, 154.00),
  ('01', 'NUT-M8', '01', 51.30, 59.00), ('01', 'NUT-M8', '02', 53.04, 61.00),
  ('01', 'WASH-M8', '01', 29.57, 34.00), ('01', 'WASH-M8', '02', 30.43, 35.00),
  ('01', 'SCR-4X40', '01', 86.09, 99.00), ('01', 'SCR-4X40', '02', 88.70, 102.00),
  ('01', 'PNT-WHT5', '01', 329.57, 379.00), ('01', 'PNT-WHT5', '02', 338.26, 389.00),
  ('01', 'PNT-WHT20', '01', 1042.61, 1199.00), ('01', 'PNT-WHT20', '02', 1068.70, 1229.00),
  ('01', 'BRUSH-50', '01', 42.61, 49.00), ('01', 'BRUSH-50', '02', 43.48, 50.00),
  ('01', 'HAMMER-C', '01', 199.13, 229.00), ('01', 'HAMMER-C', '02', 205.22, 236.00),
  ('01', 'TAPE-5M', '01', 103.48, 119.00), ('01', 'TAPE-5M', '02', 107.83, 124.00),
  ('01', 'DRILL-8', '01', 60.00, 69.00), ('01', 'DRILL-8', '02', 62.61, 72.00),
  ('01', 'PINE-38', '01', 68.70, 79.00), ('01', 'PINE-38', '02', 70.43, 81.00),
  ('01', 'PLY-18', '01', 738.26, 849.00), ('01', 'PLY-18', '02', 755.65, 869.00);

INSERT INTO STKALTBARCODES (CO, STOCKCODE, BARCODE, DESCRIPTION) VALUES
  ('01', 'BOLT-M8', '2001234000014', 'Hex Bolt M8 x 50 (carton of 10 boxes)'),
  ('01', 'PNT-WHT5', '2001234000052', 'PVA Paint White 5 L (trade label)'),
  ('01', 'HAMMER-C', '2001234000083', 'Claw Hammer 450 g (old label)');

INSERT INTO STKBALANCE (CO, BRANCH, WH, STOCKCODE, ONHAND, BINLOC1, LASTSUPPLIER) VALUES
  ('01', '01', '01', 'BOLT-M8', 40, 'A1', 'BOLT01'), ('01', '01', '02', 'BOLT-M8', 120, 'Y3', 'BOLT01'), ('01', '02', '01', 'BOLT-M8', 15, 'N1', 'BOLT01'),
  ('01', '01', '01', 'NUT-M8', 55, 'A1', 'BOLT01'), ('01', '02', '01', 'NUT-M8', 20, 'N1', 'BOLT01'),
  ('01', '01', '01', 'WASH-M8', 70, 'A2', 'BOLT01'),
  ('01', '01', '01', 'SCR-4X40', 33, 'A2', 'BOLT01'), ('01', '02', '01', 'SCR-4X40', 12, 'N2', 'BOLT01'),
  ('01', '01', '01', 'PNT-WHT5', 18, 'B1', 'COAST01'), ('01', '02', '01', 'PNT-WHT5', 6, 'N4', 'COAST01'),
  ('01', '01', '02', 'PNT-WHT20', 9, 'Y1', 'COAST01'),
  ('01', '01', '01', 'BRUSH-50', 60, 'B2', 'ACME01'),
  ('01', '01', '01', 'HAMMER-C', 14, 'C1', 'ACME01'), ('01', '02', '01', 'HAMMER-C', 5, 'N3', 'ACME01'),
  ('01', '01', '01', 'TAPE-5M', 22, 'C1', 'ACME01'),
  ('01', '01', '01', 'DRILL-8', 48, 'C2', 'ACME01'),
  ('01', '01', '02', 'PINE-38', 300, 'Y5', 'DELTA01'), ('01', '02', '01', 'PINE-38', 80, 'N9', 'DELTA01'),
  ('01', '01', '02', 'PLY-18', 25, 'Y6', 'DELTA01');

-- one plain placeholder image (64 x 64, blue), shown for the hammer; the same picture is the company logo above
INSERT INTO STKIMAGES (CO, STOCKCODE, SEQ, IMAGE) SELECT CO, 'HAMMER-C', 1, LOGO FROM COMPANY WHERE CO = '01';

INSERT INTO APPSTORE (APP_ID, MODULE, VERSION, APPLINK, IOSLINK) VALUES
  ('genPurchaseOrder', 'PUR', '7.41.41', 'https://apps.example.com/purchase-order.apk', '');
