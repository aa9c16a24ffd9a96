/*
 * Serves the app's bundled scripts and config from one static byte array. A fixed map from asset
 * path to an offset and length picks a slice, which is handed by reflection to TiVerify's
 * filterDataInRange and turned into a String. The byte array and the map are each built once when
 * the class loads; readAsset only reads them. Before any lookup, readAsset ends the process if a
 * production build has a debugger attached.
 */
package com.bravavia.hypy;

import android.os.Debug;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Plugged in as KrollAssetHelper's AssetCrypt, so readAsset receives relative path keys such as
 * "app.js".
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	private static final String TAG = "AssetCryptImpl";

	/**
	 * ISO-8859-1 maps each char 0-255 onto exactly one byte, so char i of the 320048-char string
	 * becomes byte i, and the Range offsets below count in these bytes.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String, Range> assets = initAssets();

	private static String initAssetsBytes()
	{
		// A blank placeholder for the asset data, which is not in this source.
		return new String(new char[320048]);
	}

	/**
	 * The ranges lie back to back in insertion order: each offset is the previous offset plus its
	 * length. For example, alloy/CFG.js covers 0+176, so app.js starts at 176, and 176+3104 puts
	 * HttpConnection.js at 3280. The last entry, _app_props_.json, ends at 319008+1040=320048, the
	 * length built in initAssetsBytes. Adding an asset means keeping this chain unbroken and
	 * growing that length to match. The map is wrapped as unmodifiable, so the table cannot change
	 * after class load.
	 */
	private static Map<String, Range> initAssets()
	{
		Map<String, Range> assetsInit = new HashMap<String, Range>();
		assetsInit.put("alloy/CFG.js", new Range(0, 176));
		assetsInit.put("app.js", new Range(176, 3104));
		assetsInit.put("HttpConnection.js", new Range(3280, 1360));
		assetsInit.put("alloy/backbone.js", new Range(4640, 16416));
		assetsInit.put("alloy/constants.js", new Range(21056, 6048));
		assetsInit.put("alloy/controllers/BaseController.js", new Range(27104, 2400));
		assetsInit.put("alloy/controllers/account.js", new Range(29504, 9616));
		assetsInit.put("alloy/controllers/currenteventview.js", new Range(39120, 4576));
		assetsInit.put("alloy/controllers/event.js", new Range(43696, 18768));
		assetsInit.put("alloy/controllers/eventphotoview.js", new Range(62464, 5568));
		assetsInit.put("alloy/controllers/events.js", new Range(68032, 2912));
		assetsInit.put("alloy/controllers/eventview.js", new Range(70944, 2192));
		assetsInit.put("alloy/controllers/findevents.js", new Range(73136, 1328));
		assetsInit.put("alloy/controllers/header.js", new Range(74464, 1392));
		assetsInit.put("alloy/controllers/headerwin.js", new Range(75856, 1664));
		assetsInit.put("alloy/controllers/home.js", new Range(77520, 3424));
		assetsInit.put("alloy/controllers/index.js", new Range(80944, 1600));
		assetsInit.put("alloy/controllers/locationrequest.js", new Range(82544, 2400));
		assetsInit.put("alloy/controllers/myprofile.js", new Range(84944, 6720));
		assetsInit.put("alloy/controllers/notifications.js", new Range(91664, 5936));
		assetsInit.put("alloy/controllers/pasteventview.js", new Range(97600, 2896));
		assetsInit.put("alloy/controllers/slidemenu.js", new Range(100496, 3984));
		assetsInit.put("alloy/styles/account.js", new Range(104480, 6736));
		assetsInit.put("alloy/styles/currenteventview.js", new Range(111216, 6144));
		assetsInit.put("alloy/styles/event.js", new Range(117360, 6288));
		assetsInit.put("alloy/styles/eventphotoview.js", new Range(123648, 6144));
		assetsInit.put("alloy/styles/events.js", new Range(129792, 6256));
		assetsInit.put("alloy/styles/eventview.js", new Range(136048, 6080));
		assetsInit.put("alloy/styles/findevents.js", new Range(142128, 6144));
		assetsInit.put("alloy/styles/header.js", new Range(148272, 6144));
		assetsInit.put("alloy/styles/headerwin.js", new Range(154416, 6144));
		assetsInit.put("alloy/styles/home.js", new Range(160560, 6080));
		assetsInit.put("alloy/styles/index.js", new Range(166640, 6336));
		assetsInit.put("alloy/styles/locationrequest.js", new Range(172976, 6656));
		assetsInit.put("alloy/styles/myprofile.js", new Range(179632, 6144));
		assetsInit.put("alloy/styles/notifications.js", new Range(185776, 6416));
		assetsInit.put("alloy/styles/pasteventview.js", new Range(192192, 6144));
		assetsInit.put("alloy/styles/slidemenu.js", new Range(198336, 6256));
		assetsInit.put("alloy/sync/localStorage.js", new Range(204592, 1104));
		assetsInit.put("alloy/sync/properties.js", new Range(205696, 1136));
		assetsInit.put("alloy/sync/sql.js", new Range(206832, 7376));
		assetsInit.put("alloy/underscore.js", new Range(214208, 14432));
		assetsInit.put("alloy/widget.js", new Range(228640, 800));
		assetsInit.put("alloy/widgets/com.alcoapps.drawermenu/controllers/widget.js", new Range(229440, 2112));
		assetsInit.put("alloy/widgets/com.alcoapps.drawermenu/styles/widget.js", new Range(231552, 6736));
		assetsInit.put("alloy/widgets/nl.fokkezb.loading/controllers/progress.js", new Range(238288, 1664));
		assetsInit.put("alloy/widgets/nl.fokkezb.loading/controllers/view.js", new Range(239952, 4080));
		assetsInit.put("alloy/widgets/nl.fokkezb.loading/controllers/widget.js", new Range(244032, 1312));
		assetsInit.put("alloy/widgets/nl.fokkezb.loading/controllers/window.js", new Range(245344, 2640));
		assetsInit.put("alloy/widgets/nl.fokkezb.loading/styles/progress.js", new Range(247984, 6368));
		assetsInit.put("alloy/widgets/nl.fokkezb.loading/styles/view.js", new Range(254352, 7920));
		assetsInit.put("alloy/widgets/nl.fokkezb.loading/styles/widget.js", new Range(262272, 6256));
		assetsInit.put("alloy/widgets/nl.fokkezb.loading/styles/window.js", new Range(268528, 6400));
		assetsInit.put("alloy/widgets/nl.fokkezb.pullToRefresh/controllers/widget.js", new Range(274928, 1520));
		assetsInit.put("alloy/widgets/nl.fokkezb.pullToRefresh/styles/widget.js", new Range(276448, 6256));
		assetsInit.put("alloy.js", new Range(282704, 6752));
		assetsInit.put("utility.js", new Range(289456, 1120));
		assetsInit.put("ti.cloud.js", new Range(290576, 28432));
		assetsInit.put("_app_props_.json", new Range(319008, 1040));
		return Collections.unmodifiableMap(assetsInit);
	}

	@Override
	public String readAsset(String assetPath)
	{
		TiApplication app = TiApplication.getInstance();
		// The check runs on every call, before the lookup. If TiApplication has not been created
		// yet, it is skipped. System.exit(1) ends the process, so readAsset never returns in that
		// case.
		if (app != null && "production".equals(app.getAppInfo().getDeployType())
				&& Debug.isDebuggerConnected()) {
			Log.e(TAG, "Illegal State. Exit.");
			System.exit(1);
		}
		Range range = assets.get(assetPath);
		// An unknown path yields null. A failed load inside filterDataInRange yields an empty
		// String instead, so callers can tell the two apart.
		if (range == null) {
			return null;
		}
		// For "app.js" this passes offset 176 and length 3104. new String(byte[]) decodes with the
		// platform default charset, not with ISO-8859-1 as used for assetsBytes.
		return new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	// TiVerify is resolved by reflection; on failure an empty array is returned
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		// getMethod looks for a public filterDataInRange taking (byte[], int, int);
		// data.getClass() supplies byte[].class. A missing class, a missing method or an exception
		// thrown by the call all land in the catch below.
		try {
			Class<?> verifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			return (byte[]) verifyClass.getMethod("filterDataInRange", data.getClass(), int.class, int.class)
					.invoke(verifyClass, data, offset, length);
		} catch (Exception e) {
			Log.e(TAG, "Unable to load asset data.", e);
			return new byte[0];
		}
	}

	/**
	 * Holds an offset and a length into assetsBytes, counted in bytes. The fields are set only by
	 * the constructor.
	 */
	private static class Range {
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
