/*
 * Robolectric tests that the manifest's icon and banner point at the generated drawables, that
 * every drawable resource loads, and that every raw resource has at least one byte. The helper
 * reads each public int field of a nested R class by reflection and also asserts that the resource
 * name matches the field.
 */
package com.gmail.catmob16.Spider__man_Amazing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void appStartsWithIconAndBannerFromManifest() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (int id : idsNamedAsInR(R.drawable.class)) {
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawResourceOpensNotEmpty() throws Exception {
        for (int id : idsNamedAsInR(R.raw.class)) {
            try (InputStream in = resources.openRawResource(id)) {
                // read() returns -1 only at end of stream, so any other value proves the file is
                // not empty; try-with-resources closes the stream even when the assertion fails.
                assertNotEquals(-1, in.read());
            }
        }
    }

    private int[] idsNamedAsInR(Class<?> type) throws IllegalAccessException {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // A null target works because R fields are static.
            ids[i] = fields[i].getInt(null);
            // For example, field icon in R.drawable must resolve to the name
            // "<package>:drawable/icon", since getSimpleName() of the nested class gives
            // "drawable".
            assertEquals(R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + fields[i].getName(),
                    resources.getResourceName(ids[i]));
        }
        return ids;
    }
}
