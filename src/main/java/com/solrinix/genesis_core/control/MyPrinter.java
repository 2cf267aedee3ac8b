package com.solrinix.genesis_core.control;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.SparseArray;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalmevik.pos.aidl.CashBox;
import com.zalmevik.pos.aidl.LD;
import com.zalmevik.pos.aidl.MagCard;
import com.zalmevik.pos.aidl.Printer;
import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.model.DEBBalance;
import com.solrinix.genesis_core.model.DEBMaster;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.POSTillMaster;
import com.solrinix.genesis_core.model.POSVoucher;
import com.solrinix.genesis_core.model.SysBranch;
import com.solrinix.genesis_core.model.SysCompany;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.TempPayments;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import cpcl.PrinterHelper;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MyPrinter {

	/**
	 * Target for the Bluetooth senders. The constructor sets it from BluetoothUtil, openBT
	 * replaces it when a paired address equals GLOBAL_SESSION.PRINTER_MACID, and BTPrintTest
	 * replaces it on a match; otherwise it keeps its last value, which may be null.
	 */
	public BluetoothDevice mmDevice;
	/**
	 * Socket and streams of a held Bluetooth connection. closeBT closes whichever of them are
	 * non-null, beginListenForData reads mmInputStream, and sendData writes mmOutputStream.
	 */
	private BluetoothSocket mmSocket;
	private OutputStream mmOutputStream;
	private InputStream mmInputStream;
	/**
	 * Volatile so that a write by closeBT on one thread is seen by the listener loop in
	 * beginListenForData running on another. The loop ends once this is true, and an IOException
	 * in the loop sets it as well.
	 */
	private volatile boolean stopWorker;
	/**
	 * Number of bytes gathered into readBuffer since the last delimiter. It resets to 0 at each
	 * delimiter and whenever beginListenForData starts.
	 */
	private int readBufferPosition;
	/**
	 * 1024-byte line buffer owned by the listener thread. A line longer than that before a
	 * delimiter overruns it.
	 */
	private byte[] readBuffer;
	/**
	 * Handles taken from HK716Defines.hk716ApiHandler by iniHK716. They stay null when that
	 * handler is null during construction, and the two HK716 senders retry getting the printer
	 * when they are used.
	 */
	public Printer hk716Printer = null;
	public CashBox cashBox = null;
	public LD myLD = null;
	public MagCard magCard = null;
	/**
	 * Socket stream of the latest NetworkPrint call; that method's finally block closes it.
	 */
	private DataOutputStream outToServer;
	/**
	 * Log writer opened by createFileOnDevice. It is left open, so whoever uses it must write to
	 * it and close it.
	 */
	public BufferedWriter out;
	/**
	 * Timestamp pattern for the PDF name in NetworkPrint. SimpleDateFormat is not thread-safe, and
	 * concurrent calls share this one instance.
	 */
	private SimpleDateFormat apFormat = new SimpleDateFormat("yyyyMMdd_HHss");
	private String PrinterName = "T1mini";

	/**
	 * createFileOnDevice reassigns this before it creates anything: a PRINTER folder under
	 * external storage when storage is mounted, or a root-level path when it is not.
	 */
	private String configurationDir = Environment.getExternalStorageState() + "/RELIANT/PRINTER/";
	/**
	 * Day stamp for the log file name, which gives one LOG_ file per day. Later runs add to that
	 * file when createFileOnDevice is called with append true.
	 */
	private SimpleDateFormat dateFILEFormat = new SimpleDateFormat("yyyy_MM_dd");
	/**
	 * Each job started by createWebPrintJob is added here so callers can follow its state. Jobs
	 * started by Print_File are not added.
	 */
	public List<PrintJob> printJobs = new ArrayList<>();
	/**
	 * Bridges the Sunmi connection to this object. onConnected stores a non-null service so that
	 * TestPrint and Print_Woyou_Slip stop returning Printer Not Supported, and it ignores a null
	 * service. onDisconnected only shows a toast and does not clear woyouService.
	 */
	public InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
		@Override
		protected void onConnected(SunmiPrinterService service) {
			if (service != null) {
				woyouService = service;
			}
		}

		@Override
		protected void onDisconnected() {
			Toast.makeText(context, "Sunmi service disconnected", Toast.LENGTH_LONG).show();
		}
	};
	/**
	 * Holds the WebView whose page is still loading, keeping it referenced until onPageFinished
	 * sets the field back to null. A second web print started before the first page finishes
	 * overwrites the field.
	 */
	private WebView mWebView;
	private Context context;
	/**
	 * Passed to every Sunmi call, printerInit and sendRAWData included. Asynchronous print
	 * outcomes arrive here, not in the maps that the senders return.
	 */
	public InnerResultCallback callback;
	/**
	 * Sunmi printer service. The constructor stores it as given (it may be null), and
	 * innerPrinterCallback.onConnected replaces it.
	 */
	public SunmiPrinterService woyouService;

	/**
	 * Stores the context, fetches the HK716 handles, and keeps the Sunmi service and callback.
	 * When BLUETOOTH_CONNECT is granted, it also picks a default Bluetooth device through
	 * BluetoothUtil. Every failure is only logged, so construction always succeeds, and any of
	 * these targets may be null afterwards.
	 */
	public MyPrinter(Context mContext, SunmiPrinterService woyouService, InnerResultCallback callback) {
		context = mContext;

		// The boolean result is discarded. Callers find out about HK716 support only when a send
		// replies Printer Not Supported.
		iniHK716();

		this.callback = callback;

		this.woyouService = woyouService;



		try {

			// Without this permission no device lookup is tried, and mmDevice stays null until
			// openBT or BTPrintTest finds a match.
			if (mContext.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {

				try {

					BluetoothAdapter adapter = BluetoothUtil.getBTAdapter();
					if(adapter != null){

						// BluetoothUtil decides which device becomes the default. A null result
						// leaves BTPrintData to rely on openBT's address match.
						mmDevice = BluetoothUtil.getDevice(mContext,adapter);


					}





				} catch (Exception e) {

					e.printStackTrace();
				}


			}


		} catch (Exception ex) {

			ex.printStackTrace();

		}
	}

	/**
	 * Reached from onPageFinished, so it runs on the main thread that owns the WebView. It starts
	 * a print job for the loaded page with default PrintAttributes and records the job in
	 * printJobs.
	 */
	private void createWebPrintJob(String jobName, WebView view) {


		PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);


		PrintDocumentAdapter printAdapter = view.createPrintDocumentAdapter(jobName);

		PrintJob printJob = printManager.print(jobName, printAdapter,
				new PrintAttributes.Builder().build());

		// Jobs accumulate here for the life of this object; nothing in this class removes them.
		printJobs.add(printJob);


	}

	/**
	 * Prints a fixed HTML test page through the print framework. The work is posted to the main
	 * looper, so CODE 0 only means the page was queued. Loading and printing happen later, and
	 * their failures never reach this map.
	 */
	public HashMap<String, String> testPrint_Web(
			final Bitmap bitmap) {

		HashMap<String, String> mRet = new HashMap<>();

		final StringBuilder testMsg = new StringBuilder();

		try {

			// WebView must be created and used on the main thread, hence the post. Exceptions
			// thrown inside run() occur on that thread, and this try does not catch them.
			new Handler(Looper.getMainLooper()).post(new Runnable() {


				public void run() {

					final String jobName = context.getString(R.string.app_name) + " Document";

					// testMsg stays empty until run() executes. If post itself fails, the catch
					// therefore passes an empty string to writeToFile.
					testMsg.append("<html><body><h1>Test Content</h1><p>Testing, testing, testing...</p></body></html>");

					WebView webView = new WebView(context);

					// Returning false keeps any navigation inside this WebView. onPageFinished
					// fires once the loaded HTML has finished loading, which is when the print job
					// is created from it.
					webView.setWebViewClient(new WebViewClient() {
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							return false;
						}

						public void onPageFinished(WebView view, String url) {
							createWebPrintJob(jobName, view);

							mWebView = null;
						}
					});

					// A null base URL leaves relative references in the HTML with no document
					// location to resolve against.
					webView.loadDataWithBaseURL(null, testMsg.toString(), "text/HTML", "UTF-8", null);

					mWebView = webView;


				}
			});

			mRet.put("CODE", "0");
			mRet.put("MSG", "Done");


		} catch (Exception ex) {

			ex.printStackTrace();
			mRet.put("CODE", "E-0001");
			mRet.put("MSG", ex.getMessage());

			writeToFile("TEST", testMsg.toString());
		}

		return mRet;

	}

	/**
	 * Same flow as testPrint_Web, with the caller's HTML and job name. htmldocument is read only
	 * when run() executes on the main thread, so edits the caller makes before then are what gets
	 * printed.
	 */
	public HashMap<String, String> Print_Web(
			final String jobName, final StringBuilder htmldocument, final Bitmap bitmap) {

		HashMap<String, String> mRet = new HashMap<>();

		try {

			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					WebView webView = new WebView(context);

					webView.setWebViewClient(new WebViewClient() {
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							return false;
						}

						public void onPageFinished(WebView view, String url) {
							createWebPrintJob(jobName, view);

							mWebView = null;
						}
					});

					webView.loadDataWithBaseURL(null, htmldocument.toString(), "text/HTML", "UTF-8", null);

					mWebView = webView;


				}
			});

			mRet.put("CODE", "0");
			mRet.put("MSG", "Done");


		} catch (Exception ex) {

			ex.printStackTrace();
			mRet.put("CODE", "E-0001");
			mRet.put("MSG", ex.getMessage());

			writeToFile("TEST", htmldocument.toString());

		}

		return mRet;

	}

	/**
	 * Prints the PDF at filePath through PdfDocumentAdapter under the job name Document. Throwable
	 * is caught, so errors as well as exceptions become E-0001, and in that case filePath is
	 * handed to writeToFile. CODE 0 means the job was submitted, not that it printed.
	 */
	public HashMap<String, String> Print_File(
			String filePath, Bitmap bitmap) {

		HashMap<String, String> mRet = new HashMap<>();

		PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);


		try {

			PrintDocumentAdapter printAdapter = new PdfDocumentAdapter(context, filePath);

			PrintJob printJob = printManager.print("Document", printAdapter,
					new PrintAttributes.Builder().build());

			mRet.put("CODE", "0");
			mRet.put("MSG", "Done");


		} catch (Throwable ex) {

			ex.printStackTrace();
			mRet.put("CODE", "E-0001");
			mRet.put("MSG", ex.getMessage());

			writeToFile("FILE", filePath);

		}

		return mRet;

	}

	/**
	 * Fills all four HK716 handles from HK716Defines.hk716ApiHandler and returns true only when a
	 * printer handle came back. A null handler returns false and changes no field. An exception
	 * also returns false but keeps any handles assigned before it was thrown.
	 */
	protected boolean iniHK716() {

		boolean ret = false;

		try {
			if (HK716Defines.hk716ApiHandler == null)
				return false;

			hk716Printer = HK716Defines.hk716ApiHandler.getPrinter();
			cashBox = HK716Defines.hk716ApiHandler.getCashBox();
			myLD = HK716Defines.hk716ApiHandler.getLd();
			magCard = HK716Defines.hk716ApiHandler.getMagCard();


			if (hk716Printer != null)
				ret = true;

		} catch (Exception ex) {
		}

		return ret;

	}

	/**
	 * Chooses the symbology number that the slip builders pass to PrinterCommands.getPrintBarCode
	 * for the SUNMI model. Codes shorter than 12 characters get 7, codes of 12 or more get 2, and
	 * a null barcode, whose length() throws, gets 4. For example, a 9-character DOCNO gives 7 and
	 * a 12-character voucher id gives 2.
	 */
	public int getSumniBarcodeSymbology(String barcode) {
		int convertedSymbology = 2;

		try {
			if (barcode.length() < 12 && barcode.length() != 13) {
				convertedSymbology = 7;
			} else {
				convertedSymbology = 2;
			}

		} catch (Exception ex) {
			ex.printStackTrace();

			convertedSymbology = 4;

		}

		return convertedSymbology;
	}

	/**
	 * Builds a short test slip with the app name, the device MAC address, a barcode and a QR code.
	 * It sends the slip as text to host ps_result on the port parsed from ps_resultLength. An
	 * empty host skips the socket and replies Host Address Not Found; a connect or write failure
	 * replies E-0001 with the host in brackets ahead of the exception message.
	 */
	public HashMap<String, String> testPrint_RAW(final String ps_result,
			final String ps_resultLength, Bitmap bitmap) {

		HashMap<String, String> mRet = new HashMap<>();
		StringBuilder resulttextview = new StringBuilder();

		try {


			// Each piece is fitted through Utils helpers with width 28 and turned into text with
			// Cp1252String before it is appended, so the slip is a single String of characters.
			resulttextview.append(Utils
					.FullSizeString(
							context.getResources().getString(R.string.app_name),
							"", 28));
			resulttextview.append(Utils.Cp1252String(PrinterCommands
					.nextLine(1)));

			resulttextview.append("HI, Test From Android Device: \n");
			resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));

			resulttextview.append(Utils.getMAC_Address(context));

			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.boldOff()));
			resulttextview.append(Utils.Cp1252String(PrinterCommands
					.nextLine(1)));

			resulttextview
					.append(Utils.Cp1252String(PrinterCommands
							.getPrintBarCode("6112345612253", 4, 80, 3, 2)));
			resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));
			resulttextview.append(Utils.Cp1252String(PrinterCommands
					.getPrintQRCode(
							"www.test.com", 16, 0)));
			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(3)));



			if (!ps_result.isEmpty()) {
				// permitAll lets this thread open a socket even when it is the main thread. The
				// policy stays in force on the calling thread after this method returns.
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
				StrictMode.setThreadPolicy(policy);

				// ps_resultLength is parsed as the port by Utils.String2Int; the connection blocks
				// until it is made or fails.
				Socket socket = new Socket(ps_result,
						Utils.String2Int(ps_resultLength));
				// PrintWriter encodes with the platform default charset, whereas the HK716 and
				// Sunmi senders encode to Cp1252 explicitly. println also appends a line separator
				// after the commands.
				PrintWriter out = new PrintWriter(socket.getOutputStream());
				out.println(resulttextview.toString());
				out.close();
				socket.close();

				mRet.put("CODE", "0");
				mRet.put("MSG", "Done!!");

			} else {

				mRet.put("CODE", "E-0001");
				mRet.put("MSG", "Host Address Not Found!!");

				writeToFile("TEST", resulttextview.toString());

			}


		} catch (IOException e) {
			// IOException and the general catch give the same reply, for example MSG of the form
			// [PRINTER/host] followed by the exception text. Both also pass the built slip to
			// writeToFile.
			e.printStackTrace();
			mRet.put("CODE", "E-0001");
			mRet.put("MSG", "[PRINTER/" + ps_result + "]" + e.getMessage());

			writeToFile("TEST",resulttextview.toString());


		} catch (Exception ex) {

			ex.printStackTrace();
			mRet.put("CODE", "E-0001");
			mRet.put("MSG", "[PRINTER/" + ps_result + "]" + ex.getMessage());

			writeToFile("TEST", resulttextview.toString());


		}

		return mRet;

	}

	/**
	 * Sends a prepared slip as text to GLOBAL_SESSION.PRINTER_IP on PRINTER_PORT, both read at
	 * call time. Only an empty IP passes the slip to writeToFile under mtype; a socket failure
	 * replies E-0001 without passing it on.
	 */
	public HashMap<String, String> Print_Raw_Slip(final String mtype,
			final StringBuilder cmds, Bitmap bitmap) {

		HashMap<String, String> mRet = new HashMap<>();


		try {
			// A null PRINTER_IP throws here inside the try, and the reply becomes E-0001 with
			// [PRINTER/null] in front of the message.
			if (!GLOBAL_SESSION.PRINTER_IP.isEmpty()) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
				StrictMode.setThreadPolicy(policy);

				Socket socket = new Socket(GLOBAL_SESSION.PRINTER_IP,
						Utils.String2Int(GLOBAL_SESSION.PRINTER_PORT));
				// As in testPrint_RAW, the text goes through PrintWriter with the default charset,
				// and println adds a line separator at the end.
				PrintWriter out = new PrintWriter(socket.getOutputStream());
				out.println(cmds.toString());
				out.close();
				socket.close();

				mRet.put("CODE", "0");
				mRet.put("MSG", "Done!!");

			} else {

				mRet.put("CODE", "E-0001");
				mRet.put("MSG", "Host Address Not Found!!");

				writeToFile(mtype,cmds.toString());


			}

		} catch (Exception ex) {

			ex.printStackTrace();
			mRet.put("CODE", "E-0001");
			mRet.put("MSG", "[PRINTER/" + GLOBAL_SESSION.PRINTER_IP + "]" + ex.getMessage());

		}

		return mRet;

	}

	/**
	 * Sets configurationDir, makes sure the directory exists through Utils.check_dir, and opens
	 * LOG_ plus the day stamp plus .txt there into out. It writes a LOGGED at line first. With
	 * append false, that day's file is truncated. All failures are swallowed, and a failure before
	 * the writer opens leaves out unchanged.
	 */
	private void createFileOnDevice(Boolean append) {
		try {

			// getExternalStorageState returns a state string, which is compared with MEDIA_MOUNTED
			// to decide between the storage path and the fallback.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				configurationDir = Environment.getExternalStorageDirectory()
						.getPath() + "/RELIANT/PRINTER/";
			} else {

				configurationDir = "/RELIANT/PRINTER/";
			}

			Date date = new Date();

			Utils.check_dir(configurationDir, true);


			File logFile = new File(configurationDir, "LOG_"
					+ dateFILEFormat.format(date) + ".txt");

			// Opening with append true adds to the day's existing file, while false starts it
			// again.
			FileWriter fw = new FileWriter(logFile, append);
			out = new BufferedWriter(fw);

			// No zero padding and no space after "at": 9 hours, 5 minutes and 7 seconds writes
			// LOGGED at9:5:7. These deprecated Date getters use the default time zone.
			String startTime = "LOGGED at"
					+ date.getHours() + ":" + date.getMinutes() + ":"
					+ date.getSeconds() + "\n";

			out.write(startTime);


		}catch (Exception ex){}

	}

	/**
	 * Sends a fixed test page to a literal host and port and returns nothing. Every failure is
	 * only printed to the log, so a caller cannot tell whether it worked.
	 */
	public void testPrint(Bitmap bitmap) {

		try {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
			.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			StringBuilder resulttextview = new StringBuilder();

			// The command prefix is collected in resulttextview and written first. The remaining
			// lines are written straight to the socket with println, each followed by a line
			// separator.
			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append("The \n");
			resulttextview.append(PrinterCommands.MASTER_SELECT(8));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append("555555555555555555\n");
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
			resulttextview.append(PrinterCommands.RESET());



			// The host and port are literals here, unlike Print_Raw_Slip, which reads them from
			// GLOBAL_SESSION.
			Socket socket = new Socket("192.168.100.24", 9100);
			PrintWriter out = new PrintWriter(socket.getOutputStream());
			out.println(resulttextview.toString());
			out.println("HI,test from Android Device" + "\n");
			out.println(PrinterCommands.BARCODE_HEIGHT(80));
			out.println(PrinterCommands.BARCODE_WIDTH(3));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			out.println(PrinterCommands.BARCODE_CONTENT(2,
					"61123456122535"));
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			out.println(PrinterCommands.chr(27)
					+ PrinterCommands.chr(97)
					+ PrinterCommands.chr(0));
			out.println("\n");
			out.println(PrinterCommands.chr(27)
					+ "P" + PrinterCommands.chr(1));
			out.println(PrinterCommands.CARRIAGE_RETURN());
			out.println(PrinterCommands.CUT_PAPER());

			out.close();
			socket.close();

		} catch (IOException e) {
			e.printStackTrace();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Prints a test ticket on the HK716 printer. It has a header set with MASTER_SELECT(16) and
	 * BACKGROUND_MODE(1), a greeting with the device MAC address in bold, and a barcode. It ends
	 * with the tail that every slip builder uses: reset, carriage return, chr(27) P chr(1), cut
	 * and reset.
	 */
	public HashMap<String, String> TestPrint_HK716() {
		HashMap<String, String> mRet = new HashMap<>();

		StringBuilder resulttextview = new StringBuilder();

		resulttextview.append(PrinterCommands.RESET());
		resulttextview.append(PrinterCommands.MASTER_SELECT(16));
		resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
		resulttextview.append(PrinterCommands.V_ALIGN(1));
		resulttextview.append((Utils
				.FullSizeString(
						context.getResources().getString(R.string.app_name),
						"", 28)));
		resulttextview.append(Utils
				.Cp1252String(PrinterCommands.nextLine(1)));

		resulttextview.append(PrinterCommands.V_ALIGN(0));
		resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
		resulttextview.append(PrinterCommands.RESET());
		resulttextview.append("HI, Test From Android Device: \n");
		resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
		resulttextview.append(Utils.getMAC_Address(context));
		resulttextview
				.append(Utils.Cp1252String(PrinterCommands.boldOff()));
		resulttextview.append(Utils
				.Cp1252String(PrinterCommands.nextLine(1)));

		resulttextview.append(PrinterCommands.V_ALIGN(1));
		resulttextview
				.append(Utils
						.Cp1252String(PrinterCommands
								.getPrintBarCode("6123456789452", 2, 80, 3, 2)));
		resulttextview
				.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

		resulttextview
				.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));
		resulttextview
				.append(Utils.Cp1252String(PrinterCommands.nextLine(3)));
		resulttextview.append(PrinterCommands.V_ALIGN(0));

		resulttextview.append(PrinterCommands.RESET());
		resulttextview.append(PrinterCommands.CARRIAGE_RETURN());
		resulttextview.append(PrinterCommands.chr(27) + "P"
				+ PrinterCommands.chr(1));
		resulttextview.append(PrinterCommands.CUT_PAPER());
		resulttextview.append(PrinterCommands.RESET());


		// The ticket is built before this try, so a failure while building it, in Utils or
		// getString, leaves the method as an exception instead of becoming E-0001.
		try {

			if (this.hk716Printer == null) {

				// Retries for the case where the handler was not ready at construction. If
				// hk716ApiHandler is still null, this throws NullPointerException, and the reply
				// is E-0001 with that exception's message.
				hk716Printer = HK716Defines.hk716ApiHandler.getPrinter();

			}


			if (hk716Printer != null) {


				// Opens the device, sends every byte in one printSend call, and closes it. An
				// exception between these steps skips closePrinter.
				this.hk716Printer.initPrinter(0);

				// Cp1252 turns each char into exactly one byte, so control characters from
				// PrinterCommands stay single bytes and cmd.length equals the char count. The
				// catch also handles UnsupportedEncodingException.
				byte[] cmd = resulttextview.toString().getBytes("Cp1252");


				this.hk716Printer.printSend(cmd, cmd.length);


				this.hk716Printer.closePrinter();


				mRet.put("CODE", "0");
				mRet.put("MSG", "Done");


			} else {

				mRet.put("CODE", "E-0001");
				mRet.put("MSG", "Printer Not Supported!!");

			}




		} catch (Exception ex) {
			ex.printStackTrace();

			mRet.put("CODE", "E-0001");
			mRet.put("MSG", ex.getMessage());

		}


		return mRet;
	}

	/**
	 * Sends a prepared slip to the HK716 printer using the same init, send and close sequence as
	 * TestPrint_HK716. Unlike that method, all of the work is inside the try, so any failure
	 * becomes E-0001.
	 */
	public HashMap<String, String> Print_HK716_Slip(String mtype,
			final StringBuilder cmds, Bitmap bitmap) {

		HashMap<String, String> mRet = new HashMap<>();

		try {

			if (this.hk716Printer == null) {

				// Same lazy retry as in TestPrint_HK716; a still-null handler throws and is
				// reported with its message.
				hk716Printer = HK716Defines.hk716ApiHandler.getPrinter();

			}


			if (hk716Printer != null) {


				this.hk716Printer.initPrinter(0);

				byte[] cmd = cmds.toString().getBytes("Cp1252");


				this.hk716Printer.printSend(cmd, cmd.length);


				this.hk716Printer.closePrinter();


				mRet.put("CODE", "0");
				mRet.put("MSG", "Done");


			} else {

				mRet.put("CODE", "E-0001");
				mRet.put("MSG", "Printer Not Supported!!");

			}


		} catch (Exception ex) {
			ex.printStackTrace();

			mRet.put("CODE", "E-0001");
			mRet.put("MSG", ex.getMessage());

		}

		return mRet;
	}

	/**
	 * Runs the Sunmi printer's self-check inside a printer buffer. Success sets only CODE 0 with
	 * no MSG. An exception is reported as E-0003 rather than E-0001. The printed result reaches
	 * callback asynchronously.
	 */
	public HashMap<String, String> TestPrint() {

		HashMap<String, String> mRet = new HashMap<>();

		try {

			if (this.woyouService != null) {

				this.woyouService.printerInit(this.callback);
				// Calls made between here and commitPrinterBuffer are buffered by the service and
				// printed when the buffer is committed.
				this.woyouService.enterPrinterBuffer(true);
				woyouService.printerSelfChecking(callback);






				this.woyouService.commitPrinterBuffer();



				mRet.put("CODE", "0");

			} else {

				mRet.put("CODE", "E-0001");
				mRet.put("MSG", "Printer Not Supported!!");
			}


		} catch (Exception ex) {

			ex.printStackTrace();
			mRet.put("CODE", "E-0003");
			mRet.put("MSG", ex.getMessage());


		}

		return mRet;
	}


	/**
	 * Searches the bonded devices for an address equal to GLOBAL_SESSION.PRINTER_MACID; equals is
	 * case-sensitive, so the stored address must match in case. With no adapter or no match,
	 * mmDevice keeps its value, so BTPrintData may still use the device picked in the constructor.
	 */
	private void openBT() {

		try {

			BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();

			if (bt != null) {

				Set<BluetoothDevice> pairedDevices = bt
						.getBondedDevices();
				for (BluetoothDevice dev : pairedDevices) {

					if (dev.getAddress().equals(
							GLOBAL_SESSION.PRINTER_MACID))
					{
						mmDevice = dev;
						break;
					}
				}
			}


		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Sets stopWorker first so any listener thread leaves its loop, then closes the field streams
	 * and the socket. The three closes share one try, so a failure in one skips the ones after it.
	 */
	private void closeBT() {

		try {

			stopWorker = true;

			if (mmOutputStream != null)
				mmOutputStream.close();

			if (mmInputStream != null)
				mmInputStream.close();

			if (mmSocket != null)
				mmSocket.close();


		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Writes the whole array, flushes, and closes the socket's output stream. IOException
	 * propagates so the caller can put its message in the reply.
	 */
	private void sendDataBT(byte[] cmds,BluetoothSocket mSocket) throws IOException {


		OutputStream outputStream = mSocket.getOutputStream();
		outputStream.write(cmds, 0, cmds.length);


		outputStream.flush();
		outputStream.close();

	}

	/**
	 * Sends ready-made bytes over a new RFCOMM connection to mmDevice after openBT has refreshed
	 * it from GLOBAL_SESSION.PRINTER_MACID. Success sets only CODE 0. A connect or write failure
	 * gives E-0001 with the exception message. closeBT runs after either outcome.
	 */
	public HashMap<String, String> BTPrintData(final byte[] cmds) {

		HashMap<String, String> mRet = new HashMap<>();

		openBT();

		if (mmDevice != null) {
			try {

				// Serial Port Profile service UUID
				UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
				// connect() below blocks until the link is made or throws, so this method must not
				// be called where blocking is unacceptable.
				BluetoothSocket mSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);

				mSocket.connect();
				sendDataBT(cmds,mSocket);

				mRet.put("CODE", "0");

			} catch (Exception ex) {

				mRet.put("CODE", "E-0001");
				mRet.put("MSG", ex.getMessage());

			}

			// closeBT acts on the field streams and socket, and sets stopWorker for any listener
			// thread.
			closeBT();

		} else {
			mRet.put("CODE", "E-0001");
			mRet.put("MSG",
					"Please Make Sure Bluetooth Is On On The Printer And Device!");

		}

		return mRet;
	}

	/**
	 * Unlike BTPrintData, only a paired device whose address equals mMacid is used. A failed
	 * lookup leaves mmDevice as it was but prints nothing.
	 */
	public HashMap<String, String> BTPrintTest(String mMacid) {


		HashMap<String, String> mRet = new HashMap<>();

		StringBuilder resulttextview = new StringBuilder();
		BluetoothDevice testDevice = null;

		// A failure while scanning bonded devices is only logged and leaves testDevice null, which
		// leads to the Bluetooth error reply below.
		try {

			BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();

			if (bt != null) {

				Set<BluetoothDevice> pairedDevices = bt
						.getBondedDevices();
				for (BluetoothDevice dev : pairedDevices) {

					if (dev.getAddress().equals(mMacid))
					{
						testDevice = dev;
						mmDevice = dev;
						break;
					}
				}
			}


		} catch (Exception ex) {
			ex.printStackTrace();
		}

		if (testDevice != null) {

			try {

				// Same test layout as TestPrint_HK716 without the barcode, with five line feeds
				// before the cut tail.
				resulttextview.append(PrinterCommands.RESET());
				resulttextview.append(PrinterCommands.MASTER_SELECT(16));
				resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
				resulttextview.append(PrinterCommands.V_ALIGN(1));
				resulttextview.append((Utils
						.FullSizeString(
								context.getResources().getString(R.string.app_name),
								"", 28)));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));

				resulttextview.append(PrinterCommands.V_ALIGN(0));
				resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
				resulttextview.append(PrinterCommands.RESET());
				resulttextview.append("HI, Test From Android Device: \n");
				resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
				resulttextview.append(Utils.getMAC_Address(context));
				resulttextview
						.append(Utils.Cp1252String(PrinterCommands.boldOff()));
				resulttextview
						.append(Utils.Cp1252String(PrinterCommands.nextLine(5)));

				resulttextview.append(PrinterCommands.RESET());
				resulttextview.append(PrinterCommands.CARRIAGE_RETURN());
				resulttextview.append(PrinterCommands.chr(27) + "P"
						+ PrinterCommands.chr(1));
				resulttextview.append(PrinterCommands.CUT_PAPER());
				resulttextview.append(PrinterCommands.RESET());

				// Serial Port Profile service UUID
				UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
				BluetoothSocket mSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);

				mSocket.connect();

				// Encoded to Cp1252 because sendDataBT takes bytes. Exceptions from encoding,
				// connecting or writing all become E-0001 with their message.
				byte[] cmd = resulttextview.toString().getBytes("Cp1252");


				sendDataBT(cmd,mSocket);


				mRet.put("CODE", "0");

			} catch (Exception ex) {

				mRet.put("CODE", "E-0001");
				mRet.put("MSG", ex.getMessage());

			}

			closeBT();

		} else {
			mRet.put("CODE", "E-0001");
			mRet.put("MSG",
					"Please Make Sure Bluetooth Is On On The Printer And Device!");

		}



		return mRet;
	}

	/**
	 * Starts a thread that polls mmInputStream, collects bytes into readBuffer, and cuts off a
	 * line at each newline byte. mmInputStream must already be open; a null stream throws inside
	 * the thread, and since that is not an IOException the thread ends. Creating the Handler needs
	 * a Looper on the calling thread; without one, the exception is logged and no thread starts.
	 */
	void beginListenForData() {
		try {
			final Handler handler = new Handler();
			final byte delimiter = 10;

			// Resets shared state before the thread starts, so a new listener does not inherit a
			// half-read line or an earlier stop request.
			stopWorker = false;
			readBufferPosition = 0;
			readBuffer = new byte[1024];

			Thread workerThread = new Thread(new Runnable() {
				public void run() {
					while (!Thread.currentThread().isInterrupted()
							&& !stopWorker) {
						try {

							// available() lets the loop check without blocking, so stopWorker is
							// re-read on every pass; the loop keeps spinning while no data
							// arrives.
							int bytesAvailable = mmInputStream.available();
							if (bytesAvailable > 0) {
								byte[] packetBytes = new byte[bytesAvailable];
								mmInputStream.read(packetBytes);
								for (int i = 0; i < bytesAvailable; i++) {
									byte b = packetBytes[i];
									if (b == delimiter) {
										// Copies exactly readBufferPosition bytes. For example,
										// the bytes O, K, 10 give a 2-byte line and reset the
										// position to 0; the delimiter itself is never stored.
										byte[] encodedBytes = new byte[readBufferPosition];
										System.arraycopy(readBuffer, 0,
												encodedBytes, 0,
												encodedBytes.length);
										Utils.Cp1252String(encodedBytes);
										readBufferPosition = 0;

										handler.post(new Runnable() {
											public void run() {
											}
										});
									} else {
										// There is no bound check. A line longer than 1024 bytes
										// throws ArrayIndexOutOfBoundsException, which the
										// IOException catch below does not handle, so the thread
										// ends.
										readBuffer[readBufferPosition++] = b;
									}
								}
							}
						} catch (IOException ex) {
							// A read failure stops the loop. Restarting requires another call to
							// beginListenForData.
							stopWorker = true;
						}
					}
				}
			});

			workerThread.start();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Renders myhtml to a PDF in the external storage root, named by apFormat, then streams that
	 * file to port 9100 on the loopback interface. Returns 1 on success, -1 on ConnectException
	 * and 0 on any other IOException; other exceptions propagate to the caller. ConnectException
	 * is caught first because it is a subclass of IOException.
	 */
	public int NetworkPrint(String myhtml) throws Exception
	{
		try
		{
			Date date = new Date();
			String fname = apFormat.format(date);
			// The file read below is opened with a path rebuilt from the same directory and fname,
			// so both paths must change together.
			Utils.createPdfFromHtml(myhtml,Environment.getExternalStorageDirectory().getAbsolutePath(),fname+".pdf");


			// A failed connection throws ConnectException and returns -1 before any stream is
			// opened; the PDF stays on disk.
			Socket clientSocket=new Socket("127.0.0.1",9100);

			outToServer = new DataOutputStream(clientSocket.getOutputStream());

			FileInputStream fis = new FileInputStream(Environment.getExternalStorageDirectory() + File.separator + fname+".pdf");

			// Reads in 3000-byte chunks. write uses bytesRead, so the last partial chunk carries
			// no stale bytes; a 7000-byte file goes out as 3000, 3000 and 1000.
			byte[] fileByteArray = new byte[3000];
			int bytesRead;

			while((bytesRead = fis.read(fileByteArray))!=-1){
				outToServer.write(fileByteArray, 0, bytesRead);
			}

			outToServer.flush();




		} catch (ConnectException ex) {
			return  -1;

		} catch (IOException ex) {

			return 0;

		}finally {

			// Runs on every path, including the -1 and 0 returns, and closes the stream if one was
			// ever assigned.
			if (outToServer != null) {
				outToServer.close();
			}
		}

		return 1;
	}

	/**
	 * Writes text as Cp1252 bytes to the held Bluetooth stream. A null stream or a write failure
	 * is only logged.
	 */
	public void sendData(String text)
	{
		try
		{
			mmOutputStream.write(text.getBytes("Cp1252"));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Sends a prepared slip to the Sunmi service as raw Cp1252 bytes inside a printer buffer. CODE
	 * 0 means the calls were accepted; the print outcome comes through callback. A null service
	 * replies Printer Not Supported/Service Is Not Running.
	 */
	public HashMap<String, String>  Print_Woyou_Slip(final String ptype,
			final StringBuilder cmds, final Bitmap bitmap) {

		HashMap<String, String> mRet = new HashMap<>();
		try {


			if(this.woyouService != null){


				this.woyouService.printerInit(this.callback);
				this.woyouService.enterPrinterBuffer(true);

				// Encoding to Cp1252 keeps each command char from PrinterCommands as a single byte
				// for sendRAWData.
				final byte[] cmd = cmds.toString().getBytes("Cp1252");



				this.woyouService.sendRAWData(cmd,this.callback);

				// Nothing sent since enterPrinterBuffer is printed until this commit; an exception
				// before it leaves the buffered data unprinted.
				this.woyouService.commitPrinterBuffer();

				mRet.put("CODE", "0");
				mRet.put("MSG", "Done");


			}else {

				mRet.put("CODE", "E-0001");
				mRet.put("MSG", "Printer Not Supported/Service Is Not Running!!");
			}






		} catch (Exception ex) {
			ex.printStackTrace();

			mRet.put("CODE", "E-0001");
			mRet.put("MSG", ex.getMessage());
		}

		return mRet;

	}


	/**
	 * Maps a paper type, matched case-insensitively through toUpperCase, and a printer size to the
	 * value passed to PrinterHelper.papertype_CPCL_TWO. LABEL PAPER and any unlisted type also
	 * check mprintersize, where 4 INCH picks one value and anything else another. For example,
	 * "label paper" with "4 inch" passes 2, and an unlisted "continuous" with "3 inch" passes 48.
	 * A null mtype throws, and a null mprintersize throws once a size switch is reached.
	 */
	public void SetCPCL_PaperSize(String mtype,
			String mprintersize) throws Exception {



		switch (mtype.toUpperCase()) {

		case ("2 INCH BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(4);

			break;
		case ("3 INCH BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(5);

			break;
		case ("4 INCH BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(6);

			break;
		case ("LABEL PAPER"): {

			// Label paper depends on printer size: only the exact text 4 INCH, in any case,
			// selects the first value, and every other size gets the second.
			switch(mprintersize.toUpperCase()){

			case("4 INCH"):

				PrinterHelper.papertype_CPCL_TWO(2);

				break;

			default:
				PrinterHelper.papertype_CPCL_TWO(49);
				break;
			}

			break;
		}
		case ("RIGHT TOP BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(52);

			break;
		case ("RIGHT BEL BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(53);

			break;
		case ("CENTRAL TOP BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(54);

			break;
		case ("CENTRAL BEL BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(55);

			break;
		case ("2 INCH LEFT TOP BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(56);

			break;
		case ("2 INCH LEFT BEL BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(57);

			break;
		case ("3 INCH LEFT TOP BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(50);

			break;
		case ("3 INCH LEFT BEL BM PAPER"):

			PrinterHelper.papertype_CPCL_TWO(51);

			break;
		// Any paper type not listed above also falls back on printer size, using a different pair
		// of values from the label case.
		default:
		{
			switch(mprintersize.toUpperCase()){

			case("4 INCH"):

				PrinterHelper.papertype_CPCL_TWO(0);

				break;

			default:
				PrinterHelper.papertype_CPCL_TWO(48);
				break;
			}

		}
		break;
		}


	}

	/**
	 * Opens a Bluetooth CPCL connection to ps_MacID, applies the paper settings, draws a test
	 * label and prints it. The label holds the centred app name, a CODE128 barcode, a QR code and
	 * a rule. Key 0 holds "0" when Print() returned a positive value, "2" when it did not, "1"
	 * when the port failed to open, or "EX" on an exception, with the message at key 1.
	 */
	public SparseArray<String> CPCL_BTPrintTest(String ps_MacID,String mProductSize,String mprintertype) throws Exception {

		SparseArray<String> result = new SparseArray<String>();

		try {

			int mret = 0;



			// A return of 0 means the port opened; any other value is reported only as Failed To
			// Connect, without its detail.
			mret = PrinterHelper.portOpenBT(context,ps_MacID);


			if (mret == 0) {

				this.SetCPCL_PaperSize(mprintertype,mProductSize);

				// Coordinates and sizes are passed as strings in PrinterHelper's units. The Wi-Fi
				// and USB tests repeat this layout line for line, so a change must be made in all
				// three.
				PrinterHelper.printAreaSize("0","200", "200", "1400", "1");

				PrinterHelper.Align(PrinterHelper.CENTER);
				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "50", "5", context.getString(R.string.app_name));


				PrinterHelper.Align(PrinterHelper.LEFT);
				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "0", "66", "CODE128");

				PrinterHelper.Barcode(PrinterHelper.BARCODE,
						"128", "2", "1",
						"50", "0", "100", true, "7", "0", "5", "123456789");

				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "0", "830", "QR CODE");

				PrinterHelper.PrintQR(PrinterHelper.BARCODE, "0",
						"870", "4", "6",
						"ABC123");

				PrinterHelper.Line("0", "1030", "400", "1030", "1");


				// contains is case-sensitive on the caller's text, so Form() runs only when
				// mprintertype has LABEL in capitals, even though SetCPCL_PaperSize matched it in
				// any case.
				if (mprintertype.contains("LABEL")) {
					PrinterHelper.Form();
				}

				int printret = PrinterHelper.Print();

				if (printret > 0) {
					result.put(0, "0");
					result.put(1, "Ready");


				} else {

					result.put(0, "2");
					result.put(1, "Connected But Can Not Print");

				}


			} else {

				result.put(0, "1");
				result.put(1, "Failed To Connect To The Printer");

			}

		} catch (Exception ex) {

			result.put(0, "EX");
			result.put(1, ex.getMessage());
		}finally {


			// Runs in every case, including after a failed open or an exception, so the next test
			// always starts with the port closed.
			PrinterHelper.portClose();

		}

		return result;
	}

	/**
	 * Same test as CPCL_BTPrintTest over a Wi-Fi connection to ps_IP, with the same codes at keys
	 * 0 and 1.
	 */
	public SparseArray<String> CPCL_WifiPrintTest(String ps_IP,String mProductSize,String mprintertype) throws Exception {

		SparseArray<String> result = new SparseArray<String>();

		try {

			int mret = 0;



			mret = PrinterHelper.portOpenWIFI(context,ps_IP);


			if (mret == 0) {

				this.SetCPCL_PaperSize(mprintertype,mProductSize);

				PrinterHelper.printAreaSize("0","200", "200", "1400", "1");

				PrinterHelper.Align(PrinterHelper.CENTER);
				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "50", "5", context.getString(R.string.app_name));


				PrinterHelper.Align(PrinterHelper.LEFT);
				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "0", "66", "CODE128");

				PrinterHelper.Barcode(PrinterHelper.BARCODE,
						"128", "2", "1",
						"50", "0", "100", true, "7", "0", "5", "123456789");

				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "0", "830", "QR CODE");

				PrinterHelper.PrintQR(PrinterHelper.BARCODE, "0",
						"870", "4", "6",
						"ABC123");

				PrinterHelper.Line("0", "1030", "400", "1030", "1");


				if (mprintertype.contains("LABEL")) {
					PrinterHelper.Form();
				}

				int printret = PrinterHelper.Print();

				if (printret > 0) {
					result.put(0, "0");
					result.put(1, "Ready");


				} else {

					result.put(0, "2");
					result.put(1, "Connected But Can Not Print");

				}


			} else {

				result.put(0, "1");
				result.put(1, "Failed To Connect To The Printer");

			}

		} catch (Exception ex) {

			result.put(0, "EX");
			result.put(1, ex.getMessage());
		}finally {


			PrinterHelper.portClose();

		}

		return result;
	}

	/**
	 * Same test over USB to the given device, with the same codes at keys 0 and 1 and the same
	 * unconditional portClose.
	 */
	public SparseArray<String> CPCL_USBPrintTest(UsbDevice device,String mProductSize,String mprintertype) throws Exception {

		SparseArray<String> result = new SparseArray<String>();

		try {

			int mret = 0;



			mret = PrinterHelper.portOpenUSB(context,device);


			if (mret == 0) {

				this.SetCPCL_PaperSize(mprintertype,mProductSize);

				PrinterHelper.printAreaSize("0","200", "200", "1400", "1");

				PrinterHelper.Align(PrinterHelper.CENTER);
				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "50", "5", context.getString(R.string.app_name));


				PrinterHelper.Align(PrinterHelper.LEFT);
				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "0", "66", "CODE128");

				PrinterHelper.Barcode(PrinterHelper.BARCODE,
						"128", "2", "1",
						"50", "0", "100", true, "7", "0", "5", "123456789");

				PrinterHelper.Text(PrinterHelper.TEXT, "8", "0", "0", "830", "QR CODE");

				PrinterHelper.PrintQR(PrinterHelper.BARCODE, "0",
						"870", "4", "6",
						"ABC123");

				PrinterHelper.Line("0", "1030", "400", "1030", "1");


				if (mprintertype.contains("LABEL")) {
					PrinterHelper.Form();
				}

				int printret = PrinterHelper.Print();

				if (printret > 0) {
					result.put(0, "0");
					result.put(1, "Ready");


				} else {

					result.put(0, "2");
					result.put(1, "Connected But Can Not Print");

				}


			} else {

				result.put(0, "1");
				result.put(1, "Failed To Connect To The Printer");

			}

		} catch (Exception ex) {

			result.put(0, "EX");
			result.put(1, ex.getMessage());
		}finally {


			PrinterHelper.portClose();

		}

		return result;
	}

	/**
	 * Builds a sale or return slip: title, document details, branch and company block, header
	 * lines, one block per item, totals, tender lines, item and weight totals, an optional
	 * signature line and a barcode of DOCNO. Exceptions are logged, and the text built so far is
	 * returned.
	 */
	public StringBuilder MySlip(int mtotalpages,float mspare,String myreprint,DOCHeader docHeader,List<DOCDetails> docdetails, POSTillMaster mllaST,
								SysBranch mBt,SysCompany mCp,SysSalesRep myrep,String mremark,String ptype) {


		StringBuilder resulttextview = new StringBuilder();

		try {

			boolean mtoCredit = false;
			String mTitle ="";

			// The title is settled in steps, and later steps win. POSCSH or POSASL give TAX
			// INVOICE, POSCSR or POSART give *TAX CREDIT-NOTE*, any other type leaves it empty,
			// and myreprint Y replaces all of these with RE-PRINT. A reprint of a POSART slip
			// therefore prints RE-PRINT. docHeader is read here, before its null check below, so a
			// null docHeader ends the build at this line.
			mtoCredit = docHeader.TXTP.equalsIgnoreCase("POSCSH");

			if(mtoCredit){

				mTitle = "TAX INVOICE";

			}
			else {

				mTitle = docHeader.TXTP.equalsIgnoreCase("POSASL") ? "TAX INVOICE" : "";

			}

			mTitle = docHeader.TXTP.equalsIgnoreCase("POSCSR") || docHeader.TXTP.equalsIgnoreCase("POSART") ?
					"*TAX CREDIT-NOTE*" : mTitle;
			mTitle = myreprint.equalsIgnoreCase("Y") ? " RE-PRINT" :
					mTitle;



			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.MASTER_SELECT(16));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			// SLIP_LINE_CHAR_TOTALS is the column count that centred and padded lines, as well as
			// rules, are fitted to throughout the builders.
			resulttextview
					.append((Utils
							.FullSizeString_CENTER(
									mTitle,
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
			resulttextview.append(PrinterCommands.RESET());

			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString_CENTER(
									docHeader.DETAILS,
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
			resulttextview.append(PrinterCommands.V_ALIGN(0));

			resulttextview.append(PrinterCommands.RESET());
			// The branch block also reads mCp, so mCp must be non-null whenever mBt is. With mBt
			// null, both branch and company lines are skipped.
			if (mBt != null) {

				String mAddresses = "";

				if (!mBt.BRName.isEmpty()) {

					resulttextview.append(Utils.FullSizeString_END(
							mBt.BRName, " ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));

				}

				if (!mBt.BRBusAddress1.isEmpty()) {
					mAddresses = mAddresses + mBt.BRBusAddress1;

				}
				if (!mBt.BRBusAddress2.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress2;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress2;
				}
				if (!mBt.BRBusAddress3.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress3;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress3;
				}

				if (!mBt.BRBusAddress4.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress4;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress4;
				}

				if (!mAddresses.isEmpty()) {
					resulttextview.append(Utils.FullSizeString_END(
							"Address : " + mAddresses, " ",
							GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!mBt.BRTel.isEmpty()) {
					resulttextview.append(Utils.FullSizeString_END(
							"Phone : " + mBt.BRTel, " ",
							GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!mBt.BRFax.isEmpty()) {
					resulttextview.append(Utils.FullSizeString_END(
							"Fax : " + mBt.BRFax, " ",
							GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!mBt.BREmail.isEmpty()) {
					resulttextview.append(Utils.FullSizeString_END(
							"Email : " + mBt.BREmail, " ",
							GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!mCp.COREGNO.isEmpty()) {
					resulttextview.append(Utils.FullSizeString_END(
							"Reg No : " + mCp.COREGNO, " ",
							GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!mCp.COVATNO.isEmpty()) {
					resulttextview.append(Utils.FullSizeString_END(
							"VAT No : " + mCp.COVATNO, " ",
							GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				resulttextview.append(Utils.CharReplicate(
						GLOBAL_SESSION.SLIP_LINE_CHAR,
						GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
						+ "\n");

			}
			resulttextview.append(PrinterCommands.RESET());
			// Only this part checks docHeader for null; the title above and the totals and tenders
			// below read it without a check.
			if (docHeader != null) {

				if (!docHeader.DOCNO.isEmpty()) {
					resulttextview.append("Document No. : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(docHeader.DOCNO);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!docHeader.REFERENCE.isEmpty()) {
					resulttextview.append("Reference : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					// REFERENCE and the till, rep and customer names pass through getBytes and
					// Cp1252String, while DOCNO, ACCOUNT and the date are appended unchanged.
					resulttextview
							.append(Utils.Cp1252String(docHeader.REFERENCE
									.getBytes()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}


				// The till and rep lines need both the object and a non-empty code. The customer
				// line prints ACCOUNT with NAME in brackets and appears only when NAME is
				// non-empty.
				if (mllaST != null) {
					if (!docHeader.TILLNO.isEmpty()) {
						resulttextview.append("Till : ");
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.boldOn()));
						resulttextview
								.append(docHeader.TILLNO
										+ "/"
										+ Utils.Cp1252String(mllaST.NAME
										.getBytes()));
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.nextLine(1)));
					}
				}
				if (myrep != null) {
					if (!myrep.RepCode.isEmpty()) {
						resulttextview.append("Rep : ");
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(myrep.RepCode
								+ "["
								+ Utils.Cp1252String(myrep.RepName.getBytes()) + "]");
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.nextLine(1)));
					}
				}
				if (!docHeader.NAME.isEmpty()) {
					resulttextview.append("Customer : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(docHeader.ACCOUNT
									+ "["
									+ Utils.Cp1252String(docHeader.NAME.getBytes()) + "]");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!docHeader.TRANDATE.isEmpty()) {
					resulttextview.append("Time : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(docHeader.TRANDATE + " " + docHeader.TRANTIME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!docHeader.Vipno.isEmpty()) {
					resulttextview.append("Loyalty No : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(docHeader.Vipno);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

			}

			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));

			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));


			resulttextview.append(PrinterCommands.RESET());

			// Summed over every row before formatting. docdetails must be non-null; an empty list
			// prints no item blocks, and both totals show zero.
			float mTotalItems = 0, mTotWeight = 0;
			for (DOCDetails row : docdetails) {

				mTotalItems += row.QUANTITY;
				mTotWeight += row.WEIGHT;

				String mDESC = row.DESCRIPTION1;
				// A non-empty LINKCODE takes priority over STOCKCODE as the printed code.
				String mCode = (row.LINKCODE.isEmpty() ? row.STOCKCODE : row.LINKCODE);
				float totals = (row.QUANTITY * row.PRICE);
				// The line total uses the default-locale number format with exactly two decimals,
				// so 3 × 12.5 prints 37.50 and, in an English locale, 1234.5 prints 1,234.50. The
				// unit price goes through Utils.formatDecimal instead.
				NumberFormat en = NumberFormat.getNumberInstance();
				en.setMinimumFractionDigits(2);
				en.setMaximumFractionDigits(2);
				String ret_totals = (en.format(totals));

				String part1 = "Code: "
						+ mCode
						+ "/"
						+ row.BARCODE;
				// Quantity is rounded for display only: a quantity of 2.6 prints 3, while totals
				// above used the exact 2.6 × price.
				String part2 = " | " + Math.round(row.QUANTITY) + " @ " + Utils.formatDecimal(row.PRICE) + "  "
						+ ret_totals;

				resulttextview.append(Utils.Cp1252String(mDESC.getBytes()));
				resulttextview.append("\n");





				// The fit test uses a fixed 45 columns, not SLIP_LINE_CHAR_TOTALS. When both parts
				// fit and part1 is at most 29 characters, it is padded to 29 and part2 gets width
				// 16, for 45 in total. A 32-character part1 with a 12-character part2 is printed
				// as is, and part2 gets width 45 − 32 = 13. If the parts do not fit together, they
				// go on separate lines, with part2 under V_ALIGN(2).
				if ((part1.length() + part2.length() ) <= 45) {

					if (part1.length() <= 29) {
						resulttextview.append(Utils.FullSizeString_END(
								part1, " ", 29));



						resulttextview.append(Utils
								.FullSizeString(
										part2,
										" ", 16));

						resulttextview.append("\n");
					} else {

						resulttextview.append(part1);

						resulttextview.append((Utils
								.FullSizeString(
										part2,
										" ", (45 - part1.length()))));


						resulttextview.append("\n");

					}

				} else {

					resulttextview.append(part1);
					resulttextview.append("\n");
					resulttextview.append(PrinterCommands.V_ALIGN(2));


					resulttextview.append(part2);






					resulttextview.append("\n");
				}

				// Each item ends with a dash rule at full slip width, set between V_ALIGN(1) and
				// V_ALIGN(0).
				resulttextview.append(PrinterCommands.V_ALIGN(1));

				resulttextview.append(Utils.CharReplicate("-",
						GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
						+ "\n");

				resulttextview.append(PrinterCommands.V_ALIGN(0));

			}

			resulttextview.append(PrinterCommands.RESET());

			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(8));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			// Each total line puts a 12-wide amount inside a line fitted to the full slip width.
			resulttextview
					.append((Utils
							.FullSizeString(
									"Sub Total....: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(docHeader.TOTALEXCL),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)) + "\n");
			resulttextview
					.append(Utils
							.FullSizeString(
									"V.A.T........: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(docHeader.TOTALVAT),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS) + "\n");

			resulttextview
					.append(Utils
							.FullSizeString(
									"Final Total..: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(docHeader.TOTALINCL),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
							+ "\n");

			resulttextview.append("\n");

			// When cash is the only tender, the TENDERED amount is printed; otherwise CASH is
			// printed. For example, CASH 50 with CREDITCARDS 20 prints 50 here and a separate card
			// line of 20. TENDERAMOUNT1 to 4 take part in this choice, although this slip prints
			// no lines of their own for them.
			if (docHeader.CASH > 0.0f) {

				if (docHeader.VOUCHERS == 0.0f
						&& docHeader.CREDITCARDS == 0.0f && docHeader.TENDERAMOUNT1==0.0f && docHeader.TENDERAMOUNT2==0.0f
						&& docHeader.TENDERAMOUNT3 == 0.0f && docHeader.TENDERAMOUNT4==0.0f && docHeader.CHEQUES == 0.0f
						&& docHeader.TRANSFERS == 0.0f) {

					resulttextview
							.append(Utils
									.FullSizeString(
											"TENDERED CASH: "
													+ (Utils
													.FullSizeString(
															Utils.formatDecimal(docHeader.TENDERED),
															" ", 12)),
											" ",
											GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
									+ "\n");

				} else {

					resulttextview
							.append(Utils
									.FullSizeString(
											"TENDERED CASH: "
													+ (Utils
													.FullSizeString(
															Utils.formatDecimal(docHeader.CASH),
															" ", 12)),
											" ",
											GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
									+ "\n");

				}
			}

			if (docHeader.CHEQUES > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED CHEQUES: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.CHEQUES),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.CREDITCARDS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED CREDIT CARDS: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.CREDITCARDS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.VOUCHERS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED VOUCHERS: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.VOUCHERS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TRANSFERS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED TRANSFERS : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TRANSFERS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			// Change appears only when positive; zero or negative change prints nothing.
			if (docHeader.TENDERCHANGE > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"C H A N G E : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERCHANGE),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			resulttextview.append(PrinterCommands.RESET());


			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(0));

			resulttextview.append("Total Items  : ");
			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.boldOn()));
			resulttextview.append(Utils.FullSizeString(
					Utils.formatDecimal(mTotalItems), " ", 12));
			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.boldOff()));
			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

			resulttextview.append("Total Weight : ");
			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.boldOn()));
			resulttextview.append(Utils.FullSizeString(
					Utils.formatWeight(mTotWeight), " ", 12));
			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.boldOff()));
			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));



			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.RESET());

			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.V_ALIGN(0));


			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.nextLine(1)));

			// The signature line is added only for POSASL and POSART documents.
			if(docHeader.TXTP.equalsIgnoreCase("POSASL") || docHeader.TXTP.equalsIgnoreCase("POSART")) {
				resulttextview
						.append("Signature : __________________________________");
			}



			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));


			// SUNMI, in any case, uses getPrintBarCode with a symbology chosen from the length of
			// DOCNO; every other ptype uses PrintBarcode. ptype must be non-null. new String
			// decodes the command bytes with the platform charset.
			if (!docHeader.DOCNO.isEmpty()) {

				String myModel = 	ptype.toUpperCase();

				switch (myModel){

					case("SUNMI"):

						int convertedSymbology = getSumniBarcodeSymbology(docHeader.DOCNO);

						resulttextview
								.append(new String(PrinterCommands.getPrintBarCode(docHeader.DOCNO, convertedSymbology, 80, 3, 2)));
						resulttextview.append("\n");

						break;

					default:

						resulttextview
								.append(new String(PrinterCommands.PrintBarcode(docHeader.DOCNO)));
						resulttextview.append("\n");

						break;
				}
			}

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(Utils.Cp1252String(PrinterCommands
					.nextLine(5)));

		}catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {

			// Runs whether or not the build threw, so the slip always ends in the reset, carriage
			// return, chr(27) P chr(1), cut and reset tail. With a null docHeader, that tail is
			// the whole result.
			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.CARRIAGE_RETURN());
			resulttextview.append(PrinterCommands.chr(27) + "P"
					+ PrinterCommands.chr(1));
			resulttextview.append(PrinterCommands.CUT_PAPER());
			resulttextview.append(PrinterCommands.RESET());

		}

		return resulttextview;
	}


	/**
	 * Builds a security pass. It has a fixed title, the branch name and address centred, document,
	 * date, till and rep lines, totals, each positive tender including the four named ones, item
	 * and weight totals, and a barcode of 61 followed by DOCNO. Unlike MySlip, it lists no items
	 * and does not null-check mllaST or myrep, so both must be non-null where they are read. An
	 * exception returns the partial text without the cut tail.
	 */
	public StringBuilder MyPass(DOCHeader docHeader,List<DOCDetails> docdetails,List<TempPayments> payments,POSTillMaster mllaST,
								SysBranch mBt,SysCompany mCp,SysSalesRep myrep,String mTender1,String mTender2,String mTender3,String mTender4,String mremark,String ptype) {


		StringBuilder resulttextview = new StringBuilder();

		try {

			Date mytime= new Date();

			String mTitle ="SECURITY PASS";

			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.MASTER_SELECT(16));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString_CENTER(
									mTitle,
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
			resulttextview.append("\n");
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append("\n");
			// Only the branch name and address are printed here; unlike the other builders, this
			// block has no phone, fax, email or company lines.
			if (mBt != null) {
				resulttextview.append(PrinterCommands.V_ALIGN(1));
				String mAddresses = "";

				if (!mBt.BRName.isEmpty()) {

					resulttextview.append( (mBt.BRName + "\n"));

				}

				if (!mBt.BRBusAddress1.isEmpty()) {
					mAddresses = mAddresses + mBt.BRBusAddress1;

				}
				if (!mBt.BRBusAddress2.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress2;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress2;
				}
				if (!mBt.BRBusAddress3.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress3;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress3;
				}

				if (!mBt.BRBusAddress4.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress4;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress4;
				}

				if (!mAddresses.isEmpty()) {
					resulttextview.append(
							"Address: " + mAddresses + "\n");

				}

				resulttextview.append(Utils.CharReplicate(
						GLOBAL_SESSION.SLIP_LINE_CHAR,
						GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
						+ "\n");

				resulttextview.append(PrinterCommands.V_ALIGN(0));
			}
			resulttextview.append(PrinterCommands.RESET());
			if (docHeader != null) {

				if (!docHeader.DOCNO.isEmpty()) {
					resulttextview.append("Document No. : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(docHeader.DOCNO);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!docHeader.TRANDATE.isEmpty()) {
					resulttextview.append("Transaction Date : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					// The date comes from the document, but the time is the current clock time,
					// not TRANTIME.
					resulttextview
							.append(docHeader.TRANDATE + " " + Utils.timeFormat.format(mytime));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}


				if (!docHeader.TILLNO.isEmpty()) {
					resulttextview.append("Till : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					// mllaST is dereferenced whenever TILLNO is non-empty, and myrep on the next
					// check whenever docHeader is non-null.
					resulttextview
							.append(docHeader.TILLNO
									+ "/"
									+ mllaST.NAME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!myrep.RepCode.isEmpty()) {
					resulttextview.append("Rep : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(myrep.RepCode
							+ "["
							+ myrep.RepName + "]");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}




			}

			resulttextview.append(PrinterCommands.V_ALIGN(1));

			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			float mTotalItems = 0, mTotWeight = 0;
			// The items are only summed for quantity and weight; docdetails must be non-null.
			for (DOCDetails row : docdetails) {
				mTotalItems += row.QUANTITY;
				mTotWeight += row.WEIGHT;
			}






			resulttextview.append(PrinterCommands.V_ALIGN(0));

			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(8));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString(
									"Sub Total....: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(docHeader.TOTALEXCL),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)) + "\n");
			resulttextview
					.append(Utils
							.FullSizeString(
									"V.A.T........: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(docHeader.TOTALVAT),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS) + "\n");

			resulttextview
					.append(Utils
							.FullSizeString(
									"Final Total..: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(docHeader.TOTALINCL),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
							+ "\n");

			resulttextview.append("\n");

			if (docHeader.CASH > 0.0f) {

				if (docHeader.VOUCHERS == 0.0f
						&& docHeader.CREDITCARDS == 0.0f && docHeader.TENDERAMOUNT1==0.0f && docHeader.TENDERAMOUNT2==0.0f
						&& docHeader.TENDERAMOUNT3 == 0.0f && docHeader.TENDERAMOUNT4==0.0f && docHeader.CHEQUES == 0.0f
						&& docHeader.TRANSFERS == 0.0f) {

					resulttextview
							.append(Utils
									.FullSizeString(
											"TENDERED CASH: "
													+ (Utils
													.FullSizeString(
															Utils.formatDecimal(docHeader.TENDERED),
															" ", 12)),
											" ",
											GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
									+ "\n");

				} else {

					resulttextview
							.append(Utils
									.FullSizeString(
											"TENDERED CASH: "
													+ (Utils
													.FullSizeString(
															Utils.formatDecimal(docHeader.CASH),
															" ", 12)),
											" ",
											GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
									+ "\n");

				}
			}

			if (docHeader.CHEQUES > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED CHEQUES: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.CHEQUES),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.CREDITCARDS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED CREDIT CARDS: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.CREDITCARDS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.VOUCHERS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED VOUCHERS: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.VOUCHERS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TRANSFERS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED TRANSFERS : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TRANSFERS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			// The four extra tenders print under the caller's labels, for example a label Card and
			// an amount of 20 give Card : followed by 20 in a 12-wide field.
			if (docHeader.TENDERAMOUNT1 > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										mTender1 +" : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERAMOUNT1),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERAMOUNT2 > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										mTender2 + " : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERAMOUNT2),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERAMOUNT3 > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										mTender3 + " : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERAMOUNT3),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERAMOUNT4 > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										mTender4 + " : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERAMOUNT4),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERCHANGE > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"C H A N G E : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERCHANGE),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}


			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(0));

			resulttextview.append("Total Items  : " + Utils.FullSizeString(
					Utils.formatDecimal(mTotalItems), " ", 12) + "\n");

			resulttextview.append("Total Weight : " + Utils.FullSizeString(
					Utils.formatWeight(mTotWeight), " ", 12) + "\n");



			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");




			resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));


			if (!docHeader.DOCNO.isEmpty()) {

				String myModel = 	ptype.toUpperCase();


				switch (myModel){

					case("SUNMI"):



						// The prefix changes the length that getSumniBarcodeSymbology sees: a
						// 9-character DOCNO becomes 11 and gets 7, while a 10-character one
						// becomes 12 and gets 2.
						int convertedSymbology = getSumniBarcodeSymbology("61"+docHeader.DOCNO);

						resulttextview
								.append(new String(PrinterCommands.getPrintBarCode("61"+docHeader.DOCNO, convertedSymbology, 80, 3, 2)));


						resulttextview.append("\n");


						break;

					default:


						resulttextview
								.append(new String(PrinterCommands.PrintBarcode("61"+docHeader.DOCNO)));

						resulttextview.append("\n");
						break;
				}

			}

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(Utils.Cp1252String(PrinterCommands
					.nextLine(5)));
			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.CARRIAGE_RETURN());
			resulttextview.append(PrinterCommands.chr(27) + "P"
					+ PrinterCommands.chr(1));
			resulttextview.append(PrinterCommands.CUT_PAPER());
			resulttextview.append(PrinterCommands.RESET());

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return resulttextview;
	}

	/**
	 * Builds a voucher slip: a title from VOUCHERTYPE, copy and duplicate markers, the branch
	 * block, voucher details and the amount. For every type except P it adds a reason, sign-off
	 * lines and a validity notice, then a barcode of the voucher number. vouchers is read before
	 * its null check, so a null vouchers returns an empty builder.
	 */
	public StringBuilder MyVoucher(int mtotalpages,String myreprint,POSVoucher vouchers, POSTillMaster mllaST,
								   SysBranch mBt,SysCompany mCp,SysSalesRep myrep,String ptype) {


		StringBuilder resulttextview = new StringBuilder();

		try {


			Calendar c = Calendar.getInstance();

			String mTitle = "";
			// Types compare case-insensitively, and any unlisted type leaves the title empty.
			if (vouchers.VOUCHERTYPE.equalsIgnoreCase("C")) {

				mTitle = "CHANGE VOUCHER";
			} else if (vouchers.VOUCHERTYPE.equalsIgnoreCase("E")) {
				mTitle = "EMPTIES VOUCHER";
			} else if (vouchers.VOUCHERTYPE.equalsIgnoreCase("G")) {
				mTitle = "GIFT VOUCHER ISSUED";
			} else if (vouchers.VOUCHERTYPE.equalsIgnoreCase("P")) {
				mTitle = "PENSION VOUCHER ISSUED";
			} else if (vouchers.VOUCHERTYPE.equalsIgnoreCase("A")) {
				mTitle = "ATM VOUCHER ISSUED";
			} else if (vouchers.VOUCHERTYPE.equalsIgnoreCase("R")) {
				mTitle = "RETURNS VOUCHER";
			} else if (vouchers.VOUCHERTYPE.equalsIgnoreCase("T")) {
				mTitle = "CORPORATE VOUCHER";
			} else if (vouchers.VOUCHERTYPE.equalsIgnoreCase("V")) {
				mTitle = "LOYALTY VOUCHER";
			}


			// Both dates are parsed as yyyy/MM/dd. If either comes back null, the difference stays
			// 0, and the slip says valid for 0 days.
			Date dateStart = Utils.String2Date("yyyy/MM/dd",vouchers.DATECREATED);
			Date dateEnd = Utils.String2Date("yyyy/MM/dd",vouchers.VOUCHEREXPDATE);

			long differenceDates = 0;

			if (dateStart != null && dateEnd != null) {

				differenceDates = dateEnd.getTime() - dateStart.getTime();

			}

			// Milliseconds are divided by 86,400,000 in long arithmetic, which truncates: an
			// expiry 30 days after creation gives 30, and one 29 days 23 hours after gives 29.
			// Math.round then receives a whole number.
			long diff = Math.round((differenceDates / (1000 * 60 * 60 * 24)));

			resulttextview.append(PrinterCommands.MASTER_SELECT(16));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString_CENTER(
									mTitle,
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
			resulttextview.append("\n");
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append("\n");

			resulttextview.append(PrinterCommands.RESET());

			// Type R prints CUSTOMER COPY for mtotalpages 0 and INTERNAL COPY for 1; any other
			// value adds no marker.
			if (vouchers.VOUCHERTYPE.equalsIgnoreCase("R")) {
				if (mtotalpages == 0) {
					resulttextview.append(PrinterCommands.MASTER_SELECT(8));
					resulttextview.append(PrinterCommands.V_ALIGN(1));
					resulttextview
							.append((Utils
									.FullSizeString_CENTER(
											"CUSTOMER COPY",
											" ",
											GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
					resulttextview.append("\n");
					resulttextview.append(PrinterCommands.V_ALIGN(0));
				} else if (mtotalpages == 1) {
					resulttextview.append(PrinterCommands.MASTER_SELECT(8));
					resulttextview.append(PrinterCommands.V_ALIGN(1));
					resulttextview
							.append((Utils
									.FullSizeString_CENTER(
											"INTERNAL COPY",
											" ",
											GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
					resulttextview.append("\n");
					resulttextview.append(PrinterCommands.V_ALIGN(0));
				}
			}

			// Type T prints CORPORATE VOUCHER again beneath the main title.
			if (vouchers.VOUCHERTYPE.equalsIgnoreCase("T")) {
				resulttextview.append(PrinterCommands.MASTER_SELECT(8));
				resulttextview.append(PrinterCommands.V_ALIGN(1));
				resulttextview
						.append((Utils
								.FullSizeString_CENTER(
										"CORPORATE VOUCHER",
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
				resulttextview.append("\n");
				resulttextview.append(PrinterCommands.V_ALIGN(0));
			}

			// A reprint adds DUPLICATE COPY for every voucher type, in addition to any copy marker
			// above.
			if (myreprint.equalsIgnoreCase("Y")) {
				resulttextview.append(PrinterCommands.MASTER_SELECT(8));
				resulttextview.append(PrinterCommands.V_ALIGN(1));
				resulttextview
						.append((Utils
								.FullSizeString_CENTER(
										"* DUPLICATE COPY *",
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
				resulttextview.append("\n");
				resulttextview.append(PrinterCommands.V_ALIGN(0));
			}



			// As in MySlip, mCp is read inside this block, so it must be non-null whenever mBt is.
			if (mBt != null) {

				resulttextview.append(PrinterCommands.V_ALIGN(1));
				String mAddresses = "";

				if (!mBt.BRName.isEmpty()) {

					resulttextview.append((mBt.BRName + "\n"));

				}

				if (!mBt.BRBusAddress1.isEmpty()) {
					mAddresses = mAddresses + mBt.BRBusAddress1;

				}
				if (!mBt.BRBusAddress2.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress2;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress2;
				}
				if (!mBt.BRBusAddress3.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress3;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress3;
				}

				if (!mBt.BRBusAddress4.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress4;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress4;
				}

				if (!mAddresses.isEmpty()) {
					resulttextview.append(
							"Address : " + mAddresses + "\n");
				}

				if (!mBt.BRTel.isEmpty()) {
					resulttextview.append(
							"Phone : " + mBt.BRTel + "\n");

				}
				if (!mBt.BRFax.isEmpty()) {
					resulttextview.append(
							"Fax : " + mBt.BRFax + "\n");

				}
				if (!mBt.BREmail.isEmpty()) {
					resulttextview.append(
							"Email : " + mBt.BREmail + "\n");
				}

				if (!mCp.COREGNO.isEmpty()) {
					resulttextview.append(
							"Reg No : " + mCp.COREGNO + "\n");

				}

				if (!mCp.COVATNO.isEmpty()) {
					resulttextview.append(
							"VAT No : " + mCp.COVATNO + "\n");
				}

				resulttextview.append(PrinterCommands.V_ALIGN(1));

				resulttextview.append(Utils.CharReplicate(
						GLOBAL_SESSION.SLIP_LINE_CHAR,
						GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
						+ "\n");

				resulttextview.append(PrinterCommands.V_ALIGN(0));
			}

			resulttextview.append(PrinterCommands.RESET());
			if (vouchers != null) {

				if (!vouchers.DOCNO.isEmpty()) {
					resulttextview.append("Document No. : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(vouchers.DOCNO);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!vouchers.VOUCHERNO.isEmpty()) {
					resulttextview.append("Voucher No. : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(vouchers.VOUCHERNO);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				// The till line needs both mllaST and a non-empty TILLNO, and the rep line needs
				// both myrep and a RepCode.
				if (mllaST != null) {
					if (!vouchers.TILLNO.isEmpty()) {
						resulttextview.append("Till : ");
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.boldOn()));
						resulttextview
								.append(vouchers.TILLNO
										+ "/"
										+ mllaST.NAME);
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.nextLine(1)));
					}
				}
				if (myrep != null) {
					if (!myrep.RepCode.isEmpty()) {
						resulttextview.append("Rep : ");
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(myrep.RepCode
								+ "["
								+ myrep.RepName + "]");
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils
								.Cp1252String(PrinterCommands.nextLine(1)));
					}
				}
				if (!vouchers.ACCOUNT.isEmpty()) {
					resulttextview.append("Account : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.ACCOUNT);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!vouchers.NAME.isEmpty()) {
					resulttextview.append("Name : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.NAME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!vouchers.DATECREATED.isEmpty()) {
					resulttextview.append("Date Created : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.DATECREATED);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}



				// Pension and gift vouchers print a fixed mask in place of card or issuer data.
				// ATM vouchers print EXTERNALNO as the authorisation number.
				if (vouchers.VOUCHERTYPE.equalsIgnoreCase("P")) {
					resulttextview.append("Pension Card : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append("**********");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (vouchers.VOUCHERTYPE.equalsIgnoreCase("G")) {
					resulttextview.append("Issuer Name : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append("**********");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (vouchers.VOUCHERTYPE.equalsIgnoreCase("A")) {
					resulttextview.append("Auth No : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.EXTERNALNO);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
			}

			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));

			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));


			resulttextview.append(PrinterCommands.RESET());

			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(8));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString(
									"Amount..: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(vouchers.AMOUNT),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)) + "\n");



			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.RESET());

			// This block closes after the validity line, so pension vouchers skip the reason,
			// sign-off and validity lines. Other types print the reason only when DESCRIPTION is
			// non-empty.
			if (!vouchers.VOUCHERTYPE.equalsIgnoreCase("P")) {


				if (!vouchers.DESCRIPTION.isEmpty()) {

					resulttextview
							.append(Utils
									.Cp1252String(PrinterCommands.nextLine(2)));


					resulttextview.append("Reason : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.DESCRIPTION);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}




			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(2)));

			resulttextview.append("Authorised by : ______________________");

			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(2)));

			resulttextview.append("Signature : ______________________");

			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(2)));



			resulttextview.append(PrinterCommands.MASTER_SELECT(8));
			resulttextview.append(PrinterCommands.V_ALIGN(1));

			// diff comes from the date difference above and is printed even when it is 0 or
			// negative.
			resulttextview.append("VOUCHER VALID FOR " + String.valueOf(diff) + " DAYS ONLY");


			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(0));

			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));
			}




			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));


			if (!vouchers.VOUCHERNO.isEmpty()) {

				// Barcode id: dashes removed, trimmed, then cut to 12 characters.
				// AB-1234-5678-9012 becomes AB123456789012 and then AB1234567890. The same id
				// drives the SUNMI symbology choice.
				String mvCarID = vouchers.VOUCHERNO.replace("-","").trim();

				if(mvCarID.length() >= 12) {
					 mvCarID = mvCarID.substring(0,12);
				}


				String myModel = 	ptype.toUpperCase();


				switch (myModel){

					case("SUNMI"):



						int convertedSymbology = getSumniBarcodeSymbology(mvCarID);

						resulttextview
								.append(new String(PrinterCommands.getPrintBarCode(mvCarID, convertedSymbology, 80, 3, 2)));


						resulttextview.append("\n");


						break;

					default:


						resulttextview
								.append(new String(PrinterCommands.PrintBarcode(mvCarID)));

						resulttextview.append("\n");
						break;
				}
			}

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(Utils.Cp1252String(PrinterCommands
					.nextLine(5)));

			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.CARRIAGE_RETURN());
			resulttextview.append(PrinterCommands.chr(27) + "P"
					+ PrinterCommands.chr(1));
			resulttextview.append(PrinterCommands.CUT_PAPER());
			resulttextview.append(PrinterCommands.RESET());

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return resulttextview;
	}

	/**
	 * Builds the slip for a reversed voucher. It has a fixed title, the branch block, voucher,
	 * till, rep, account, name and reason lines, a reversal time from the clock, the reversed
	 * amount, the voucher-number barcode and sign-off lines. vouchers is read before its own null
	 * check, and mllaST and myrep are not checked, so each must be non-null where it is read.
	 */
	public StringBuilder MyVoucherReversed(POSVoucher vouchers, POSTillMaster mllaST,
			SysBranch mBt, SysCompany mCp,SysSalesRep myrep,String ptype) {


		StringBuilder resulttextview = new StringBuilder();



		try {

			Date dateNow = new Date();

			Calendar c = Calendar.getInstance();

			String mTitle = "VOUCHER REVERSED";




			Date dateStart = Utils.String2Date("yyyy/MM/dd",vouchers.DATECREATED);
			Date dateEnd = Utils.String2Date("yyyy/MM/dd",vouchers.VOUCHEREXPDATE);

			long differenceDates = 0;

			if (dateStart != null && dateEnd != null) {

				differenceDates = dateEnd.getTime() - dateStart.getTime();

			}

			long diff = Math.round((differenceDates / (1000 * 60 * 60 * 24)));

			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.MASTER_SELECT(16));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString_CENTER(
									mTitle,
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
			resulttextview.append("\n");
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append("\n");
			resulttextview.append(PrinterCommands.RESET());

			if(mBt != null){

				resulttextview.append(PrinterCommands.V_ALIGN(1));

				String mAddresses = "";

				if (!mBt.BRName.isEmpty()) {

					resulttextview.append(mBt.BRName + "\n");

				}


				if (!mBt.BRBusAddress1.isEmpty()) {
					mAddresses = mAddresses + mBt.BRBusAddress1;

				}
				if (!mBt.BRBusAddress2.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress2;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress2;
				}
				if (!mBt.BRBusAddress3.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress3;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress3;
				}

				if (!mBt.BRBusAddress4.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress4;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress4;
				}

				if (!mAddresses.isEmpty()) {
					resulttextview.append(
							"Address : " + mAddresses + "\n");

				}
				if (!mBt.BRTel.isEmpty()) {
					resulttextview.append(
							"Phone : " + mBt.BRTel + "\n");

				}
				if (!mBt.BRFax.isEmpty()) {
					resulttextview.append(
							"Fax : " + mBt.BRFax + "\n");

				}
				if (!mBt.BREmail.isEmpty()) {
					resulttextview.append(
							"Email : " + mBt.BREmail + "\n");

				}

				if (!mCp.COREGNO.isEmpty()) {
					resulttextview.append(
							"Reg No : " + mCp.COREGNO + "\n");

				}

				if (!mCp.COVATNO.isEmpty()) {
					resulttextview.append(
							"VAT No : " + mCp.COVATNO + "\n");
				}

				resulttextview.append(PrinterCommands.V_ALIGN(1));

				resulttextview.append(Utils.CharReplicate(
						GLOBAL_SESSION.SLIP_LINE_CHAR,
						GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
						+ "\n");

				resulttextview.append(PrinterCommands.V_ALIGN(0));
			}

			resulttextview.append(PrinterCommands.RESET());

			if (vouchers != null) {

				if (!vouchers.DOCNO.isEmpty()) {
					resulttextview.append("Document No. : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(vouchers.DOCNO);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!vouchers.VOUCHERNO.isEmpty()) {
					resulttextview.append("Voucher No. : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(vouchers.VOUCHERNO);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				// mllaST is dereferenced whenever TILLNO is non-empty, and myrep whenever vouchers
				// is non-null.
				if (!vouchers.TILLNO.isEmpty()) {
					resulttextview.append("Reversed at Till : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.TILLNO
									+ "/"
									+ mllaST.NAME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));

				}

				if (!myrep.RepCode.isEmpty()) {
					resulttextview.append("Rep : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(myrep.RepCode
							+ "["
							+ myrep.RepName + "]");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!vouchers.ACCOUNT.isEmpty()) {
					resulttextview.append("Account : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.ACCOUNT);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!vouchers.NAME.isEmpty()) {
					resulttextview.append("Name : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.NAME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!vouchers.DESCRIPTION.isEmpty()) {
					resulttextview.append("Reason : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(vouchers.DESCRIPTION);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				// The Date Reversed line depends on DATECREATED being non-empty, but it prints the
				// current date and time through Utils.dateFormat and timeFormat.
				if (!vouchers.DATECREATED.isEmpty()) {
					resulttextview.append("Date Reversed: ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(Utils.dateFormat.format(dateNow) + " " + Utils.timeFormat.format(dateNow));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
			}

			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));

			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));


			resulttextview.append(PrinterCommands.RESET());


			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(8));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString(
									"REVERSED..: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(vouchers.AMOUNT),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)) + "\n");


			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.RESET());







			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));


			// The barcode id is built exactly as in MyVoucher: dashes removed, trimmed and cut to
			// 12 characters.
			if (!vouchers.VOUCHERNO.isEmpty()) {

				String mvCarID = vouchers.VOUCHERNO.replace("-","").trim();

				if(mvCarID.length() >= 12) {
					mvCarID = mvCarID.substring(0,12);
				}

				String myModel = 	ptype.toUpperCase();



				switch (myModel){

					case("SUNMI"):



						int convertedSymbology = getSumniBarcodeSymbology(mvCarID);

						resulttextview
								.append(new String(PrinterCommands.getPrintBarCode(mvCarID, convertedSymbology, 80, 3, 2)));


						resulttextview.append("\n");


						break;

					default:


						resulttextview
								.append(new String(PrinterCommands.PrintBarcode(mvCarID)));

						resulttextview.append("\n");
						break;
				}
			}

			// Here the sign-off lines follow the barcode, whereas MyVoucher prints them before it.
			resulttextview.append(PrinterCommands.V_ALIGN(0));

			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.nextLine(2)));

			resulttextview.append("Authorised by : ______________________");

			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(2)));

			resulttextview.append("Signature : ______________________");

			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(2)));


			resulttextview
					.append(Utils.Cp1252String(PrinterCommands.nextLine(5)));

			resulttextview.append(PrinterCommands.RESET());

			resulttextview.append(PrinterCommands.CARRIAGE_RETURN());
			resulttextview.append(PrinterCommands.chr(27) + "P"
					+ PrinterCommands.chr(1));
			resulttextview.append(PrinterCommands.CUT_PAPER());
			resulttextview.append(PrinterCommands.RESET());

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return resulttextview;
	}

	/**
	 * Builds a receipt for an account payment. It has DETAILS as the title, the branch block,
	 * document lines, the amount from TOTALINCL, tender lines including the four named tenders, a
	 * card block for each CR payment and a barcode of DOCNO. docHeader is read before its null
	 * check, and mllaST (when TILLNO is set), myrep, payments and merchantid must be non-null
	 * where read. An exception returns the text so far without the cut tail.
	 */
	public StringBuilder MyAccountPayment(DOCHeader docHeader, List<TempPayments> payments, POSTillMaster mllaST,
										  SysBranch mBt,SysCompany mCp,SysSalesRep myrep,String mTender1,String mTender2,String mTender3,String mTender4,String merchantid,String ptype) {


		StringBuilder resulttextview = new StringBuilder();



		try {




			// A null docHeader throws here, so the result is an empty builder.
			String mTitle = docHeader.DETAILS;

			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.MASTER_SELECT(16));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString_CENTER(
									mTitle,
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
			resulttextview.append("\n");
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
			resulttextview.append(PrinterCommands.RESET());


			if (mBt != null) {

				resulttextview.append(PrinterCommands.V_ALIGN(1));

				String mAddresses = "";

				if (!mBt.BRName.isEmpty()) {

					resulttextview.append(mBt.BRName + "\n");

				}


				if (!mBt.BRBusAddress1.isEmpty()) {
					mAddresses = mAddresses + mBt.BRBusAddress1;

				}
				if (!mBt.BRBusAddress2.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress2;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress2;
				}
				if (!mBt.BRBusAddress3.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress3;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress3;
				}

				if (!mBt.BRBusAddress4.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress4;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress4;
				}

				if (!mAddresses.isEmpty()) {
					resulttextview.append(
							"Address : " + mAddresses + "\n");

				}
				if (!mBt.BRTel.isEmpty()) {
					resulttextview.append(
							"Phone : " + mBt.BRTel + "\n");

				}
				if (!mBt.BRFax.isEmpty()) {
					resulttextview.append(
							"Fax : " + mBt.BRFax + "\n");

				}
				if (!mBt.BREmail.isEmpty()) {
					resulttextview.append(
							"Email : " + mBt.BREmail + "\n");

				}

				if (!mCp.COREGNO.isEmpty()) {
					resulttextview.append(
							"Reg No : " + mCp.COREGNO + "\n");

				}

				if (!mCp.COVATNO.isEmpty()) {
					resulttextview.append(
							"VAT No : " + mCp.COVATNO + "\n");
				}

				resulttextview.append(PrinterCommands.V_ALIGN(1));

				resulttextview.append(Utils.CharReplicate(
						GLOBAL_SESSION.SLIP_LINE_CHAR,
						GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
						+ "\n");

				resulttextview.append(PrinterCommands.V_ALIGN(0));

			}
			resulttextview.append(PrinterCommands.RESET());

			if (docHeader != null) {

				if (!docHeader.DOCNO.isEmpty()) {
					resulttextview.append("Document No. : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(docHeader.DOCNO);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!docHeader.REFERENCE.isEmpty()) {
					resulttextview.append("Reference : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(docHeader.REFERENCE);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!docHeader.TILLNO.isEmpty()) {
					resulttextview.append("Till : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(docHeader.TILLNO
									+ "/"
									+ mllaST.NAME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!myrep.RepCode.isEmpty()) {
					resulttextview.append("Rep : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(myrep.RepCode
							+ "["
							+ myrep.RepName + "]");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!docHeader.ACCOUNT.isEmpty()) {
					resulttextview.append("Account : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(docHeader.ACCOUNT);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!docHeader.NAME.isEmpty()) {
					resulttextview.append("Name : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(docHeader.NAME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!docHeader.TRANDATE.isEmpty()) {
					resulttextview.append("Time : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(docHeader.TRANDATE + " " + docHeader.TRANTIME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

			}

			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));

			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");


			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			// Only TOTALINCL is shown as the paid amount; no subtotal or VAT lines are printed on
			// this receipt.
			resulttextview
					.append((Utils
							.FullSizeString(
									"AMOUNT..: "
											+ (Utils
											.FullSizeString(
													Utils.formatDecimal(docHeader.TOTALINCL),
													" ", 12)),
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)) + "\n");



			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));

			resulttextview.append(PrinterCommands.V_ALIGN(1));


			if (docHeader.CASH > 0.0f) {

				if (docHeader.VOUCHERS == 0.0f
						&& docHeader.CREDITCARDS == 0.0f && docHeader.TENDERAMOUNT1==0.0f && docHeader.TENDERAMOUNT2==0.0f
						&& docHeader.TENDERAMOUNT3 == 0.0f && docHeader.TENDERAMOUNT4==0.0f && docHeader.CHEQUES == 0.0f
						&& docHeader.TRANSFERS == 0.0f) {

					resulttextview
							.append(Utils
									.FullSizeString(
											"TENDERED CASH: "
													+ (Utils
													.FullSizeString(
															Utils.formatDecimal(docHeader.TENDERED),
															" ", 12)),
											" ",
											GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
									+ "\n");

				} else {

					resulttextview
							.append(Utils
									.FullSizeString(
											"TENDERED CASH: "
													+ (Utils
													.FullSizeString(
															Utils.formatDecimal(docHeader.CASH),
															" ", 12)),
											" ",
											GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
									+ "\n");

				}
			}

			if (docHeader.CHEQUES > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED CHEQUES: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.CHEQUES),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.CREDITCARDS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED CREDIT CARDS: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.CREDITCARDS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.VOUCHERS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED VOUCHERS: "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.VOUCHERS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TRANSFERS > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"TENDERED TRANSFERS : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TRANSFERS),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERAMOUNT1 > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										mTender1 +" : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERAMOUNT1),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERAMOUNT2 > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										mTender2 + " : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERAMOUNT2),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERAMOUNT3 > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										mTender3 + " : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERAMOUNT3),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERAMOUNT4 > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										mTender4 + " : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERAMOUNT4),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}

			if (docHeader.TENDERCHANGE > 0.0f) {
				resulttextview
						.append(Utils
								.FullSizeString(
										"C H A N G E : "
												+ (Utils
												.FullSizeString(
														Utils.formatDecimal(docHeader.TENDERCHANGE),
														" ", 12)),
										" ",
										GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
								+ "\n");
			}



			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));

			// Only rows whose PAYCODE is CR, in any case, print a card block; other payment rows
			// print nothing. The Merchant ID line repeats in every CR block.
			for (TempPayments row1 : payments) {

				if(row1.PAYCODE.equalsIgnoreCase("CR")){

					resulttextview.append("C R E D I T   C A R D\n");

					if (!merchantid.isEmpty())
					{
						resulttextview.append("Merchant ID : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(merchantid.trim());
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CARDNO.isEmpty())
					{
						resulttextview.append("PAN : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						// Masked to the last four characters, so 1234567812345678 prints as
						// ************5678. The CVC line below always prints *** in place of the
						// value.
						resulttextview.append(maskCardNumber(row1.CARDNO));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CARDCVC.isEmpty()) {
						resulttextview.append("CVC : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append("***");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CCTerminalID.isEmpty())
					{
						resulttextview.append("Terminal ID : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(row1.CCTerminalID.trim());
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CCSessionID.isEmpty())
					{
						resulttextview.append("Session ID : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCSessionID.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CCAcceptorID.isEmpty())
					{
						resulttextview.append("Acceptor ID : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCAcceptorID.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CCRRN.isEmpty())
					{
						resulttextview.append("RETRIEVAL REF NO : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCRRN.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CCUUID.isEmpty())
					{
						resulttextview.append("UUID : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCUUID.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}


					if (!row1.CCPOSEntry.isEmpty())
					{
						resulttextview.append("POS Entry : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCPOSEntry.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CCEMVAppLabel.isEmpty())
					{
						resulttextview.append("EMV App Label : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCEMVAppLabel.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

					if (!row1.CCEMVAID.isEmpty())
					{
						resulttextview.append("EMV AID : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCEMVAID.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}


					if (!row1.CCEMVTVR.isEmpty())
					{
						resulttextview.append("EMV TVR : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCEMVTVR.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}


					if (!row1.CCEMVTSI.isEmpty())
					{
						resulttextview.append("EMV TSI : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCEMVTSI.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}


					if (!row1.CCEMVTC.isEmpty())
					{
						resulttextview.append("EMV TC : ");
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOn()));
						resulttextview.append(String.valueOf(row1.CCEMVTC.trim()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.boldOff()));
						resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));

					}

				}
			}

			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.V_ALIGN(0));

			resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(1)));


			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));


			if (!docHeader.DOCNO.isEmpty()) {

				String myModel = 	ptype.toUpperCase();

				switch (myModel){

					case("SUNMI"):



						int convertedSymbology = getSumniBarcodeSymbology(docHeader.DOCNO);


						resulttextview
								.append(new String(PrinterCommands.getPrintBarCode(docHeader.DOCNO, convertedSymbology, 80, 3, 2)));
						resulttextview.append("\n");

						break;

					default:

						resulttextview
								.append(new String(PrinterCommands.PrintBarcode(docHeader.DOCNO)));
						resulttextview.append("\n");

						break;
				}

			}



			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(Utils.Cp1252String(PrinterCommands
					.nextLine(5)));

			resulttextview.append(PrinterCommands.RESET());

			resulttextview.append(PrinterCommands.CARRIAGE_RETURN());
			resulttextview.append(PrinterCommands.chr(27) + "P"
					+ PrinterCommands.chr(1));
			resulttextview.append(PrinterCommands.CUT_PAPER());
			resulttextview.append(PrinterCommands.RESET());


		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return resulttextview;
	}

	/**
	 * Builds an account balance slip: title, branch block, till, rep, account, name and current
	 * time, then the current balance and each non-zero ageing amount. With mBal null, the till to
	 * time section is skipped, but myBalance is still read; a null myBalance ends the build before
	 * the cut tail.
	 */
	public StringBuilder MyAccountBalance(DEBBalance myBalance, DEBMaster mBal,POSTillMaster mllaST,
										  SysBranch mBt,SysCompany mCp,SysSalesRep myrep,String ptype) {


		StringBuilder resulttextview = new StringBuilder();

		try {




			Date dateNow = new Date();


			resulttextview.append(PrinterCommands.RESET());
			resulttextview.append(PrinterCommands.MASTER_SELECT(16));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(1));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview
					.append((Utils
							.FullSizeString_CENTER(
									"Account Balance",
									" ", GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)));
			resulttextview.append("\n");
			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.BACKGROUND_MODE(0));
			resulttextview.append(PrinterCommands.RESET());


			if (mBt != null) {

				resulttextview.append(PrinterCommands.V_ALIGN(1));

				String mAddresses = "";

				if (!mBt.BRName.isEmpty()) {

					resulttextview.append( mBt.BRName + "\n");

				}


				if (!mBt.BRBusAddress1.isEmpty()) {
					mAddresses = mAddresses + mBt.BRBusAddress1;

				}
				if (!mBt.BRBusAddress2.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress2;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress2;
				}
				if (!mBt.BRBusAddress3.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress3;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress3;
				}

				if (!mBt.BRBusAddress4.isEmpty()) {
					if (mAddresses.isEmpty())
						mAddresses = mAddresses + mBt.BRBusAddress4;
					else
						mAddresses = mAddresses + "\n" + mBt.BRBusAddress4;
				}

				if (!mAddresses.isEmpty()) {
					resulttextview.append("Address : " + mAddresses + "\n");
				}

				if (!mBt.BRTel.isEmpty()) {
					resulttextview.append("Phone : " + mBt.BRTel + "\n");
				}

				if (!mBt.BRFax.isEmpty()) {
					resulttextview.append(
							"Fax : " + mBt.BRFax + "\n");

				}

				if (!mBt.BREmail.isEmpty()) {
					resulttextview.append(
							"Email : " + mBt.BREmail + "\n");

				}

				if (!mCp.COREGNO.isEmpty()) {
					resulttextview.append(
							"Reg No : " + mCp.COREGNO + "\n");

				}

				if (!mCp.COVATNO.isEmpty()) {
					resulttextview.append(
							"VAT No : " + mCp.COVATNO + "\n");
				}

				resulttextview.append(PrinterCommands.V_ALIGN(1));

				resulttextview.append(Utils.CharReplicate(
						GLOBAL_SESSION.SLIP_LINE_CHAR,
						GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
						+ "\n");

				resulttextview.append(PrinterCommands.V_ALIGN(0));

			}
			resulttextview.append(PrinterCommands.RESET());

			if (mBal != null) {

				// The till line uses mllaST.TILLNO directly, so mllaST must be non-null here, as
				// must myrep on the next check.
				if (!mllaST.TILLNO.isEmpty()) {
					resulttextview.append("Till : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview
							.append(mllaST.TILLNO
									+ "/"
									+ mllaST.NAME);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!myrep.RepCode.isEmpty()) {
					resulttextview.append("Rep : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(myrep.RepCode
							+ "["
							+ myrep.RepName + "]");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				if (!mBal.Account.isEmpty()) {
					resulttextview.append("Account : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(mBal.Account);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}
				if (!mBal.Name.isEmpty()) {
					resulttextview.append("Name : ");
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOn()));
					resulttextview.append(mBal.Name);
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.boldOff()));
					resulttextview.append(Utils
							.Cp1252String(PrinterCommands.nextLine(1)));
				}

				// Printed whenever mBal is non-null, from the device clock rather than from any
				// balance field.
				resulttextview.append("Time : ");
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOn()));
				resulttextview
						.append(Utils.dateFormat.format(dateNow) + " " + Utils.timeFormat.format(dateNow));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOff()));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));
			}

			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));

			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.RESET());

			// The current balance line is always printed, even when it is zero.
			resulttextview.append("Current Balance : ");
			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.boldOn()));
			resulttextview
					.append(Utils.formatDecimal(myBalance.DCurr));
			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.boldOff()));
			resulttextview.append(Utils
					.Cp1252String(PrinterCommands.nextLine(1)));

			// Ageing amounts print only when non-zero, so an account with only a current balance
			// shows a single amount line. Negative amounts are also printed.
			if(myBalance.D030 != 0) {
				resulttextview.append("30 Days Balance : ");
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOn()));
				resulttextview
						.append(Utils.formatDecimal(myBalance.D030));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOff()));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));
			}

			if(myBalance.D060 != 0) {
				resulttextview.append("60 Days Balance : ");
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOn()));
				resulttextview
						.append(Utils.formatDecimal(myBalance.D060));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOff()));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));
			}

			if(myBalance.D090 != 0) {
				resulttextview.append("90 Days Balance : ");
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOn()));
				resulttextview
						.append(Utils.formatDecimal(myBalance.D090));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOff()));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));
			}

			if(myBalance.D120 != 0) {
				resulttextview.append("120 Days Balance : ");
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOn()));
				resulttextview
						.append(Utils.formatDecimal(myBalance.D120));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOff()));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));
			}

			if(myBalance.D150 != 0) {
				resulttextview.append("150 Days Balance : ");
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOn()));
				resulttextview
						.append(Utils.formatDecimal(myBalance.D150));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOff()));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));
			}

			if(myBalance.D180 != 0) {
				resulttextview.append("180 Days Balance : ");
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOn()));
				resulttextview
						.append(Utils.formatDecimal(myBalance.D180));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOff()));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));
			}

			if(myBalance.DOver != 0) {
				resulttextview.append("Over 180 Days Balance : ");
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOn()));
				resulttextview
						.append(Utils.formatDecimal(myBalance.DOver));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.boldOff()));
				resulttextview.append(Utils
						.Cp1252String(PrinterCommands.nextLine(1)));
			}

			resulttextview.append(PrinterCommands.MASTER_SELECT(0));
			resulttextview.append(PrinterCommands.V_ALIGN(1));
			resulttextview.append(Utils.CharReplicate(
					GLOBAL_SESSION.SLIP_LINE_CHAR,
					GLOBAL_SESSION.SLIP_LINE_CHAR_TOTALS)
					+ "\n");

			resulttextview.append(PrinterCommands.V_ALIGN(0));
			resulttextview.append(PrinterCommands.RESET());


			resulttextview.append(Utils.Cp1252String(PrinterCommands.nextLine(5)));

			resulttextview.append(PrinterCommands.RESET());

			resulttextview.append(PrinterCommands.CARRIAGE_RETURN());
			resulttextview.append(PrinterCommands.chr(27) + "P"
					+ PrinterCommands.chr(1));
			resulttextview.append(PrinterCommands.CUT_PAPER());
			resulttextview.append(PrinterCommands.RESET());

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return resulttextview;
	}


	/**
	 * Replaces every character but the last four of the trimmed value with *. A 16-character value
	 * keeps 4 and gets 12 stars, 123 stays 123, and an empty string stays empty. A null pan throws
	 * NullPointerException.
	 */
	private String maskCardNumber(String pan) {
		String value = pan.trim();
		int keep = Math.min(4, value.length());
		StringBuilder masked = new StringBuilder();
		for (int i = 0; i < value.length() - keep; i++) {
			masked.append('*');
		}
		masked.append(value.substring(value.length() - keep));
		return masked.toString();
	}

	/**
	 * Returns a style block for HTML documents: full-width collapsed tables, top-aligned padded
	 * cells, a bold header class, and a barcode class that uses the Code39 font face loaded from a
	 * relative URL.
	 */
	private String getCSSPrinter() {
		return "<style>" +
				"@font-face { font-family: 'Code39AzaleaRegular';  src: url(\"Code39Azalea.otf\"); }" +
				"html,body{width:100%;height:95%;padding:0px;margin:0px;font-size:12px;font-family: \"Helvetica\",\"Arial\",sans-serif;}" +
				"*{padding:0px;margin:0px;}" +
				"table{width:100%;border-collapse: collapse;border-spacing: 0;}" +
				"td,th{vertical-align: text-top; padding:5px;}" +
				".header{background:#1B1988;color:#ffffff;font-weight:bold;font-size:13px;}" +
				".barcode{ font-family: 'Code39AzaleaRegular';font-weight: normal;font-style: normal;}" +
				"</style>";
	}

	public void IniBT() {


	}

	public void writeToFile(String mType,String data) {

	}

}
