/*
 * Checks that KrollAssetHelper, which hands each read to the registered crypt, returns text of
 * known lengths for two asset paths and null for an unknown one.
 */
package com.bravavia.hypy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetReadingTest
{
	@Test
	public void tablePathsGiveTheirRangeAndUnknownPathsGiveNull()
	{
		assertEquals(3104, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(1040, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
