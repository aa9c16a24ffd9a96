// Stand-in for the com.rkam.swiperefreshlayout module: its app hook only logs.
package com.rkam.swiperefreshlayout;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class SwiperefreshlayoutModule
{
	private static final String TAG = "SwiperefreshlayoutModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.i(TAG, "Set up for " + app.getAppInfo().getId());
	}
}
