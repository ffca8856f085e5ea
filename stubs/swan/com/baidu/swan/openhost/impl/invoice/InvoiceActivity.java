// Stand-in for the mini-app runtime: its invoice-title picker. The stand-in keeps no invoice
// titles, so the screen is empty and leaving it reports a cancel.
package com.baidu.swan.openhost.impl.invoice;

import android.app.Activity;

public class InvoiceActivity extends Activity {
}
