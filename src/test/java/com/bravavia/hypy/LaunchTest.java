/*
 * Launches the main activity under Robolectric and checks, from the captured log, that app info is
 * posted, that each custom module is set up and registered, and that app.js runs last with both
 * external modules.
 */
package com.bravavia.hypy;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	@BeforeClass
	public static void printLog()
	{
		ShadowLog.stream = System.out;
	}

	@Test
	public void launchPublishesAppInfoRunsAppJsAndRegistersModules()
	{
		// setup() runs create, start and resume, so all launch logging is done before the log is
		// read.
		Robolectric.buildActivity(HypyActivity.class).setup();
		// Other tags, such as Robolectric's own, are dropped so that only the app's steps remain.
		Set<String> appTags = Set.of("TiApplication", "KrollModule", "SwiperefreshlayoutModule", "V8Runtime");
		List<String> log = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (appTags.contains(item.tag)) {
				log.add(item.tag + ": " + item.msg);
			}
		}
		// The order counts, and 3104 matches the app.js length checked in AssetReadingTest.
		assertEquals(List.of(
				"TiApplication: App info: HYPY 1.1.11 (com.bravavia.hypy)",
				"KrollModule: Module imagefactory (ti.imagefactory) 2.2.2",
				"SwiperefreshlayoutModule: Set up for com.bravavia.hypy",
				"KrollModule: Module swiperefreshlayout (com.rkam.swiperefreshlayout) 0.7",
				"V8Runtime: Ran app.js (3104 characters) with external modules "
						+ "[ti.imagefactory, com.rkam.swiperefreshlayout]"), log);
	}
}
