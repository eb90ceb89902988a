/*
 * Android activity that inherits all behavior from Capacitor's BridgeActivity, adding nothing.
 */
package za.co.priberio.driver;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
