/*
 * Robolectric tests check that the app and its resources module merge correctly. Every constant in
 * both R classes must resolve to a resource whose type and name match, and must hold a usable
 * value. The signature-level C2D_MESSAGE permission from both manifests must be declared and
 * requested. The application must carry its label, icon, banner and a fullscreen, title-less
 * theme.
 */
package com.cylevik.deerhunting2017sniper3d;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Robolectric builds this from the merged manifest and resources, so every assertion sees both
	 * modules.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void everyConstantOfBothRsReadsItsResource() throws Exception {
		Resources res = app.getResources();
		for (Class<?> r : new Class<?>[] {R.class, com.cylevik.deerhunting2017sniper3d.resources.R.class}) {
			for (Class<?> type : r.getClasses()) {
				// R fields are static, so getInt(null) reads the id without an instance.
				for (Field field : type.getFields()) {
					int id = field.getInt(null);
					assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
					assertEquals(field.getName(), res.getResourceEntryName(id));
					// Types without a case here get only the type and name checks.
					switch (type.getSimpleName()) {
						case "string": assertFalse(res.getString(id).isEmpty()); break;
						case "bool": assertTrue(res.getBoolean(id)); break;
						case "integer": assertTrue(res.getInteger(id) > 0); break;
						case "drawable": assertNotNull(res.getDrawable(id, null)); break;
						case "xml":
							XmlResourceParser xml = res.getXml(id);
							String tags = "";
							// Start tag names are joined with a trailing space, so a root paths
							// with one files-path child gives exactly "paths files-path ".
							while (xml.next() != XmlResourceParser.END_DOCUMENT) {
								tags += xml.getEventType() == XmlResourceParser.START_TAG ? xml.getName() + " " : "";
							}
							assertEquals("paths files-path ", tags);
					}
				}
			}
		}
	}

	@Test
	public void declaresAndRequestsThePermissionOfBothManifests() throws Exception {
		PackageManager pm = app.getPackageManager();
		String[] requested = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		for (String name : new String[] {Manifest.permission.C2D_MESSAGE, com.cylevik.deerhunting2017sniper3d.resources.Manifest.permission.C2D_MESSAGE}) {
			// Protection must be signature, not just present.
			assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
			assertTrue(Arrays.asList(requested).contains(name));
		}
	}

	@Test
	public void applicationShowsLabelIconBannerAndFullscreenTheme() {
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		TypedArray window = app.obtainStyledAttributes(info.theme, new int[] {android.R.attr.windowNoTitle, android.R.attr.windowFullscreen});
		// A default of false makes a theme that lacks either attribute fail.
		assertTrue(window.getBoolean(0, false) && window.getBoolean(1, false));
	}
}
