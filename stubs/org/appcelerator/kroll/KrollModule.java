// Stand-in for the Titanium SDK's KrollModule: registers a custom module's info by logging it.
package org.appcelerator.kroll;

import org.appcelerator.kroll.common.Log;

public class KrollModule
{
	private static final String TAG = "KrollModule";

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		Log.i(TAG, "Module " + info.name + " (" + info.id + ") " + info.version);
	}
}
