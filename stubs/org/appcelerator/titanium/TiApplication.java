// Stand-in for the Titanium SDK's TiApplication: keeps the instance and the app's metadata.
package org.appcelerator.titanium;

import android.app.Application;

import org.appcelerator.kroll.common.Log;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;
	protected ITiAppInfo appInfo;

	public static TiApplication getInstance()
	{
		return instance;
	}

	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public void postAppInfo()
	{
		ITiAppInfo info = getAppInfo();
		Log.i(TAG, "App info: " + info.getName() + " " + info.getVersion() + " (" + info.getId() + ")");
	}

	public void postOnCreate()
	{
	}

	/**
	 * This is empty in this stub, while the Titanium SDK's version checks the app's custom
	 * modules.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
