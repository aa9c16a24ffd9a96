// Stand-in for the Titanium SDK's V8Runtime: it runs no JavaScript, it logs what it is given.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";
	private final Map<String, Class<?>> externalModules = new LinkedHashMap<String, Class<?>>();

	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Ran " + filename + " (" + source.length() + " characters) with external modules "
				+ externalModules.keySet());
	}
}
