/*
 * Boots the application. After the base startup it installs app metadata and asset decryption,
 * then builds a V8 runtime with two native modules registered and initializes Kroll with it. Last,
 * it records descriptive info for each module.
 */
package com.bravavia.hypy;

import com.rkam.swiperefreshlayout.SwiperefreshlayoutBootstrap;
import com.rkam.swiperefreshlayout.SwiperefreshlayoutModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.imagefactory.ImageFactoryBootstrap;

public final class HypyApplication extends TiApplication
{
	private static final String TAG = "HypyApplication";
	public void onCreate()
	{
		super.onCreate();
		// The metadata is in place before postAppInfo and the runtime setup below run.
		appInfo = new HypyAppInfo(this);
		postAppInfo();
		// Registered ahead of KrollRuntime.init, before the runtime exists to load any assets.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		// Each module id is bound to its bootstrap class here, before the runtime is handed to
		// KrollRuntime.init.
		runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
		runtime.addExternalModule("com.rkam.swiperefreshlayout", SwiperefreshlayoutBootstrap.class);
		KrollRuntime.init(this, runtime);
		postOnCreate();
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "2.2.2", "Image Factory", "John Smith", "Apache License, Version 2.0", "Copyright (c) 2013 by Appcelerator,  Inc."));
		// Only the swipe-refresh module gets an app-creation hook, and it runs after runtime
		// initialization.
		SwiperefreshlayoutModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("swiperefreshlayout", "com.rkam.swiperefreshlayout", "fc0f2168-ac27-4239-bcb0-c51d7683eb05", "0.7", "My module", "Alex Lee", "Specify your license", "Copyright (c) 2014 by Your Company"));
	}
	/**
	 * Empty, so no custom-module check is performed for the given activity.
	 */
	public void verifyCustomModules(TiRootActivity tiActivity)
	{
	}
}
